/*
 * Handles the response to the end-region request sent by PassengerEndCityActivity. The library
 * first calls parseResponse, which turns the JSON body into a PassengerEndRegionInfoResult, and
 * then calls onSuccess or onFailure. On success each city name becomes a one-entry map and the
 * whole list is shown on the activity's cityListView through a SimpleAdapter. A result whose
 * success flag is false, or a failed request, shows a toast instead. Both paths first hide the
 * progress indicator that the activity showed before sending.
 */
package com.welvitor.zst.passenger;

import android.util.Log;
import android.widget.SimpleAdapter;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.zst.R;
import com.welvitor.zst.util.JsonParser;
import com.welvitor.zst.util.http.resultobj.PassengerEndRegionInfoResult;
import com.welvitor.zst.util.view.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;

class EndRegionResponseHandler extends BaseJsonHttpResponseHandler<PassengerEndRegionInfoResult> {

	final PassengerEndCityActivity activity;

	EndRegionResponseHandler(PassengerEndCityActivity activity) {

		this.activity = activity;
	}

	/**
	 * Delegates parsing to parseRegionResult.
	 */
	@Override
	protected PassengerEndRegionInfoResult parseResponse(String response, boolean isOnSuccess) throws Throwable {
		return parseRegionResult(response, isOnSuccess);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawResponse, PassengerEndRegionInfoResult result) {
		showRegions(statusCode, headers, rawResponse, result);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawResponse, PassengerEndRegionInfoResult result) {
		showError(statusCode, headers, throwable, rawResponse, result);
	}

	public void showError(int statusCode, Header[] headers, Throwable throwable, String rawResponse,
		PassengerEndRegionInfoResult result) {
		activity.hideProgress();
		// The failure toast is the same fixed network message whatever the status code or body.
		ToastHelper.show(activity, activity.getString(R.string.no_network_message2));
	}

	public void showRegions(int statusCode, Header[] headers, String rawResponse, PassengerEndRegionInfoResult result) {

		activity.hideProgress();

		// A response that parsed but reports failure leaves the list as it was and shows the
		// server's message.
		if (result.getsuccess()) {

			ArrayList<Map<String, String>> list = new ArrayList<Map<String, String>>();

			for (String city : result.getcitylist()) {

				Map<String, String> item = new HashMap<String, String>();

				// The "station" key is the one SimpleAdapter maps onto passenger_end_city_item,
				// and the one StationItemClickListener reads back when a row is tapped.
				item.put("station", city);

				list.add(item);
			}

			SimpleAdapter adapter = new SimpleAdapter(activity, list, R.layout.passenger_end_city_list_item,
				new String[] {
					"station"
				}, new int[] {
					R.id.passenger_end_city_item
				});

			// Setting a new adapter replaces whatever list was shown before.
			activity.cityListView.setAdapter(adapter);

		} else {

			ToastHelper.show(activity, result.getmessage());
		}
	}

	protected PassengerEndRegionInfoResult parseRegionResult(String response, boolean isOnSuccess) throws Throwable {
		// Logs the raw body under the tag "Test" before parsing.
		Log.d("Test", "到达地区 arg0=" + response);
		return JsonParser.parse(response, PassengerEndRegionInfoResult.class);
	}
}
