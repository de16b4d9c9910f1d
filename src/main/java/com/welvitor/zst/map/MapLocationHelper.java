package com.welvitor.zst.map;

import android.content.Context;
import android.os.Handler;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.welvitor.zst.constants.MessageCodes;

/**
 * Asks the location client for a position and reports it to the screen's handler as
 * LOCATION_RESULT with the BDLocation, or NO_RESULT when none was found.
 */
public class MapLocationHelper implements BDLocationListener {

	private static LocationClient client;

	private final Handler handler;

	private MapLocationHelper(Handler handler) {
		this.handler = handler;
	}

	public static void init(Context context, Handler handler) {
		client = new LocationClient(context);
		client.registerLocationListener(new MapLocationHelper(handler));
	}

	public static void requestLocation() {
		client.start();
		client.requestLocation();
	}

	public static void stopLocation() {
		client.stop();
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		if (location == null) {
			handler.sendEmptyMessage(MessageCodes.NO_RESULT);
		} else {
			handler.obtainMessage(MessageCodes.LOCATION_RESULT, location).sendToTarget();
		}
	}
}
