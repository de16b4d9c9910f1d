/*
 * Four independent path strings for one media item, each with its own setter and getter. Nothing
 * checks that a path exists or that the four refer to the same item, and any unset field stays
 * null.
 */
package com.welvitor.zst.util.http.resultobj;

public class MultimediaInfo {
	
	private String src;//图片或声音(视频文件)
	private String audioPlayPath;//视频文件的播放路径
	private String thumbnailSrc;//视频的截屏图
	
	private String savePath;//本地文件路径
	
	public void setthumbnailSrc(String thumbnailSrc){
		this.thumbnailSrc = thumbnailSrc;
	}
	
	public String getthumbnailSrc(){
		return thumbnailSrc;
	}

	public void setaudioPlayPath(String audioPlayPath){
		this.audioPlayPath = audioPlayPath;
	}
	
	public String getaudioPlayPath(){
		return audioPlayPath;
	}

	public void setsrc(String src){
		this.src = src;
	}
	
	public String getsrc(){
		return src;
	}
	
	public void setsavePath(String savePath){
		this.savePath = savePath;
	}
	
	public String getsavePath(){
		return savePath;
	}
}
