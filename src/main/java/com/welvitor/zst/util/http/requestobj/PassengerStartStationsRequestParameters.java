package com.welvitor.zst.util.http.requestobj;

/**
 * Asks for the start stations, optionally of one city and matching a name.
 */
public class PassengerStartStationsRequestParameters extends RequestParameters {

	public PassengerStartStationsRequestParameters(String cityName, String stationName) {
		put("cityName", cityName);
		put("stationName", stationName);
	}

	@Override
	public String getPath() {
		return "passenger/startStations";
	}
}
