/*
 * Receives the JSON reply to the traffic video request sent from the map screen. The library
 * parses the body through parseResponse and then calls the failure or the success callback. Both
 * callbacks clear the activity's loading flag and hide the loading view, and success shows the
 * videos only when the server flag is "true".
 */
package com.welvitor.zst.trafficVideo;

import android.util.Log;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.zst.R;
import com.welvitor.zst.util.JsonParser;
import com.welvitor.zst.util.http.resultobj.TrafficVideoInfoResult;
import com.welvitor.zst.util.view.ToastHelper;

import org.apache.http.Header;

/**
 * Title: 交通视频数据请求回调
 */
class TrafficVideoInfoHandler extends BaseJsonHttpResponseHandler<TrafficVideoInfoResult> {

	final TrafficVideoActivity activity;
	
	TrafficVideoInfoHandler(TrafficVideoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	protected TrafficVideoInfoResult parseResponse(String rawData,
			boolean isOnSuccess) throws Throwable {
		Log.d("Test", "bicycle arg0=" + rawData);
		// The library also runs this for error bodies, with isOnSuccess false, so onFailure can
		// get a parsed object.
		return JsonParser.parse(rawData, TrafficVideoInfoResult.class);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawResponse,
			TrafficVideoInfoResult resultObj) {
		ToastHelper.show(activity, activity.getString(R.string.no_network_message2));
		// Without this the loading flag would stay set after a failed request.
		activity.isLoading = false;
		activity.hideLoading();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawResponse,
			TrafficVideoInfoResult resultObj) {
		activity.isLoading = false;
		activity.hideLoading();
		// Success is a string flag. Any value other than "true", including null, shows the prompt
		// instead of showing the videos.
		if("true".equals(resultObj.getsuccess())) {
			activity.showVideos(resultObj);
		} else {
			ToastHelper.show(activity, activity.getString(R.string.travel_prompt5));
		}

	}

}
