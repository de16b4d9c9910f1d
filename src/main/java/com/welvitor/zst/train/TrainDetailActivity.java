/*
 * Shows the details of one train ticket passed in the starting intent under ticket_info: the train
 * number as title, departure and arrival place with time, the duration, and the availability field
 * for each seat class. onCreate reads the parcel and then calls bindViews, which looks up each
 * view, fills it from the ticket and wires the back button.
 */
package com.welvitor.zst.train;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welvitor.zst.BaseActivity;
import com.welvitor.zst.R;
import com.welvitor.zst.util.http.resultobj.TrainTicketInfo;

/**
 * 列车详情界面
 * 
 *
 */
public class TrainDetailActivity extends BaseActivity {
	
	private TrainTicketInfo ticketInfo;

	private TextView titleTextView;
	private TextView startTextView;
	private TextView endTextView;
	private TextView timeTextView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_train_detail);
		
		// The intent must carry extras with a ticket_info parcelable; with no extras getExtras
		// returns null and this line throws.
		ticketInfo = getIntent().getExtras().getParcelable("ticket_info");
		// Called only after ticketInfo is set, because bindViews reads the ticket for every field.
		bindViews();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void bindViews() {
		titleTextView = (TextView)findViewById(R.id.app_title_textview);
		titleTextView.setText(ticketInfo.gettrainNo());
		startTextView = (TextView)findViewById(R.id.train_detail_start_text);
		// Place and time are stacked on two lines inside one view, the place above its time.
		startTextView.setText(ticketInfo.getstPlace() + "\n" + ticketInfo.getstTime());
		endTextView = (TextView)findViewById(R.id.train_detail_end_text);
		endTextView.setText(ticketInfo.getedPlace() + "\n" + ticketInfo.getedTime());
		timeTextView = (TextView)findViewById(R.id.train_detail_time_text);
		// The seat class fields that follow are looked up and filled inline, without being kept in
		// fields.
		timeTextView.setText(ticketInfo.getdura());
		((TextView)findViewById(R.id.train_detail_business)).setText(ticketInfo.getbusiness());
		((TextView)findViewById(R.id.train_detail_class_t)).setText(ticketInfo.getclassT());
		((TextView)findViewById(R.id.train_detail_class1)).setText(ticketInfo.getclass1());
		((TextView)findViewById(R.id.train_detail_class2)).setText(ticketInfo.getclass2());
		((TextView)findViewById(R.id.train_detail_gr_sleep)).setText(ticketInfo.getgrSleep());
		((TextView)findViewById(R.id.train_detail_r_sleep)).setText(ticketInfo.getrSleep());
		((TextView)findViewById(R.id.train_detail_y_sleep)).setText(ticketInfo.getySleep());
		((TextView)findViewById(R.id.train_detail_r_sit)).setText(ticketInfo.getrSit());
		((TextView)findViewById(R.id.train_detail_y_sit)).setText(ticketInfo.getySit());
		((TextView)findViewById(R.id.train_detail_n_sit)).setText(ticketInfo.getnSit());
		((TextView)findViewById(R.id.train_detail_other)).setText(ticketInfo.getother());
		// 绑定事件
		findViewById(R.id.app_left_textview).setOnClickListener(new TrainDetailBackListener(this));
	}
		
	/**
	 * The remaining BaseActivity hooks are empty; the screen loads nothing beyond what the intent
	 * carries.
	 */
	@Override
	public void onLoadData() {
		
	}

	@Override
	public void initView(View contentView) {
		
	}

	@Override
	public void onShowProgress() {
		
	}

	@Override
	public void onHideProgress() {
		
	}

	@Override
	public void onSaveState() {
		
	}

}
