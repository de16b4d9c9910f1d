package com.welvitor.zst.util.http.requestobj;

import com.loopj.android.http.RequestParams;

/**
 * Parameters of one request and the server path they are sent to.
 */
public abstract class RequestParameters extends RequestParams {

	public abstract String getPath();
}
