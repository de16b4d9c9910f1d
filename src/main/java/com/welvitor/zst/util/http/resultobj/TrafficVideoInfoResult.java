package com.welvitor.zst.util.http.resultobj;

import java.util.ArrayList;

/**
 * Traffic video monitor list response. success is text: "true" on success.
 */
public class TrafficVideoInfoResult {

	private ArrayList<TrafficVideoObj> vedioMonList;

	private String success;

	public String getsuccess() {
		return success;
	}

	public ArrayList<TrafficVideoObj> getvedioMonList() {
		return vedioMonList;
	}
}
