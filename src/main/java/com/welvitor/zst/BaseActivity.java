/*
 * Gives every screen a shared progress dialog, empty hooks for subclasses to override, and a way
 * to open the login screen. showProgress builds the dialog itself if neither initBaseViews nor
 * init has run, shows it, then calls onShowProgress. hideProgress dismisses the dialog only when
 * one exists, but calls onHideProgress in either case.
 */
package com.welvitor.zst;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Base of every screen: the lifecycle hooks the screens override, a progress dialog, and the way
 * to the login screen.
 */
public class BaseActivity extends Activity {

	public Context context;

	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set here so that listeners and helpers holding the activity can use it as a Context
		// after onCreate.
		context = this;
	}

	/**
	 * Prepares the progress dialog shared by showProgress and showLoading.
	 */
	public void initBaseViews() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.loading));
	}

	public void init() {
		initBaseViews();
	}

	public void showProgress() {
		// Building the dialog here lets a screen call showProgress without having called init
		// first.
		if (progressDialog == null) {
			initBaseViews();
		}
		progressDialog.show();
		onShowProgress();
	}

	public void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		onHideProgress();
	}

	public void showLoading() {
		showProgress();
	}

	public void hideLoading() {
		hideProgress();
	}

	public void goToLogin() {
		startActivity(new Intent(this, LoginActivity.class));
	}

	public void initData() {
	}

	public void initViews() {
	}

	public void initView(View view) {
	}

	public void initListeners() {
	}

	public void initDatePicker() {
	}

	public void initOthers() {
	}

	public void onLoadData() {
	}

	public void bindViews() {
	}

	public void onShowProgress() {
	}

	public void onHideProgress() {
	}

	public void onSaveState() {
	}
}
