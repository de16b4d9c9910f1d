/*
 * Wraps an upload response: a list of MultimediaIdInfo entries, each holding one id string, plus a
 * message and a boolean success that defaults to false.
 */
package com.welvitor.zst.util.http.resultobj;

import java.util.ArrayList;

public class MultimediaUploadInfoResult {
	
	private ArrayList<MultimediaIdInfo> result;
	private String message;
	private boolean success;
	
	public void setresult(ArrayList<MultimediaIdInfo> result){
		this.result = result;
	}
	
	public ArrayList<MultimediaIdInfo> getresult(){
		return result;
	}
	
	public void setmessage(String message){
		this.message = message;
	}
	
	public String getmessage(){
		return message;
	}
	
	public boolean getsuccess(){
		return success;
	}

	public void setsuccess(boolean success){
		this.success = success;
	}
	
	/**
	 * This is an inner class, not a static nested one, so each instance needs an enclosing
	 * MultimediaUploadInfoResult to be created.
	 */
	public class MultimediaIdInfo{
		private String id;
		
		public String getid() {
	        return id;
	    }
		
		public void setid(String id) {
	        this.id = id;
	    }
	}

}
