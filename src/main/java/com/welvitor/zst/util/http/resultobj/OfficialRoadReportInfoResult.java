/*
 * Wraps a list of OfficialRoadReportInfo entries with a boolean success. Unlike the other result
 * wrappers it has no message field, and the list stays null until setresult is called.
 */
package com.welvitor.zst.util.http.resultobj;

import java.util.ArrayList;

public class OfficialRoadReportInfoResult {

	private ArrayList<OfficialRoadReportInfo> result;
	private boolean success;

	public void setsuccess(boolean success) {
		this.success = success;
	}

	public boolean getsuccess() {
		return success;
	}

	public void setresult(ArrayList<OfficialRoadReportInfo> result) {
		this.result = result;
	}

	public ArrayList<OfficialRoadReportInfo> getresult() {
		return result;
	}

}
