package com.welvitor.zst.passenger;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.welvitor.zst.R;

import java.util.function.BooleanSupplier;

/**
 * Shared steps of the passenger tests: waiting for the server's answers and filling the search form.
 */
final class Ui {

	/** Runs the main looper, where loopj delivers answers, until the condition holds (at most 10 s). */
	static void until(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("timed out", condition.getAsBoolean());
	}

	/** Fills the station rows (and the date row unless null) and taps search. */
	static void search(PassengerSearchActivity activity, String start, String end, String date) {
		activity.getItemTextView(1).setText(start);
		activity.getItemTextView(2).setText(end);
		if (date != null) {
			activity.getItemTextView(3).setText(date);
		}
		activity.findViewById(R.id.passenger_search_btn).performClick();
	}

	static Intent started(PassengerSearchActivity activity) throws InterruptedException {
		until(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}
}
