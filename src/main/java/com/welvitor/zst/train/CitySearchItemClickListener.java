package com.welvitor.zst.train;

import android.view.View;
import android.widget.AdapterView;

import com.welvitor.zst.util.data.model.CityInfo;

/**
 * A tapped search result selects the first city of that name in the list.
 */
class CitySearchItemClickListener implements AdapterView.OnItemClickListener {

	final TrainCityList activity;

	CitySearchItemClickListener(TrainCityList activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String name = (String) parent.getItemAtPosition(position);
		for (CityInfo city : activity.allCities) {
			if (city.getName().equals(name)) {
				activity.selectCity(city);
				return;
			}
		}
	}
}
