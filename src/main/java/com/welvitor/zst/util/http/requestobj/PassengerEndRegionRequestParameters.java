package com.welvitor.zst.util.http.requestobj;

/**
 * Asks for the regions that coaches go to.
 */
public class PassengerEndRegionRequestParameters extends RequestParameters {

	@Override
	public String getPath() {
		return "passenger/endRegions";
	}
}
