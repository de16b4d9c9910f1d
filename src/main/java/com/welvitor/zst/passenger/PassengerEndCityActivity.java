/*
 * Picker screen that loads one list of names, either start stations, end regions or end stations,
 * depending on the search_flag extra. It shows the list in cityListView. Each request is sent
 * through HttpRequestHelper with a response handler that hides the progress indicator and sets the
 * list's adapter. Tapping a row returns its name to the caller through StationItemClickListener,
 * while the left title button closes the screen with no result. initViews must run before any
 * load, because the handlers write to cityListView, which initViews assigns.
 */
package com.welvitor.zst.passenger;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.zst.BaseActivity;
import com.welvitor.zst.R;
import com.welvitor.zst.util.http.HttpRequestHelper;
import com.welvitor.zst.util.http.requestobj.PassengerEndRegionRequestParameters;
import com.welvitor.zst.util.http.requestobj.PassengerEndStationRequestParameters;
import com.welvitor.zst.util.http.requestobj.PassengerStartStationsRequestParameters;
import com.welvitor.zst.util.view.EditTextBlueWithDel;

public class PassengerEndCityActivity extends BaseActivity {

	private LinearLayout searchLayout;

	private EditTextBlueWithDel searchEdit;

	private Button actionButton;

	/**
	 * Read once in onCreate; it picks the title, the list to load and whether the search bar is
	 * shown.
	 */
	private String searchFlag;
	/**
	 * Package-private so that the response handlers in this package can set its adapter.
	 */
	ListView cityListView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.passenger_end_city_activity);

		searchLayout = (LinearLayout) findViewById(R.id.search);

		initBaseViews();

		if (getIntent() != null) {
			// PassengerSearchActivity sends START_STATION or END_STATION in this extra.
			searchFlag = getIntent().getStringExtra("search_flag");
		}

		initViews();

		// Only END_STATION shows the search bar; its first load passes a null filter.
		if (searchFlag.equals("START_STATION")) {
			loadStartStations();
		} else if (searchFlag.equals("END_REGION")) {
			loadEndRegions();
		} else if (searchFlag.equals("END_STATION")) {
			searchLayout.setVisibility(View.VISIBLE);
			loadEndStations(null);
		}
	}

	/**
	 * Reloads end stations using the typed text as the filter; the search field is looked up again
	 * on each click.
	 */
	public void onClick_search_button(View v) {

		searchEdit = (EditTextBlueWithDel) findViewById(R.id.search_edit);

		loadEndStations(searchEdit.getEditTextString());
	}

	@Override
	public void initData() {

	}

	@Override
	public void initViews() {

		TextView titleView = (TextView) findViewById(R.id.app_title_textview);

		String title = null;

		if (searchFlag != null && searchFlag.equals("START_STATION")) {
			title = getString(R.string.start_station);
		} else if (searchFlag != null && searchFlag.equals("END_REGION")) {
			title = getString(R.string.end_region);
		} else if (searchFlag != null && searchFlag.equals("END_STATION")) {
			title = getString(R.string.end_station);
		}

		titleView.setText(title);

		// Closing through this button sets no result, so the caller keeps its current values.
		findViewById(R.id.app_left_textview).setOnClickListener(new CloseClickListener(this));
		findViewById(R.id.app_right_textview).setVisibility(View.GONE);

		cityListView = (ListView) findViewById(R.id.passenger_end_city_listview);

		// Row taps return the tapped name to the caller and finish this screen.
		cityListView.setOnItemClickListener(new StationItemClickListener(this));
	}

	

	@Override
	public void initView(View view) {
	}

	@Override
	public void initListeners() {
	}

	@Override
	public void initDatePicker() {
	}

	@Override
	public void initOthers() {
	}

	private void loadEndRegions() {

		// The progress indicator shown here is hidden by the response handler on both success and
		// failure.
		showProgress();

		HttpRequestHelper.send(new PassengerEndRegionRequestParameters(), new EndRegionResponseHandler(this));
	}

	private void loadStartStations() {

		showProgress();

		HttpRequestHelper.send(new PassengerStartStationsRequestParameters(null, null), new StartStationsResponseHandler(this));
	}

	private void loadEndStations(String station) {

		showProgress();

		HttpRequestHelper.send(new PassengerEndStationRequestParameters(station), new EndStationResponseHandler(this));
	}
}
