/*
 * Drives the passenger search form so that it starts a real intent, then opens the ticket results
 * screen with that intent. It checks one result row and the ten-day date strip beneath the list.
 * It also checks that tapping a date reloads the list for that day and moves the white highlight
 * to the tapped cell.
 */
package com.welvitor.zst.passenger;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.zst.R;
import com.welvitor.zst.Waiter;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PassengerTicketActivityTest {

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void resultsShowTheTicketsAndATappedDateReloadsThem() {
		PassengerSearchActivity search = Robolectric.buildActivity(PassengerSearchActivity.class).setup().get();
		Ui.search(search, "舟山客运中心", "上海南站", null);
		// Building the results screen from the intent that the search screen started gives it the
		// same extras a real tap would give.
		PassengerTicketActivity activity = Robolectric.buildActivity(PassengerTicketActivity.class, Ui.started(search))
			.setup().get();
		ListView list = activity.findViewById(R.id.passenger_list_view);
		ViewGroup strip = activity.findViewById(R.id.passenger_data_list);
		// The ticket list and the date strip both fill in asynchronously, so nothing is read until
		// three tickets and ten date cells are present.
		Waiter.until(() -> list.getAdapter().getCount() == 3 && strip.getChildCount() == 10);

		LocalDate today = LocalDate.now();
		View first = list.getChildAt(0);
		assertEquals(today + " 07:10", text(first, R.id.ticket_time));
		assertEquals("大型高一级 K1001", text(first, R.id.ticket_bus));
		assertEquals("舟山客运中心 → 上海南站", text(first, R.id.ticket_stations));
		assertEquals("¥148", text(first, R.id.ticket_price));
		assertEquals("余票23张", text(first, R.id.ticket_left));
		assertEquals(today.toString(), text(strip.getChildAt(0), R.id.date_item));
		assertEquals(today.plusDays(9).toString(), text(strip.getChildAt(9), R.id.date_item));
		assertEquals(Color.WHITE, ((TextView) strip.getChildAt(0)).getCurrentTextColor());

		strip.getChildAt(1).performClick();
		String tomorrow = today.plusDays(1).toString();
		// The list for the next day loads asynchronously; when the first row's time starts with
		// that date, the reload has happened.
		Waiter.until(() -> text(list.getChildAt(0), R.id.ticket_time).startsWith(tomorrow));
		assertEquals(Color.BLACK, ((TextView) strip.getChildAt(0)).getCurrentTextColor());
		assertEquals(Color.WHITE, ((TextView) strip.getChildAt(1)).getCurrentTextColor());
	}
}
