package com.welvitor.zst.train;

import android.view.View;

/**
 * The title's back button: saves the history, as the back key does, and closes the city list.
 */
class BackButtonListener implements View.OnClickListener {

	final TrainCityList activity;

	BackButtonListener(TrainCityList activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.cityManager.saveHistoryCities(activity.historyCities);
		activity.finish();
	}
}
