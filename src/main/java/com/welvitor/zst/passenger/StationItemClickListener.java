/*
 * Returns the tapped row's name to the caller and closes the picker. Each row is a map built by
 * one of the three response handlers, and its "station" value is sent back as the station_name
 * extra that PassengerSearchActivity's onActivityResult reads.
 */
package com.welvitor.zst.passenger;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

class StationItemClickListener implements AdapterView.OnItemClickListener {

	final PassengerEndCityActivity activity;

	StationItemClickListener(PassengerEndCityActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		@SuppressWarnings("unchecked")
		Map<String, String> station = (Map<String, String>) parent.getItemAtPosition(position);

		Intent intent = new Intent();

		intent.putExtra("station_name", station.get("station"));

		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}

}
