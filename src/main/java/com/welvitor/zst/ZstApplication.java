package com.welvitor.zst;

import android.app.Application;

import com.welvitor.zst.util.data.CityDataProvider;
import com.welvitor.zst.util.http.HttpRequestHelper;

/**
 * Hands the application context to the singletons that need one.
 */
public class ZstApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		HttpRequestHelper.init(this);
		CityDataProvider.init(this);
	}
}
