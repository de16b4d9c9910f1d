/*
 * Fills the start and end station rows of PassengerSearchActivity from the StationInfo tagged on a
 * tapped history label, then closes the history panel.
 */
package com.welvitor.zst.passenger;

import android.view.View;

import com.welvitor.zst.util.data.model.StationInfo;

class RouteTagClickListener implements View.OnClickListener {

	final PassengerSearchActivity activity;

	RouteTagClickListener(PassengerSearchActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		StationInfo route = (StationInfo) view.getTag();

		activity.getItemTextView(1).setText(route.getStartStation());

		activity.getItemTextView(2).setText(route.getEndStation());

		activity.toggleHistory();
	}

}
