/*
 * Turns a JSON string into an instance of the given class through one shared Gson instance.
 */
package com.welvitor.zst.util;

import com.google.gson.Gson;

public class JsonParser {

	private static final Gson gson = new Gson();

	public static <T> T parse(String json, Class<T> type) {
		return gson.fromJson(json, type);
	}
}
