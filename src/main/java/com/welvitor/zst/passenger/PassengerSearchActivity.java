/*
 * Ticket search form with four rows inside passengerLayout: a fixed start city, the start station,
 * the end station and the start date. The station rows open PassengerEndCityActivity, and
 * onActivityResult writes the returned station_name into the matching row. The date row opens a
 * date picker, and the search button sends a ticket query once both station rows hold text. A
 * history panel opens and closes; it lists past routes from CityDataProvider as labels that fill
 * both station rows when tapped. Rows are found by child index, so the order of the addItemView
 * calls fixes those indexes, and initDatePicker must run after initViews.
 */
package com.welvitor.zst.passenger;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welvitor.zst.BaseActivity;
import com.welvitor.zst.R;
import com.welvitor.zst.util.data.CityDataProvider;
import com.welvitor.zst.util.data.model.StationInfo;
import com.welvitor.zst.util.http.HttpRequestHelper;
import com.welvitor.zst.util.http.requestobj.PassengerTicketRequestParameters;
import com.welvitor.zst.util.view.ToastHelper;
import com.welvitor.zst.util.view.date.DatePickerHelper;

import java.util.ArrayList;

public class PassengerSearchActivity extends BaseActivity implements View.OnClickListener {

	private LinearLayout historyRouteLayout;

	private LinearLayout historyContainer;

	private LinearLayout passengerLayout;

	private TextView historyTextView;

	/**
	 * Tags put on the clickable rows; the default branch of onClick compares a row's tag with
	 * these three to pick an action.
	 */
	private String startStationTag = "START_STATION";

	private String endStationTag = "END_STATION";

	private String startTimeTag = "START_TIME";

	/**
	 * Built around the value view of the date row, which is index 3.
	 */
	DatePickerHelper datePicker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_passenger);

		initBaseViews();
		initViews();
		// Must follow initViews, because getItemValueView(3) needs the four rows to exist already.
		initDatePicker();
	}

	@Override
	public void initData() {

	}

	@Override
	public void initViews() {

		TextView titleView = (TextView) findViewById(R.id.app_title_textview);

		titleView.setText(getString(R.string.ticket_search));

		findViewById(R.id.app_left_textview).setOnClickListener(this);

		historyRouteLayout = (LinearLayout) findViewById(R.id.passenger_history_route);
		historyRouteLayout.setOnClickListener(this);
		// The tag records whether the history panel is open. onClick and toggleHistory cast it to
		// Boolean, so it has to be set before any click.
		historyRouteLayout.setTag(false);

		historyContainer = (LinearLayout) findViewById(R.id.passenger_history_route_ll);

		historyTextView = (TextView) findViewById(R.id.passenger_history_tv);

		findViewById(R.id.passenger_search_btn).setOnClickListener(this);

		passengerLayout = (LinearLayout) findViewById(R.id.passenger_ll);

		// Added in index order: 0 start city, 1 start station, 2 end station, 3 date. The
		// start-city row has no tag, so it takes no clicks.
		addItemView(passengerLayout, R.drawable.icon_daily_005, R.string.start_city, 0, "舟山市", false, null, false);
		addItemView(passengerLayout, R.drawable.icon_green_bus, R.string.start_station, R.string.click_select, null,
			true, startStationTag, true);
		addItemView(passengerLayout, R.drawable.icon_red_bus, R.string.end_station, R.string.click_select, null, true,
			endStationTag, true);
		addItemView(passengerLayout, R.drawable.icon_daily_009, R.string.start_date, 0, null, true, startTimeTag, true);
	}

	/**
	 * Inflates one one_item_style1 row and appends it to parent. A hintId of 0 means no hint, and
	 * a null valueText leaves the value empty. A non-null tag routes clicks to the default branch
	 * of onClick, and visibleLine false hides item_lls.
	 */
	private void addItemView(LinearLayout parent, int imgId, int titleId, int hintId, String valueText,
		boolean isShow, String tag, boolean visibleLine) {

		View view = LayoutInflater.from(this).inflate(R.layout.one_item_style1, null);

		if (!visibleLine) {
			view.findViewById(R.id.item_lls).setVisibility(View.GONE);
		}

		view.findViewById(R.id.item_img1).setBackgroundResource(imgId);
		((TextView) view.findViewById(R.id.item_textview1)).setText(titleId);

		if (valueText != null) {
			((TextView) view.findViewById(R.id.item_textview2)).setText(valueText);
		}

		if (hintId != 0) {
			((TextView) view.findViewById(R.id.item_textview2)).setHint(hintId);
		}

		((TextView) view.findViewById(R.id.item_textview2)).setTextColor(Color.BLACK);

		if (isShow) {
			view.findViewById(R.id.item_guide_img).setVisibility(View.VISIBLE);
		}

		if (tag != null) {
			view.setTag(tag);
			view.setOnClickListener(this);
		}

		parent.addView(view);
	}

	/**
	 * Returns the value text of the row at index. The index must be 0 to 3, because getChildAt
	 * returns null outside the added rows.
	 */
	private TextView getItemValueView(int index) {

		View parent = passengerLayout.getChildAt(index);

		return (TextView) parent.findViewById(R.id.item_textview2);
	}

	@Override
	public void initView(View view) {

	}

	@Override
	public void initListeners() {

	}

	@Override
	public void initDatePicker() {

		datePicker = new DatePickerHelper(PassengerSearchActivity.this, getItemValueView(3));
	}

	@Override
	public void initOthers() {

	}

	/**
	 * Only closes the panel. If it is open, this resets the tag, restores the add icon and removes
	 * the route labels; if it is already closed, it does nothing.
	 */
	final void toggleHistory() {

		boolean isShow = (Boolean) historyRouteLayout.getTag();

		if (isShow) {

			historyRouteLayout.setTag(false);

			Drawable add = getResources().getDrawable(R.drawable.icon_passenger_add);
			historyTextView.setCompoundDrawablesWithIntrinsicBounds(add, null, null, null);

			historyContainer.removeAllViews();
		}
	}

	/**
	 * Package-private so that RouteTagClickListener can write into the station rows, which are
	 * index 1 and 2.
	 */
	final TextView getItemTextView(int index) {

		View parent = passengerLayout.getChildAt(index);

		return (TextView) parent.findViewById(R.id.item_textview2);
	}

	// Lays the history routes out in rows of five: the first five in one row, the rest in a second row
	@SuppressWarnings("deprecation")
	private void addHistoryRoutes(LinearLayout parent) {

		ArrayList<StationInfo> routes = CityDataProvider.getInstance().getRouteHistory().getRoutes();

		if (routes != null) {

			DisplayMetrics metric = getResources().getDisplayMetrics();

			LinearLayout firstRow = null;

			LinearLayout secondRow = null;

			int index = 0;

			// Each route gets a label that shows its end station and carries the whole StationInfo
			// as its tag.
			for (final StationInfo station : routes) {

				// The first row is created only when there is at least one route, so an empty
				// history adds nothing to the panel.
				if (index == 0) {
					firstRow = new LinearLayout(this);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
					lp.leftMargin = 15;
					lp.rightMargin = 15;
					firstRow.setLayoutParams(lp);
					firstRow.setOrientation(LinearLayout.HORIZONTAL);
					parent.addView(firstRow);
				}

				if (index < 5 && firstRow != null) {

					TextView item = new TextView(this);

					// Each label gets a fifth of the screen width, less 30 for the row's 15 + 15
					// margins and 40 for the four gaps of 10. On a 1080 px wide screen that is
					// (1080 − 40 − 30) / 5 = 202 px.
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((metric.widthPixels - 40 - 30) / 5,
						LinearLayout.LayoutParams.WRAP_CONTENT);

					// Indexes 0 to 3 get a right gap, and the fifth label sits against the row's
					// right margin.
					if (index < 4) {
						lp.rightMargin = 10;
					}

					item.setLayoutParams(lp);

					item.setText(station.getEndStation());

					item.setTextColor(Color.BLACK);
					item.setGravity(Gravity.CENTER);
					item.setTextSize(15);

					item.setTag(station);
					item.setOnClickListener(new RouteTagClickListener(this));

					firstRow.addView(item);
				}

				if (index == 5) {
					secondRow = new LinearLayout(this);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
					lp.leftMargin = 15;
					lp.rightMargin = 15;
					lp.topMargin = 10;
					secondRow.setLayoutParams(lp);
					secondRow.setOrientation(LinearLayout.HORIZONTAL);
					parent.addView(secondRow);
				}

				// The second row has no upper limit, so routes after the tenth are also added to
				// it.
				if (index >= 5 && secondRow != null) {

					TextView item = new TextView(this);

					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((metric.widthPixels - 40 - 30) / 5,
						LinearLayout.LayoutParams.WRAP_CONTENT);

					if (index < 9) {
						lp.rightMargin = 10;
					}

					item.setLayoutParams(lp);

					item.setText(station.getEndStation());

					item.setTextColor(Color.BLACK);
					item.setGravity(Gravity.CENTER);
					item.setTextSize(15);

					item.setTag(station);
					item.setOnClickListener(new RouteTagClickListener(this));

					secondRow.addView(item);
				}

				index++;
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.passenger_history_route:

			// The tag is flipped here first, so the next click takes the other branch.
			boolean isShow = (Boolean) v.getTag();

			Drawable icon = null;

			if (isShow) {

				v.setTag(false);

				icon = getResources().getDrawable(R.drawable.icon_passenger_add);
				historyTextView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

				historyContainer.removeAllViews();
			} else {
				v.setTag(true);

				icon = getResources().getDrawable(R.drawable.icon_passenger_delete);
				historyTextView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

				// Opening the panel rebuilds the labels from the current history each time,
				// because closing it removes them.
				addHistoryRoutes(historyContainer);
			}
			break;
		case R.id.app_left_textview:
			finish();
			break;
		case R.id.passenger_search_btn:

			// Both station rows start empty, and only onActivityResult or a history label fills
			// them, so an empty value means that station was never chosen.
			int start = getItemTextView(1).getText().length();
			int end = getItemTextView(2).getText().length();

			if (start == 0) {
				ToastHelper.show(this, getString(R.string.select_start_station));
			} else if (end == 0) {
				ToastHelper.show(this, getString(R.string.select_end_station));
			} else {
				searchTickets();
			}
			break;
		default:

			// Any other click comes from a tagged row. The start-city row has no listener, so
			// every view that reaches here carries a String tag.
			String tag = (String) v.getTag();

			Intent intent = new Intent(this, PassengerEndCityActivity.class);

			if (tag.equals(startStationTag)) {
				Toast.makeText(this, "出发站点", Toast.LENGTH_SHORT).show();
				intent.putExtra("search_flag", "START_STATION");
				// The request codes 546 and 1092 are matched in onActivityResult to decide which
				// row receives the chosen name.
				startActivityForResult(intent, 546);
			} else if (tag.equals(endStationTag)) {
				Toast.makeText(this, "到达车站", Toast.LENGTH_SHORT).show();
				intent.putExtra("search_flag", "END_STATION");
				startActivityForResult(intent, 1092);
			} else if (tag.equals(startTimeTag)) {
				// The picker is opened with the current text of the date row.
				datePicker.show(getItemTextView(3).getText().toString());
			}
			break;
		}
	}

	public void searchTickets() {

		showProgress();

		final String start = getItemTextView(1).getText().toString();
		final String end = getItemTextView(2).getText().toString();
		// The date row must hold at least ten characters, and only the first ten are sent.
		final String date = getItemTextView(3).getText().toString().substring(0, 10);

		// The same start, end and date values also go to the handler that processes the response.
		HttpRequestHelper.send(new PassengerTicketRequestParameters(date, start, end),
			new TicketSearchResponseHandler(this, start, end, date));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The result comes from StationItemClickListener. Closing the picker through its title
		// button sets no RESULT_OK, so the row is left unchanged.
		if (requestCode == 546) {// 出发站点

			if (resultCode == RESULT_OK && data != null) {
				getItemTextView(1).setText(data.getStringExtra("station_name"));
			}

		} else if (requestCode == 1092) {// 到达车站
			if (resultCode == RESULT_OK && data != null) {
				getItemTextView(2).setText(data.getStringExtra("station_name"));
			}
		}
	}
}
