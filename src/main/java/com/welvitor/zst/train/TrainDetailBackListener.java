package com.welvitor.zst.train;

import android.view.View;

/**
 * The title's back button on the train details.
 */
class TrainDetailBackListener implements View.OnClickListener {

	final TrainDetailActivity activity;

	TrainDetailBackListener(TrainDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
