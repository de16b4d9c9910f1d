package com.welvitor.zst.util.view.date;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps a date (yyyy-MM-dd, today at first) in a TextView and lets the user pick another one in a
 * date dialog.
 */
public class DatePickerHelper implements DatePickerDialog.OnDateSetListener {

	private final Activity activity;

	private final TextView textView;

	public DatePickerHelper(Activity activity, TextView textView) {
		this.activity = activity;
		this.textView = textView;
		textView.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
	}

	/**
	 * Opens the dialog on the date that text starts with (yyyy-MM-dd).
	 */
	public void show(String text) {
		String[] date = text.substring(0, 10).split("-");
		new DatePickerDialog(activity, this, Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1,
			Integer.parseInt(date[2])).show();
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		textView.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
	}
}
