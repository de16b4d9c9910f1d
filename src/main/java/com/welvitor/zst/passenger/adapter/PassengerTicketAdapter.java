/*
 * Backs a ticket list view with a list of PassengerTicketInfo, which setTickets can swap out.
 * getView inflates passenger_ticket_item only when no recycled row is offered. It caches the row's
 * five text views in a ViewHolder stored as the row's tag, then fills them from the ticket at that
 * position.
 */
package com.welvitor.zst.passenger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvitor.zst.R;
import com.welvitor.zst.util.http.resultobj.PassengerTicketInfo;

import java.util.ArrayList;

/**
 * Rows of coach tickets: time, bus, stations, price and tickets left.
 */
public class PassengerTicketAdapter extends BaseAdapter {

	private Context context = null;
	private ArrayList<PassengerTicketInfo> tickets = null;

	public PassengerTicketAdapter(Context context, ArrayList<PassengerTicketInfo> tickets) {
		this.context = context;
		this.tickets = tickets;
	}

	/**
	 * Replacing the list also refreshes the view.
	 */
	public void setTickets(ArrayList<PassengerTicketInfo> tickets) {
		this.tickets = tickets;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the view shows no rows until tickets are set.
		return (tickets != null) ? tickets.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return tickets.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			// New rows build and tag their holder; recycled rows reuse the holder in their tag,
			// which avoids repeated findViewById calls.
			convertView = LayoutInflater.from(context).inflate(R.layout.passenger_ticket_item, null);
			holder = new ViewHolder();
			holder.timeView = (TextView) convertView.findViewById(R.id.ticket_time);
			holder.busView = (TextView) convertView.findViewById(R.id.ticket_bus);
			holder.stationsView = (TextView) convertView.findViewById(R.id.ticket_stations);
			holder.priceView = (TextView) convertView.findViewById(R.id.ticket_price);
			holder.leftView = (TextView) convertView.findViewById(R.id.ticket_left);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		PassengerTicketInfo ticket = tickets.get(position);
		holder.timeView.setText(ticket.getstartTime());
		// Type and number are joined by one space; for example, type "A" and number "12" show as
		// "A 12".
		holder.busView.setText(ticket.getbusType() + " " + ticket.getbusNo());
		holder.stationsView.setText(ticket.getstartStation() + " → " + ticket.getendStation());
		// Price and tickets left are placed into the ticket_price and ticket_left format strings
		// rather than shown as raw values.
		holder.priceView.setText(context.getString(R.string.ticket_price, ticket.getticketPrice()));
		holder.leftView.setText(context.getString(R.string.ticket_left, ticket.getticketLeft()));

		return convertView;
	}

	private class ViewHolder {
		TextView timeView;
		TextView busView;
		TextView stationsView;
		TextView priceView;
		TextView leftView;
	}
}
