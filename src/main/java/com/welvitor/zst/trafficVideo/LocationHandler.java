/*
 * Reacts to location messages posted to this handler for the map screen. A found location first
 * stops further location requests, then updates the activity's position and loads videos around
 * myLocation. A no-result message shows a toast and hides the loading indicator, and any other
 * message code is ignored.
 */
package com.welvitor.zst.trafficVideo;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.welvitor.zst.constants.MessageCodes;
import com.welvitor.zst.map.MapLocationHelper;

/**
 * Title: 地址定位Handler
 */
class LocationHandler extends Handler {

	final TrafficVideoActivity activity;
	
	LocationHandler(TrafficVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == MessageCodes.LOCATION_RESULT.intValue()) {
			Log.d(activity.TAG, "location_geopoint");
			MapLocationHelper.stopLocation();
			activity.updateLocation((BDLocation) msg.obj);
			activity.loadVideos(activity.myLocation);
		} else if(msg.what == MessageCodes.NO_RESULT.intValue()) {
			Toast.makeText(activity.activityContext, "抱歉，未找到结果", Toast.LENGTH_LONG).show();
			activity.hideLoading();
		}
	}
}
