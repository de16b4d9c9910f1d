package com.welvitor.zst.util.data.model;

/**
 * One past route: a start station and an end station.
 */
public class StationInfo {

	private final String startStation;

	private final String endStation;

	public StationInfo(String startStation, String endStation) {
		this.startStation = startStation;
		this.endStation = endStation;
	}

	public String getStartStation() {
		return startStation;
	}

	public String getEndStation() {
		return endStation;
	}
}
