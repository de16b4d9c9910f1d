package com.welvitor.zst.util.http;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.welvitor.zst.R;
import com.welvitor.zst.util.http.requestobj.RequestParameters;

/**
 * Posts a request's parameters to its path on the server named by the server_url setting.
 */
public class HttpRequestHelper {

	private static final AsyncHttpClient client = new AsyncHttpClient();

	private static String serverUrl;

	public static void init(Context context) {
		serverUrl = context.getString(R.string.server_url);
	}

	public static void send(RequestParameters params, AsyncHttpResponseHandler handler) {
		client.post(serverUrl + params.getPath(), params, handler);
	}
}
