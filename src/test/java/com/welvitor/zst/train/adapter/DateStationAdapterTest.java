/*
 * Checks the date strip adapter across a change of year, and its selected position.
 */
package com.welvitor.zst.train.adapter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DateStationAdapterTest {

	@Test
	public void tenDatesCrossTheYearEndAndMarkTheSelectedOne() {
		DateStationAdapter adapter = new DateStationAdapter(RuntimeEnvironment.getApplication(), 10, "2026-12-28",
			"2027-01-02");
		assertEquals(10, adapter.getCount());
		assertEquals("2026-12-31", adapter.getItem(3));
		assertEquals("2027-01-01", adapter.getItem(4));
		assertEquals("2027-01-06", adapter.getItem(9));
		// Counting up from the start day, the selected day is the sixth entry, so its index is 5.
		assertEquals(5, adapter.getSelectedPosition());
	}
}
