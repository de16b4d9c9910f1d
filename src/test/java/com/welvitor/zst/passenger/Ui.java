package com.welvitor.zst.passenger;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welvitor.zst.R;
import com.welvitor.zst.Waiter;

/**
 * Shared steps of the passenger tests: filling the search form and catching the screen it opens.
 */
final class Ui {

	/** Fills the station rows (and the date row unless null) and taps search. */
	static void search(PassengerSearchActivity activity, String start, String end, String date) {
		activity.getItemTextView(1).setText(start);
		activity.getItemTextView(2).setText(end);
		if (date != null) {
			activity.getItemTextView(3).setText(date);
		}
		activity.findViewById(R.id.passenger_search_btn).performClick();
	}

	static Intent started(PassengerSearchActivity activity) {
		Waiter.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}
}
