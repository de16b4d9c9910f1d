package com.welvitor.zst.util.http.resultobj;

import com.baidu.mapapi.model.LatLng;

/**
 * One traffic video monitor point: where its stream is served and where it stands on the map.
 */
public class TrafficVideoObj {

	private String monName;

	private String servAddr;

	private String servPort;

	private String extParams;

	private String monCode;

	private double latitude;

	private double longitude;

	public String getMonName() {
		return monName;
	}

	public String getServAddr() {
		return servAddr;
	}

	public String getServPort() {
		return servPort;
	}

	public String getExtParams() {
		return extParams;
	}

	public String getMonCode() {
		return monCode;
	}

	public LatLng getTrafficVideoLatLng() {
		return new LatLng(latitude, longitude);
	}
}
