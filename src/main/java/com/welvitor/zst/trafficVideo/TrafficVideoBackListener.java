/*
 * Finishes the map video screen when the back view is clicked; nothing is saved first.
 */
package com.welvitor.zst.trafficVideo;

import android.view.View;

/**
 * Title: 返回按钮
 */
class TrafficVideoBackListener implements View.OnClickListener {
	
	final TrafficVideoActivity activity;
	
	TrafficVideoBackListener(TrafficVideoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
