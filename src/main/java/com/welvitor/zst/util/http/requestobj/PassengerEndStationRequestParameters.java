package com.welvitor.zst.util.http.requestobj;

/**
 * Asks for the end stations, filtered by the typed station text when it is not null.
 */
public class PassengerEndStationRequestParameters extends RequestParameters {

	public PassengerEndStationRequestParameters(String station) {
		put("station", station);
	}

	@Override
	public String getPath() {
		return "passenger/endStations";
	}
}
