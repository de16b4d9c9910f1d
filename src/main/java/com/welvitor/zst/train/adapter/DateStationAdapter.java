/*
 * Fixed strip of consecutive dates for a date chooser. The constructor fills the whole list once,
 * setSelectedPosition moves the highlight and refreshes the view, and getView colours each row by
 * comparing its position with the selection.
 */
package com.welvitor.zst.train.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.zst.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * A strip of pageSize consecutive dates (yyyy-MM-dd) from pageDate; the selected one is shown
 * white on blue.
 */
public class DateStationAdapter extends BaseAdapter {

	private final Context context;

	private final ArrayList<String> dates = new ArrayList<String>();

	private int selectedPosition;

	public DateStationAdapter(Context context, int pageSize, String pageDate, String selectDate) {
		this.context = context;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		Calendar day = Calendar.getInstance();
		try {
			day.setTime(format.parse(pageDate));
		} catch (ParseException e) {
			// A pageDate that does not parse becomes an IllegalArgumentException carrying the bad
			// text.
			throw new IllegalArgumentException(pageDate, e);
		}
		for (int i = 0; i < pageSize; i++) {
			dates.add(format.format(day.getTime()));
			// Calendar carries over month and year ends. For example, three steps from the 30th of
			// a 31-day month give the 30th, the 31st and the 1st of the next month.
			day.add(Calendar.DAY_OF_MONTH, 1);
		}
		// A selectDate outside the strip gives -1, so no row is highlighted.
		selectedPosition = dates.indexOf(selectDate);
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return dates.size();
	}

	/**
	 * The date (yyyy-MM-dd) at a position.
	 */
	@Override
	public Object getItem(int position) {
		return dates.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) convertView;
		if (view == null) {
			// Recycled rows are reused, and both colours are set on every call because a recycled
			// row may have been the highlighted one.
			view = (TextView) LayoutInflater.from(context).inflate(R.layout.date_station_item, null);
		}
		boolean selected = position == selectedPosition;
		view.setText(dates.get(position));
		view.setTextColor(selected ? Color.WHITE : Color.BLACK);
		view.setBackgroundColor(selected ? Color.rgb(51, 133, 255) : Color.TRANSPARENT);
		return view;
	}
}
