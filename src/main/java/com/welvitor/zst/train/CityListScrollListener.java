package com.welvitor.zst.train;

import android.view.View;
import android.widget.AbsListView;

/**
 * While the city list scrolls, shows the section letter of the first visible city in the
 * centred overlay; hides it when the scroll stops.
 */
class CityListScrollListener implements AbsListView.OnScrollListener {

	final TrainCityList activity;

	private boolean scrolling;

	CityListScrollListener(TrainCityList activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		scrolling = scrollState != SCROLL_STATE_IDLE;
		if (!scrolling) {
			activity.alphaTextView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (scrolling && visibleItemCount > 0) {
			activity.alphaTextView.setText(activity.allCities.get(firstVisibleItem).getLetter());
			activity.alphaTextView.setVisibility(View.VISIBLE);
		}
	}
}
