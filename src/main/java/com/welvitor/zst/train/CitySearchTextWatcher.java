package com.welvitor.zst.train;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welvitor.zst.R;
import com.welvitor.zst.util.data.model.CityInfo;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Shows the names matching the search text in place of the city list: Chinese text is looked for
 * in the names, Latin text (every char isLatin1) at the start of the station codes, so "hz" finds
 * 杭州 (HZH). Empty text shows the city list again.
 */
class CitySearchTextWatcher implements TextWatcher {

	final TrainCityList activity;

	CitySearchTextWatcher(TrainCityList activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		String text = s.toString();
		View cityList = activity.findViewById(R.id.city_list);
		if (text.isEmpty()) {
			activity.searchListView.setVisibility(View.GONE);
			cityList.setVisibility(View.VISIBLE);
			return;
		}
		boolean latin = true;
		for (char ch : text.toCharArray()) {
			latin &= activity.isLatin1(ch);
		}
		String code = text.toUpperCase(Locale.US);
		ArrayList<String> names = new ArrayList<String>();
		for (CityInfo city : activity.allCities) {
			if (!names.contains(city.getName())
				&& (latin ? city.getCode().startsWith(code) : city.getName().contains(text))) {
				names.add(city.getName());
			}
		}
		activity.searchAdapter.clear();
		activity.searchAdapter.addAll(names);
		activity.searchListView.setVisibility(View.VISIBLE);
		cityList.setVisibility(View.GONE);
	}
}
