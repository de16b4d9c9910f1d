/*
 * Map screen for traffic video monitor points. onCreate wires the back, close and locate buttons,
 * registers a LocationHandler with MapLocationHelper, posts message 999 to a TrafficVideoHandler,
 * and then asks for a position. loadVideos centres the map and posts a
 * TrafficVideoInfoRequestParameters request answered by a TrafficVideoInfoHandler. showVideos
 * redraws the marker overlay from a result's list. The overlay's popup reports back through
 * LoginCallback, which opens the login screen.
 */
package com.welvitor.zst.trafficVideo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.zst.BaseActivity;
import com.welvitor.zst.R;
import com.welvitor.zst.callback.LoginCallback;
import com.welvitor.zst.map.MapLocationHelper;
import com.welvitor.zst.map.TrafficVideoOverlay;
import com.welvitor.zst.util.http.HttpRequestHelper;
import com.welvitor.zst.util.http.requestobj.TrafficVideoInfoRequestParameters;
import com.welvitor.zst.util.http.resultobj.TrafficVideoInfoResult;
import com.welvitor.zst.util.http.resultobj.TrafficVideoObj;

/**
 * Traffic video monitor points on the map. The points are requested once the map is up (message
 * 999, around the default location) and again when the user's position arrives; a tapped marker
 * shows its popup, and a tapped popup plays the video or asks for a login.
 */
public class TrafficVideoActivity extends BaseActivity implements LoginCallback {

	final String TAG = "TrafficVideoActivity";

	Context activityContext;

	/**
	 * Null until updateLocation stores the first position received.
	 */
	LatLng myLocation;

	final LatLng defaultLocation = new LatLng(30.0166, 122.1067);

	BaiduMap baiduMap;

	boolean mapInitialized;

	/**
	 * Set by loadVideos each time a request is sent.
	 */
	boolean isLoading;

	TrafficVideoOverlay videoOverlay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_traffic_video);
		activityContext = this;

		((TextView) findViewById(R.id.app_title_textview)).setText(getString(R.string.function_traffic_video));
		findViewById(R.id.app_left_textview).setOnClickListener(new TrafficVideoBackListener(this));
		TextView closeView = (TextView) findViewById(R.id.app_right_textview);
		closeView.setText(getString(R.string.close));
		closeView.setVisibility(View.VISIBLE);
		closeView.setOnClickListener(new TrafficVideoCloseListener(this));

		baiduMap = ((MapView) findViewById(R.id.traffic_video_map)).getMap();
		findViewById(R.id.traffic_video_locate).setOnClickListener(new MapLocateListener(this));

		// Must run before requestLocation, because that call uses the static client created here.
		MapLocationHelper.init(this, new LocationHandler(this));
		new TrafficVideoHandler(this).sendEmptyMessage(999);
		MapLocationHelper.requestLocation();
	}

	void updateLocation(BDLocation location) {
		myLocation = new LatLng(location.getLatitude(), location.getLongitude());
	}

	/**
	 * Centres the map on the given point and requests the monitor points.
	 */
	void loadVideos(LatLng center) {
		baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(center));
		isLoading = true;
		showLoading();
		HttpRequestHelper.send(new TrafficVideoInfoRequestParameters(), new TrafficVideoInfoHandler(this));
	}

	void showVideos(TrafficVideoInfoResult result) {
		// The overlay and its popup view are built on the first result and reused by later loads.
		if (videoOverlay == null) {
			View videoPopup = getLayoutInflater().inflate(R.layout.video_popup, null);
			videoOverlay = new TrafficVideoOverlay(this, R.drawable.video_red, baiduMap, null, videoPopup);
			// The activity is the popup listener, so a popup tap that needs a login reaches
			// onLoginRequired.
			videoOverlay.setPopupListener(this);
		}
		// Old markers are cleared first, so markers from an earlier load do not remain next to the
		// new ones.
		videoOverlay.clearAll();
		for (TrafficVideoObj video : result.getvedioMonList()) {
			videoOverlay.addVideo(video);
		}
	}

	@Override
	public void onLoginRequired() {
		goToLogin();
	}
}
