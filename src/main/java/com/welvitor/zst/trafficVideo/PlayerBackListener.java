/*
 * Finishes the player activity when the attached back view is clicked, returning to the previous
 * screen.
 */
package com.welvitor.zst.trafficVideo;

import android.view.View;

/**
 * Title:    返回按钮事件
 */
class PlayerBackListener implements View.OnClickListener {
	
	final PlayerActivity activity;
	
	PlayerBackListener(PlayerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
