/*
 * Runs the coach search screen and its station picker against the server's answers, waiting with
 * Waiter wherever a reply arrives later. The tests cover the defaults and required stations,
 * picking and cancelling stations, choosing a date, the route history rows, and the two failure
 * paths. Ui.search takes start, end and a date string or null; the checks read the rows, toasts
 * and the intents the screen starts.
 */
package com.welvitor.zst.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.zst.R;
import com.welvitor.zst.Waiter;
import com.welvitor.zst.util.data.CityDataProvider;
import com.welvitor.zst.util.http.resultobj.PassengerTicketInfo;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PassengerSearchActivityTest {

	/**
	 * Read once per test instance; the default date and the results are compared to it as
	 * yyyy-MM-dd text.
	 */
	private final String today = LocalDate.now().toString();

	private static PassengerSearchActivity open() {
		return Robolectric.buildActivity(PassengerSearchActivity.class).setup().get();
	}

	private static ViewGroup rows(Activity activity) {
		return activity.findViewById(R.id.passenger_ll);
	}

	private static String text(ViewGroup parent, int index) {
		return ((TextView) parent.getChildAt(index)).getText().toString();
	}

	@Test
	public void searchNeedsBothStationsThenOpensTheResults() throws Exception {
		PassengerSearchActivity activity = open();
		// Row 0 holds the city, rows 1 and 2 the start and end stations, row 3 the date.
		assertEquals("舟山市", activity.getItemTextView(0).getText().toString());
		assertEquals(today, activity.getItemTextView(3).getText().toString());

		Ui.search(activity, "", "", null);
		assertEquals(activity.getString(R.string.select_start_station), ShadowToast.getTextOfLatestToast());
		Ui.search(activity, "舟山客运中心", "", null);
		assertEquals(activity.getString(R.string.select_end_station), ShadowToast.getTextOfLatestToast());
		// Only with both stations set does the search start the results screen.
		Ui.search(activity, "舟山客运中心", "上海南站", null);

		Intent results = Ui.started(activity);
		assertEquals(PassengerTicketActivity.class.getName(), results.getComponent().getClassName());
		assertEquals("舟山客运中心", results.getStringExtra("START_STATION"));
		assertEquals("上海南站", results.getStringExtra("END_STATION"));
		assertEquals(today, results.getStringExtra("selected_date"));
		assertEquals(today, results.getStringExtra("now_date"));
		ArrayList<PassengerTicketInfo> tickets = results.getParcelableArrayListExtra("ticket_info");
		// The server's three tickets come through as parcels, and each start time begins with the
		// searched date.
		assertEquals(3, tickets.size());
		assertEquals(today + " 07:10", tickets.get(0).getstartTime());
	}

	@Test
	public void pickersListTheServersStationsAndReturnTheTappedOne() throws Exception {
		PassengerSearchActivity activity = open();
		rows(activity).getChildAt(1).performClick();
		// Row 1 opens the picker for a result, marked by its search_flag as choosing the start
		// station.
		IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals("START_STATION", pick.intent.getStringExtra("search_flag"));
		PassengerEndCityActivity picker = Robolectric.buildActivity(PassengerEndCityActivity.class, pick.intent).setup().get();
		ListView list = picker.findViewById(R.id.passenger_end_city_listview);
		// The list fills only after the server answers, so the test waits for the three children.
		Waiter.until(() -> list.getChildCount() == 3);
		assertEquals("沈家门客运站", text(list, 1));
		list.performItemClick(list.getChildAt(1), 1, 1);
		// Robolectric delivers no result by itself; receiveResult passes the picker's code and
		// intent back into the search screen.
		shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		assertEquals("沈家门客运站", activity.getItemTextView(1).getText().toString());

		rows(activity).getChildAt(2).performClick();
		pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals("END_STATION", pick.intent.getStringExtra("search_flag"));
		PassengerEndCityActivity endPicker = Robolectric.buildActivity(PassengerEndCityActivity.class, pick.intent).setup().get();
		ListView endList = endPicker.findViewById(R.id.passenger_end_city_listview);
		Waiter.until(() -> endList.getChildCount() == 6);
		((TextView) endPicker.findViewById(R.id.search_edit)).setText("杭州");
		endPicker.findViewById(R.id.search_button).performClick();
		// Typing 杭州 and searching narrows six children down to two.
		Waiter.until(() -> endList.getChildCount() == 2);
		assertEquals("杭州汽车北站", text(endList, 1));
		endPicker.findViewById(R.id.app_left_textview).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(endPicker).getResultCode());
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		// A cancelled pick leaves the end station empty.
		assertEquals("", activity.getItemTextView(2).getText().toString());

		// END_REGION makes the same picker list regions instead of stations.
		Intent regions = new Intent().putExtra("search_flag", "END_REGION");
		ListView regionList = Robolectric.buildActivity(PassengerEndCityActivity.class, regions).setup().get()
			.findViewById(R.id.passenger_end_city_listview);
		Waiter.until(() -> regionList.getChildCount() == 3);
		assertEquals("宁波", text(regionList, 2));
	}

	@Test
	public void chosenDateGoesIntoTheRowAndTheSearch() throws Exception {
		PassengerSearchActivity activity = open();
		rows(activity).getChildAt(3).performClick();
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		LocalDate now = LocalDate.now();
		// The dialog opens on today.
		assertEquals(now.getDayOfMonth(), shadowOf(dialog).getDayOfMonth());
		// next() is always after today, so the chosen date differs from the default and the row
		// check below cannot pass unchanged.
		LocalDate saturday = now.with(TemporalAdjusters.next(DayOfWeek.SATURDAY));
		// DatePickerDialog months start at 0, hence the minus one.
		dialog.updateDate(saturday.getYear(), saturday.getMonthValue() - 1, saturday.getDayOfMonth());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Waiter.until(() -> activity.getItemTextView(3).getText().toString().equals(saturday.toString()));

		Ui.search(activity, "定海客运站", "宁波汽车东站", null);
		Intent results = Ui.started(activity);
		assertEquals(saturday.toString(), results.getStringExtra("selected_date"));
		ArrayList<PassengerTicketInfo> tickets = results.getParcelableArrayListExtra("ticket_info");
		// This route's first coach on that date is at 10:10.
		assertEquals(saturday + " 10:10", tickets.get(0).getstartTime());
	}

	@Test
	public void pastRoutesExpandInRowsOfFiveCollapseAndFillTheStations() throws Exception {
		Ui.search(open(), "舟山客运中心", "上海南站", null);
		// The first search's route goes into the history; the test waits until it appears.
		Waiter.until(() -> !CityDataProvider.getInstance().getRouteHistory().getRoutes().isEmpty());
		for (int i = 1; i <= 5; i++) {
			CityDataProvider.getInstance().getRouteHistory().addRoute("定海客运站", "站" + i);
		}

		PassengerSearchActivity activity = open();
		ViewGroup header = activity.findViewById(R.id.passenger_history_route);
		ViewGroup routes = activity.findViewById(R.id.passenger_history_route_ll);
		header.performClick();
		// Six routes in rows of five make two rows, the first one full.
		assertEquals(2, routes.getChildCount());
		assertEquals(5, ((ViewGroup) routes.getChildAt(0)).getChildCount());
		// Newest first: the last added route, 站5, leads the first row, and each entry shows its
		// end station.
		assertEquals("站5", text((ViewGroup) routes.getChildAt(0), 0));
		header.performClick();
		// A second tap on the header collapses the rows.
		assertEquals(0, routes.getChildCount());

		header.performClick();
		ViewGroup secondRow = (ViewGroup) routes.getChildAt(1);
		// The oldest route, from the first search, is alone in the second row.
		assertEquals("上海南站", text(secondRow, 0));
		secondRow.getChildAt(0).performClick();
		assertEquals("舟山客运中心", activity.getItemTextView(1).getText().toString());
		assertEquals("上海南站", activity.getItemTextView(2).getText().toString());
		// Choosing a route fills both station rows and collapses the list.
		assertEquals(0, routes.getChildCount());
	}

	@Test
	public void serverRefusalShowsItsMessageAndNoAnswerTheNetworkMessage() throws Exception {
		PassengerSearchActivity activity = open();
		// For next Monday the server refuses, and the screen shows the server's text as a toast.
		String monday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)).toString();
		Ui.search(activity, "定海客运站", "宁波汽车东站", monday);
		Waiter.until(() -> "该日期没有班次".equals(ShadowToast.getTextOfLatestToast()));
		// Each failure leaves the latest dialog closed and starts no results screen.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// From here the server URL points at a port with no answer, so the search fails with the
		// network message.
		Waiter.noServer();
		Ui.search(activity, "舟山客运中心", "上海南站", null);
		String noNetwork = activity.getString(R.string.no_network_message2);
		Waiter.until(() -> noNetwork.equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
