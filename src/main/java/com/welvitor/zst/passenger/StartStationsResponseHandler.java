/*
 * Handles the response to the start-station request sent by PassengerEndCityActivity.
 * parseResponse logs the raw body and parses it into a PassengerStartStationsInfoResult, which
 * then goes to onSuccess or onFailure. On success the station names from getlist are shown as rows
 * on the activity's cityListView through a SimpleAdapter. A failed request, or a result whose
 * success flag is false, shows a toast instead. In every case the progress indicator is hidden
 * first.
 */
package com.welvitor.zst.passenger;

import android.util.Log;
import android.widget.SimpleAdapter;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.zst.R;
import com.welvitor.zst.util.JsonParser;
import com.welvitor.zst.util.http.resultobj.PassengerStartStationsInfo;
import com.welvitor.zst.util.http.resultobj.PassengerStartStationsInfoResult;
import com.welvitor.zst.util.view.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

class StartStationsResponseHandler extends BaseJsonHttpResponseHandler<PassengerStartStationsInfoResult> {

	final PassengerEndCityActivity activity;

	StartStationsResponseHandler(PassengerEndCityActivity activity) {

		this.activity = activity;
	}

	/**
	 * Delegates to parseStartStations; its result reaches the other overrides.
	 */
	@Override
	protected PassengerStartStationsInfoResult parseResponse(String response, boolean isOnSuccess) throws Throwable {
		return parseStartStations(response, isOnSuccess);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawResponse, PassengerStartStationsInfoResult result) {
		showStartStations(statusCode, headers, rawResponse, result);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawResponse, PassengerStartStationsInfoResult result) {
		showError(statusCode, headers, throwable, rawResponse, result);
	}

	public void showError(int statusCode, Header[] headers, Throwable throwable, String rawResponse,
		PassengerStartStationsInfoResult result) {
		activity.hideProgress();
		// Every failure shows the same fixed network message, whatever the status code.
		ToastHelper.show(activity, activity.getString(R.string.no_network_message2));
	}

	public void showStartStations(int statusCode, Header[] headers, String rawResponse,
		PassengerStartStationsInfoResult result) {

		activity.hideProgress();

		// A parsed response marked as unsuccessful leaves the list untouched and shows the
		// server's message.
		if (result.getsuccess()) {

			ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();

			// Unlike the end-station handler, which reads allStationlist, this one reads the list
			// field; only the station name of each entry is used.
			for (PassengerStartStationsInfo s : result.getlist()) {

				Map<String, String> item = new HashMap<String, String>();

				// The "station" key links three places: this map, SimpleAdapter's from-array, and
				// StationItemClickListener's lookup.
				item.put("station", s.getStationName());

				list.add(item);
			}

			SimpleAdapter adapter = new SimpleAdapter(activity, list, R.layout.passenger_end_city_list_item,
				new String[] {
					"station"
				}, new int[] {
					R.id.passenger_end_city_item
				});

			// The new adapter replaces any earlier list on the screen.
			activity.cityListView.setAdapter(adapter);

		} else {

			ToastHelper.show(activity, result.getmessage());
		}
	}

	protected PassengerStartStationsInfoResult parseStartStations(String response, boolean isOnSuccess)
		throws Throwable {
		// The raw body is logged under the tag "Test" before parsing.
		Log.d("Test", "出发站点 arg0=" + response);
		return JsonParser.parse(response, PassengerStartStationsInfoResult.class);
	}
}
