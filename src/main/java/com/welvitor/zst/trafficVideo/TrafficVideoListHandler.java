/*
 * Handles the JSON reply for the video list screen. Both outcomes hide the loading indicator
 * first. On a "true" success flag the monitoring points are copied into a new list on the
 * activity, shown through a new adapter, and the item click listener is installed. On any other
 * flag, or a network failure, a toast is shown instead.
 */
package com.welvitor.zst.trafficVideo;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.zst.R;
import com.welvitor.zst.util.JsonParser;
import com.welvitor.zst.util.http.resultobj.TrafficVideoInfoResult;
import com.welvitor.zst.util.http.resultobj.TrafficVideoObj;
import com.welvitor.zst.util.view.ToastHelper;
import com.welvitor.zst.trafficVideo.adapter.TrafficVideoAdapter;

import java.util.ArrayList;

import org.apache.http.Header;

/**
 * Title: 交通视频列表数据请求回调
 */
class TrafficVideoListHandler extends BaseJsonHttpResponseHandler<TrafficVideoInfoResult> {

	final TrafficVideoListActivity activity;
	
	TrafficVideoListHandler(TrafficVideoListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	protected TrafficVideoInfoResult parseResponse(String rawData,
			boolean isOnSuccess) throws Throwable {
		return JsonParser.parse(rawData, TrafficVideoInfoResult.class);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawResponse,
			TrafficVideoInfoResult resultObj) {
		activity.hideLoading();
		ToastHelper.show(activity, activity.getString(R.string.no_network_message2));
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawResponse,
			TrafficVideoInfoResult resultObj) {
		activity.hideLoading();
		if("true".equals(resultObj.getsuccess())) {
			// A fresh list replaces any earlier one, so the adapter and the click listener index
			// into the same items.
			activity.videoList = new ArrayList<TrafficVideoObj>();
			for(TrafficVideoObj obj : resultObj.getvedioMonList()) {
				activity.videoList.add(obj);
			}
			TrafficVideoAdapter adapter = new TrafficVideoAdapter(activity.context, activity.videoList);
			activity.listView.setAdapter(adapter);
			// The listener gets this handler rather than the activity, and reaches the activity
			// through its field.
			activity.listView.setOnItemClickListener(new VideoItemClickListener(this));
		} else {
			ToastHelper.show(activity, activity.getString(R.string.travel_prompt5));
		}

	}

}
