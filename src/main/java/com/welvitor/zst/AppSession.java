package com.welvitor.zst;

import com.welvitor.zst.util.http.resultobj.UserInfoObj;

/**
 * The logged-in user of this run of the app; null until a login succeeds.
 */
public class AppSession {

	private static final AppSession instance = new AppSession();

	private UserInfoObj user;

	public static AppSession getInstance() {
		return instance;
	}

	public UserInfoObj getUser() {
		return user;
	}

	public void setUser(UserInfoObj user) {
		this.user = user;
	}
}
