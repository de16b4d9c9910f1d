/*
 * Handles the response to the end-station request, both the unfiltered first load and each
 * search-button query from PassengerEndCityActivity. parseResponse turns the JSON into a
 * PassengerEndStationInfoResult, which is then handed to onSuccess or onFailure. On success the
 * station names from allStationlist are shown as rows on the activity's cityListView. A failed
 * request, or a result whose success flag is false, shows a toast instead. Either way, the
 * progress indicator is hidden first.
 */
package com.welvitor.zst.passenger;

import android.widget.SimpleAdapter;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.zst.R;
import com.welvitor.zst.util.JsonParser;
import com.welvitor.zst.util.http.resultobj.PassengerEndStationInfoResult;
import com.welvitor.zst.util.http.resultobj.PassengerStartStationsInfo;
import com.welvitor.zst.util.view.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

class EndStationResponseHandler extends BaseJsonHttpResponseHandler<PassengerEndStationInfoResult> {

	final PassengerEndCityActivity activity;

	EndStationResponseHandler(PassengerEndCityActivity activity) {

		this.activity = activity;
	}

	/**
	 * Delegates to parseEndStations.
	 */
	@Override
	protected PassengerEndStationInfoResult parseResponse(String response, boolean isOnSuccess) throws Throwable {
		return parseEndStations(response, isOnSuccess);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawResponse, PassengerEndStationInfoResult result) {
		showEndStations(statusCode, headers, rawResponse, result);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawResponse, PassengerEndStationInfoResult result) {
		showError(statusCode, headers, throwable, rawResponse, result);
	}

	public void showError(int statusCode, Header[] headers, Throwable throwable, String rawResponse,
		PassengerEndStationInfoResult result) {
		activity.hideProgress();
		// Every failure gets the same fixed network message, whatever the status or body.
		ToastHelper.show(activity, activity.getString(R.string.no_network_message2));
	}

	public void showEndStations(int statusCode, Header[] headers, String rawResponse,
		PassengerEndStationInfoResult result) {

		activity.hideProgress();

		// A parsed result flagged as unsuccessful keeps the current list and shows the server's
		// message.
		if (result.getsuccess()) {

			ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();

			// The entries are PassengerStartStationsInfo objects, the same type the start-station
			// list uses; only their station names are kept.
			for (PassengerStartStationsInfo s : result.getallStationlist()) {

				Map<String, String> item = new HashMap<String, String>();

				// "station" is the key that StationItemClickListener reads back as the chosen
				// name.
				item.put("station", s.getStationName());

				list.add(item);
			}

			SimpleAdapter adapter = new SimpleAdapter(activity, list, R.layout.passenger_end_city_list_item,
				new String[] {
					"station"
				}, new int[] {
					R.id.passenger_end_city_item
				});

			// A search replaces the previous list, so the rows shown always match the latest
			// response.
			activity.cityListView.setAdapter(adapter);

		} else {

			ToastHelper.show(activity, result.getmessage());
		}
	}

	protected PassengerEndStationInfoResult parseEndStations(String response, boolean isOnSuccess) throws Throwable {
		// isOnSuccess is ignored, so error bodies are parsed the same way as success bodies.
		return JsonParser.parse(response, PassengerEndStationInfoResult.class);
	}
}
