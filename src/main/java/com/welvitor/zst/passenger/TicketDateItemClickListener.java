/*
 * Tap handler for the date strip. It moves the adapter's selection first, so the highlight
 * redraws, and then asks the activity to load tickets for that position's date string.
 */
package com.welvitor.zst.passenger;

import android.view.View;
import android.widget.AdapterView;

/**
 * Marks the tapped date in the strip and loads its tickets.
 */
class TicketDateItemClickListener implements AdapterView.OnItemClickListener {

	final PassengerTicketActivity activity;

	TicketDateItemClickListener(PassengerTicketActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		activity.stationAdapter.setSelectedPosition(position);

		activity.loadTickets((String) activity.stationAdapter.getItem(position));
	}
}
