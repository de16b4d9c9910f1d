package com.welvitor.zst.util.http.requestobj;

/**
 * Asks for the coach tickets between two stations on a date (yyyy-MM-dd).
 */
public class PassengerTicketRequestParameters extends RequestParameters {

	public PassengerTicketRequestParameters(String date, String startStation, String endStation) {
		put("date", date);
		put("startStation", startStation);
		put("endStation", endStation);
	}

	@Override
	public String getPath() {
		return "passenger/tickets";
	}
}
