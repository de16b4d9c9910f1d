/*
 * Holds one road report's content text and its creation date, both as strings with no parsing or
 * validation.
 */
package com.welvitor.zst.util.http.resultobj;

public class OfficialRoadReportInfo {
	private String atcContent;
	private String createDate;
	
	public void setatcContent(String atcContent){
		this.atcContent = atcContent;
	}
	
	public String getatcContent(){
		return atcContent;
	}

	public void setcreateDate(String createDate){
		this.createDate = createDate;
	}
	
	public String getcreateDate(){
		return createDate;
	}
}
