package com.welvitor.zst.util.http.resultobj;

/**
 * The user that a login returns.
 */
public class UserInfoObj {

	private String phone;

	public String getphone() {
		return phone;
	}
}
