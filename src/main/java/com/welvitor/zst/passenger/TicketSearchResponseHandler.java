/*
 * Completes a ticket search from PassengerSearchActivity. The handler keeps the start, end and
 * date of the query so that, when the parsed reply reports success, it can record the route in
 * RouteHistory. It then opens PassengerTicketActivity with the query, today's date and the ticket
 * list as extras. A reply without success shows its message, and an HTTP failure shows a network
 * message.
 */
package com.welvitor.zst.passenger;

import android.content.Intent;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.zst.R;
import com.welvitor.zst.util.JsonParser;
import com.welvitor.zst.util.data.CityDataProvider;
import com.welvitor.zst.util.http.resultobj.PassengerTicketInfoResult;
import com.welvitor.zst.util.view.ToastHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.http.Header;

/**
 * Opens the results screen with the tickets found and remembers the route; a failed search shows
 * its message.
 */
class TicketSearchResponseHandler extends BaseJsonHttpResponseHandler<PassengerTicketInfoResult> {

	final PassengerSearchActivity activity;

	final String start;

	final String end;

	final String date;

	TicketSearchResponseHandler(PassengerSearchActivity activity, String start, String end, String date) {

		this.activity = activity;
		this.start = start;
		this.end = end;
		this.date = date;
	}

	@Override
	protected PassengerTicketInfoResult parseResponse(String response, boolean isOnSuccess) throws Throwable {
		return JsonParser.parse(response, PassengerTicketInfoResult.class);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawResponse, PassengerTicketInfoResult result) {

		activity.hideProgress();

		if (result.getsuccess()) {

			// Only successful searches are stored, so the history holds just the routes the server
			// answered.
			CityDataProvider.getInstance().getRouteHistory().addRoute(start, end);

			Intent intent = new Intent(activity, PassengerTicketActivity.class);
			intent.putExtra("START_STATION", start);
			intent.putExtra("END_STATION", end);
			intent.putExtra("selected_date", date);
			// Today's date uses the same yyyy-MM-dd pattern as the selected date; Locale.US keeps
			// the digits ASCII whatever the device locale.
			intent.putExtra("now_date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
			intent.putParcelableArrayListExtra("ticket_info", result.getlist());

			activity.startActivity(intent);

		} else {

			ToastHelper.show(activity, result.getmessage());
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawResponse,
		PassengerTicketInfoResult result) {

		activity.hideProgress();
		ToastHelper.show(activity, activity.getString(R.string.no_network_message2));
	}
}
