/*
 * Lets a screen be told that an action needs the user to log in.
 */
package com.welvitor.zst.callback;

public interface LoginCallback {

	void onLoginRequired();
}
