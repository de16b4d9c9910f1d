/*
 * Closes the video list screen when the attached view is clicked, by finishing the activity given
 * to the constructor.
 */
package com.welvitor.zst.trafficVideo;

import android.view.View;

/**
 * Title:    返回按钮事件
 */
class ListBackListener implements View.OnClickListener {
	
	final TrafficVideoListActivity activity;
	
	ListBackListener(TrafficVideoListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
