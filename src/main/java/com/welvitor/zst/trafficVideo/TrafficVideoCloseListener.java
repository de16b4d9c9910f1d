/*
 * Closes the map video screen on click by finishing it, the same action the back listener takes.
 */
package com.welvitor.zst.trafficVideo;

import android.view.View;

/**
 * Title: 关闭按钮
 */
class TrafficVideoCloseListener implements View.OnClickListener {
	
	final TrafficVideoActivity activity;
	
	TrafficVideoCloseListener(TrafficVideoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
