/*
 * Shows ticket search results. The PassengerTicketInfo list passed in the Intent extras fills a
 * PassengerTicketAdapter, and a horizontal strip of dates comes from DateStationAdapter. Date taps
 * go to TicketDateItemClickListener. loadTickets sends the search again for a given date, using
 * the stored start and end stations, and TicketDateResponseHandler handles the reply. initViews
 * must run before the date strip is set up, because it assigns dataListView.
 */
package com.welvitor.zst.passenger;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.zst.BaseActivity;
import com.welvitor.zst.R;
import com.welvitor.zst.callback.DataCallback;
import com.welvitor.zst.passenger.adapter.PassengerTicketAdapter;
import com.welvitor.zst.train.adapter.DateStationAdapter;
import com.welvitor.zst.util.http.HttpRequestHelper;
import com.welvitor.zst.util.http.requestobj.PassengerTicketRequestParameters;
import com.welvitor.zst.util.http.resultobj.PassengerTicketInfo;
import com.welvitor.zst.util.view.HorizontalListView;

import java.util.ArrayList;

public class PassengerTicketActivity extends BaseActivity implements View.OnClickListener,DataCallback {

	/**
	 * Package-private so that the listener, runnable and response handler classes in this package
	 * can reach the adapters and the date strip.
	 */
	PassengerTicketAdapter ticketAdapter;
	
	 DateStationAdapter stationAdapter;
	 
	 HorizontalListView dataListView;
	
	private String startStation;

	private String endStation;

	private String endRegion;

	/**
	 * The number of dates DateStationAdapter is built with.
	 */
	private int pageSize = 10;

	private ArrayList<PassengerTicketInfo> ticketInfos;

	private TextView titleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.passenger_ticket_fragment);

		initBaseViews();

		String pageDate = null;
		String selectDate = null;

		// The keys read here have to match those set by whoever starts this screen; with no
		// extras, every value stays null.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			startStation = bundle.getString("START_STATION");
			endStation = bundle.getString("END_STATION");
			endRegion = bundle.getString("END_REGION");
			selectDate = bundle.getString("selected_date");
			pageDate = bundle.getString("now_date");
			// Unchecked cast: the extra has to be an ArrayList of PassengerTicketInfo.
			ticketInfos = (ArrayList<PassengerTicketInfo>) bundle.getSerializable("ticket_info");
		}

		// Builds the ticket list from ticketInfos, so it must come after the extras are read.
		initViews();
		
		
		stationAdapter = new DateStationAdapter(this, pageSize, pageDate, selectDate);
		dataListView.setAdapter(stationAdapter);
		
		dataListView.setOnItemClickListener(new TicketDateItemClickListener(this));
		
		dataListView.clearFocus();
		// post defers DateListRunnable until the strip has been attached and laid out.
		dataListView.post(new DateListRunnable(this));
		
	}

	@Override
	public void initData() {
		
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void initViews() {

		TextView title = (TextView) findViewById(R.id.app_title_textview);

		title.setText(R.string.search_result);

		findViewById(R.id.app_left_textview).setOnClickListener(this);

		ListView ticketListView = (ListView) findViewById(R.id.passenger_list_view);

		ticketAdapter = new PassengerTicketAdapter(this, ticketInfos);
		ticketListView.setAdapter(ticketAdapter);
		
		dataListView = (HorizontalListView) findViewById(R.id.passenger_data_list);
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

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.app_left_textview:
			finish();
			break;
		}
	}

	/**
	 * Only the date changes between calls; the stations stay the ones passed in at launch.
	 */
	public void loadTickets(String date) {

		showProgress();

		HttpRequestHelper.send(new PassengerTicketRequestParameters(date, startStation, endStation),
			new TicketDateResponseHandler(this));
	}
}
