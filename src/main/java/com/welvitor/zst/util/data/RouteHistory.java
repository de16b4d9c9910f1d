package com.welvitor.zst.util.data;

import android.content.SharedPreferences;

import com.welvitor.zst.util.data.model.StationInfo;

import java.util.ArrayList;

/**
 * Past routes, newest first, kept in one preference string as lines "start\tend".
 */
public class RouteHistory {

	private static final String KEY = "routes";

	private final SharedPreferences preferences;

	RouteHistory(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public ArrayList<StationInfo> getRoutes() {
		ArrayList<StationInfo> routes = new ArrayList<StationInfo>();
		for (String line : preferences.getString(KEY, "").split("\n")) {
			String[] route = line.split("\t");
			if (route.length == 2) {
				routes.add(new StationInfo(route[0], route[1]));
			}
		}
		return routes;
	}

	/**
	 * Puts the route first, dropping an earlier copy of the same start and end.
	 */
	public void addRoute(String start, String end) {
		StringBuilder lines = new StringBuilder(start + "\t" + end);
		for (StationInfo route : getRoutes()) {
			if (!route.getStartStation().equals(start) || !route.getEndStation().equals(end)) {
				lines.append('\n').append(route.getStartStation()).append('\t').append(route.getEndStation());
			}
		}
		preferences.edit().putString(KEY, lines.toString()).apply();
	}
}
