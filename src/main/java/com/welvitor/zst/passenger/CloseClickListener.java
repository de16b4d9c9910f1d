/*
 * Click listener that finishes the PassengerEndCityActivity it holds, without setting any result
 * for the caller.
 */
package com.welvitor.zst.passenger;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

	final PassengerEndCityActivity activity;

	CloseClickListener(PassengerEndCityActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		activity.finish();
	}
}
