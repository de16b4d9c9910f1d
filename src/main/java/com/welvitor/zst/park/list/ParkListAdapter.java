/*
 * Binds a list of ParkObj entries to list rows inflated from park_list_item, showing each park's
 * title and address. Inflated rows carry a ViewHolder tag, so a recycled row reuses its two text
 * views instead of searching for them again.
 */
package com.welvitor.zst.park.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.zst.R;
import com.welvitor.zst.util.http.resultobj.ParkObj;

import java.util.ArrayList;

public class ParkListAdapter extends BaseAdapter {

	private Context context = null;

	private ArrayList<ParkObj> parks;

	/**
	 * The list is kept by reference and not copied, and getParks hands back that same list.
	 */
	public ParkListAdapter(Context context, ArrayList<ParkObj> parks) {
		this.context = context;
		this.parks = parks;
	}

	public ArrayList<ParkObj> getParks() {
		return parks;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list view asks for no rows and getView never meets a
		// null list.
		return parks != null ? parks.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return parks != null ? parks.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.park_list_item, null);

			holder = new ViewHolder();

			holder.titleView = (TextView) convertView.findViewById(R.id.parkName2);
			holder.addressView = (TextView) convertView.findViewById(R.id.parkAddress);

			// The holder is stored on the row so that a recycled convertView can skip the
			// findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The position is always below getCount, so parks is non-null here and getItem returns a
		// real ParkObj.
		ParkObj park = (ParkObj) getItem(position);

		holder.titleView.setText(park.gettitle());
		holder.addressView.setText(park.getaddress());

		return convertView;
	}

	public class ViewHolder {
		TextView titleView;
		TextView addressView;
	}
}
