/*
 * Opens the map-based traffic video screen from the list screen on click; the list activity is not
 * finished, so back returns to it.
 */
package com.welvitor.zst.trafficVideo;

import android.content.Intent;
import android.view.View;

/**
 * Title: 地图按钮
 */
class MapButtonListener implements View.OnClickListener {
	
	final TrafficVideoListActivity activity;
	
	MapButtonListener(TrafficVideoListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, TrafficVideoActivity.class);
		activity.startActivity(intent);
	}

}
