package com.welvitor.zst.util.http.resultobj;

/**
 * One coach station in the start and end station lists.
 */
public class PassengerStartStationsInfo {

	private String stationName;

	public String getStationName() {
		return stationName;
	}
}
