/*
 * On click, pans the map to the last known position if one exists, then asks for a fresh location
 * fix.
 */
package com.welvitor.zst.trafficVideo;

import android.view.View;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.welvitor.zst.map.MapLocationHelper;

/**
 * Title: 定位按钮
 */
class MapLocateListener implements View.OnClickListener {
	
	final TrafficVideoActivity activity;
	
	MapLocateListener(TrafficVideoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if(activity.myLocation != null) {
			activity.baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(activity.myLocation));
		}
		// Requested even when myLocation is null; in that case the map does not move on this tap.
		MapLocationHelper.requestLocation();
	}

}
