package com.welvitor.zst.util.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvitor.zst.R;
import com.welvitor.zst.util.data.model.CityInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The train cities shipped in res/raw/cities.txt (lines "name\tcode\tletter\thot flag") and the
 * cities chosen last, kept in one preference string as lines "name\tcode".
 */
public class CityDataManager {

	private static final String KEY = "history";

	public boolean loaded;

	private final Context context;

	private final SharedPreferences preferences;

	private final ArrayList<CityInfo> cities = new ArrayList<CityInfo>();

	private final ArrayList<CityInfo> hotCities = new ArrayList<CityInfo>();

	CityDataManager(Context context) {
		this.context = context;
		preferences = context.getSharedPreferences("train_city_history", Context.MODE_PRIVATE);
	}

	/**
	 * Reads the city file unless it is loaded already.
	 */
	public void loadCities() {
		if (loaded) {
			return;
		}
		cities.clear();
		hotCities.clear();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
			context.getResources().openRawResource(R.raw.cities), StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				String[] city = line.split("\t");
				cities.add(new CityInfo(city[0], city[1], city[2]));
				if ("1".equals(city[3])) {
					hotCities.add(new CityInfo(city[0], city[1], "热"));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		Collections.sort(cities, (a, b) -> a.getLetter().compareTo(b.getLetter()));
		loaded = true;
	}

	public ArrayList<CityInfo> getCities() {
		return cities;
	}

	/**
	 * Copies of the hot cities under the letter 热.
	 */
	public ArrayList<CityInfo> getHotCities() {
		return hotCities;
	}

	/**
	 * The saved history under the letter 历, or null when none was ever saved.
	 */
	public ArrayList<CityInfo> getHistoryCities() {
		String saved = preferences.getString(KEY, null);
		if (saved == null) {
			return null;
		}
		ArrayList<CityInfo> history = new ArrayList<CityInfo>();
		for (String line : saved.split("\n")) {
			String[] city = line.split("\t");
			if (city.length == 2) {
				history.add(new CityInfo(city[0], city[1], "历"));
			}
		}
		return history;
	}

	public void saveHistoryCities(ArrayList<CityInfo> historyCities) {
		StringBuilder lines = new StringBuilder();
		for (CityInfo city : historyCities) {
			lines.append(city.getName()).append('\t').append(city.getCode()).append('\n');
		}
		preferences.edit().putString(KEY, lines.toString()).apply();
	}
}
