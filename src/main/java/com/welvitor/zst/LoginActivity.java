/*
 * Login screen: a tap on the login button reads the phone and password, shows the progress dialog
 * and posts a LoginRequestParameters request. The inner handler parses the JSON reply with
 * JsonParser. If the success value is the string "true", the user object goes into AppSession and
 * the screen closes. Otherwise the server's message is shown as a toast, and an HTTP failure shows
 * a fixed network message. The left title view closes the screen without logging in.
 */
package com.welvitor.zst;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.zst.util.JsonParser;
import com.welvitor.zst.util.http.HttpRequestHelper;
import com.welvitor.zst.util.http.requestobj.LoginRequestParameters;
import com.welvitor.zst.util.http.resultobj.LoginResultInfo;
import com.welvitor.zst.util.view.ToastHelper;

import org.apache.http.Header;

/**
 * Posts phone and password to the server; a successful login keeps the user in AppSession and
 * returns to the screen that asked for it.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		// Prepares the dialog before any tap, because this screen never calls init.
		initBaseViews();
		((TextView) findViewById(R.id.app_title_textview)).setText(R.string.login);
		findViewById(R.id.app_left_textview).setOnClickListener(this);
		findViewById(R.id.login_button).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only these two views get this listener, so any id other than the back view is the login
		// button.
		if (v.getId() == R.id.app_left_textview) {
			finish();
			return;
		}
		String phone = ((EditText) findViewById(R.id.login_phone)).getText().toString();
		String password = ((EditText) findViewById(R.id.login_password)).getText().toString();
		showProgress();
		HttpRequestHelper.send(new LoginRequestParameters(phone, password), new LoginResponseHandler());
	}

	class LoginResponseHandler extends BaseJsonHttpResponseHandler<LoginResultInfo> {

		@Override
		protected LoginResultInfo parseResponse(String rawData, boolean isFailure) throws Throwable {
			return JsonParser.parse(rawData, LoginResultInfo.class);
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, String rawData, LoginResultInfo result) {
			hideProgress();
			// Only a success value equal to the string "true" logs in; any other value, null
			// included, shows the server's message.
			if ("true".equals(result.getsuccess())) {
				AppSession.getInstance().setUser(result.getresult());
				finish();
			} else {
				ToastHelper.show(LoginActivity.this, result.getmessage());
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawData,
			LoginResultInfo result) {
			hideProgress();
			ToastHelper.show(LoginActivity.this, getString(R.string.no_network_message2));
		}
	}
}
