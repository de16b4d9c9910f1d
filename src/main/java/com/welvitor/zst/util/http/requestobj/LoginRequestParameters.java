/*
 * Carries a login's phone and password as request parameters, sent to the user/login path.
 */
package com.welvitor.zst.util.http.requestobj;

public class LoginRequestParameters extends RequestParameters {

	public LoginRequestParameters(String phone, String password) {
		put("phone", phone);
		put("password", password);
	}

	@Override
	public String getPath() {
		return "user/login";
	}
}
