package com.welvitor.zst.callback;

/**
 * Asks a screen to load its data for a date (yyyy-MM-dd).
 */
public interface DataCallback {

	void loadTickets(String date);
}
