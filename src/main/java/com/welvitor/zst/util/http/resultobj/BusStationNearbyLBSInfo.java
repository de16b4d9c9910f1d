package com.welvitor.zst.util.http.resultobj;

/**
 * A bus station found near a map point: its name and the lines that stop there.
 */
public class BusStationNearbyLBSInfo {

	private String title;

	private String description;

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}
}
