package com.welvitor.zst.passenger;

/**
 * Brings the selected date of the strip into view.
 */
class DateListRunnable implements Runnable {

	final PassengerTicketActivity activity;

	DateListRunnable(PassengerTicketActivity activity) {

		this.activity = activity;
	}

	@Override
	public void run() {

		activity.dataListView.setSelection(activity.stationAdapter.getSelectedPosition());
	}
}
