/*
 * Holds the single RouteHistory and CityDataManager, built over the application context in init.
 * getInstance returns null until init has run.
 */
package com.welvitor.zst.util.data;

import android.content.Context;

/**
 * The app's kept data; ZstApplication hands it the application context with init.
 */
public class CityDataProvider {

	private static CityDataProvider instance;

	private final RouteHistory routeHistory;

	private final CityDataManager cityDataManager;

	private CityDataProvider(Context context) {
		routeHistory = new RouteHistory(context.getSharedPreferences("route_history", Context.MODE_PRIVATE));
		cityDataManager = new CityDataManager(context);
	}

	public static void init(Context context) {
		// The application context is kept instead of the one passed in, so an activity passed here
		// is not held.
		instance = new CityDataProvider(context.getApplicationContext());
	}

	public static CityDataProvider getInstance() {
		return instance;
	}

	public RouteHistory getRouteHistory() {
		return routeHistory;
	}

	public CityDataManager getCityDataManager() {
		return cityDataManager;
	}
}
