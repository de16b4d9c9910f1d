/*
 * Handles a ticket request for one date from PassengerTicketActivity. The body is parsed with
 * JsonParser into a PassengerTicketInfoResult, and the progress dialog is hidden. On success the
 * activity's ticket adapter receives the new list; otherwise the server's message is shown.
 */
package com.welvitor.zst.passenger;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.zst.R;
import com.welvitor.zst.util.JsonParser;
import com.welvitor.zst.util.http.resultobj.PassengerTicketInfoResult;
import com.welvitor.zst.util.view.ToastHelper;

import org.apache.http.Header;

/**
 * Replaces the shown tickets with those of the date chosen in the strip.
 */
class TicketDateResponseHandler extends BaseJsonHttpResponseHandler<PassengerTicketInfoResult> {

	final PassengerTicketActivity activity;

	TicketDateResponseHandler(PassengerTicketActivity activity) {

		this.activity = activity;
	}

	@Override
	protected PassengerTicketInfoResult parseResponse(String response, boolean isOnSuccess) throws Throwable {
		return JsonParser.parse(response, PassengerTicketInfoResult.class);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawResponse, PassengerTicketInfoResult result) {

		// Hidden before the result is checked, so the dialog closes on both branches.
		activity.hideProgress();

		if (result.getsuccess()) {
			activity.ticketAdapter.setTickets(result.getlist());
		} else {
			ToastHelper.show(activity, result.getmessage());
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawResponse,
		PassengerTicketInfoResult result) {

		activity.hideProgress();
		// Any HTTP failure shows the same network message, whatever the status code.
		ToastHelper.show(activity, activity.getString(R.string.no_network_message2));
	}
}
