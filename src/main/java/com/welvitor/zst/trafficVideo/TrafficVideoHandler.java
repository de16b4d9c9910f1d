package com.welvitor.zst.trafficVideo;

import android.os.Handler;
import android.os.Message;

/**
 * Title: 消息Handler
 */
class TrafficVideoHandler extends Handler {
	
	final TrafficVideoActivity activity;
	
	TrafficVideoHandler(TrafficVideoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch(msg.what) {
		// On message 999, videos are loaded around the default location first, and only then is
		// the map flagged as initialized.
		case 999: {
			activity.loadVideos(activity.defaultLocation);
			activity.mapInitialized = true;
			break;
		}
		}
		super.handleMessage(msg);
	}

}
