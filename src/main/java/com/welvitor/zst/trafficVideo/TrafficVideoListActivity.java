/*
 * Shows a list of traffic monitoring points. onCreate wires the back and map buttons, shows the
 * loading indicator and sends the list request. TrafficVideoListHandler then hides the indicator
 * and fills videoList and listView, reading and writing both fields directly on this activity. The
 * BaseActivity hooks below are left empty.
 */
package com.welvitor.zst.trafficVideo;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.zst.BaseActivity;
import com.welvitor.zst.R;
import com.welvitor.zst.util.http.HttpRequestHelper;
import com.welvitor.zst.util.http.requestobj.TrafficVideoInfoRequestParameters;
import com.welvitor.zst.util.http.resultobj.TrafficVideoObj;

import java.util.ArrayList;

public class TrafficVideoListActivity extends BaseActivity {
	
	/**
	 * Stays null until a successful reply arrives; item clicks index into it by list position.
	 */
	ArrayList<TrafficVideoObj> videoList;
	ListView listView;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_video_list);
        
        //初始化
        init();
        
        //绑定事件
        TextView backTextView = (TextView) findViewById(R.id.app_left_textview);
        backTextView.setOnClickListener(new ListBackListener(this));
        
    	TextView titleTxtView = (TextView)findViewById(R.id.app_title_textview);
    	titleTxtView.setText(getString(R.string.function_traffic_video));
    	
    	TextView mapBtn = (TextView)findViewById(R.id.app_right_textview);
    	// Looked up before the request is sent, so the response handler finds it set.
    	listView = (ListView)findViewById(R.id.listview);
    	mapBtn.setText(getString(R.string.map));
    	mapBtn.setVisibility(View.VISIBLE);
    	mapBtn.setOnClickListener(new MapButtonListener(this));
    	showLoading();
    	
    	//获取监控点列表
    	TrafficVideoInfoRequestParameters parameters = new TrafficVideoInfoRequestParameters();
    	// The request uses default parameters; the handler keeps this activity for its callbacks.
    	HttpRequestHelper.send(parameters, new TrafficVideoListHandler(this));
    	
    }

	@Override
	public void initView(View contentView) {
		
	}

	@Override
	public void onLoadData() {
		
	}

	@Override
	public void bindViews() {
		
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
