/*
 * Requests the traffic video monitor list from trafficVideo/list, with no parameters.
 */
package com.welvitor.zst.util.http.requestobj;

public class TrafficVideoInfoRequestParameters extends RequestParameters {

	@Override
	public String getPath() {
		return "trafficVideo/list";
	}
}
