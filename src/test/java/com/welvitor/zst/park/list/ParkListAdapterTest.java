/*
 * Builds two parks with a title and address each, and checks that ParkListAdapter counts them,
 * fills a row's name and address views from them, and refills a reused row for another position.
 */
package com.welvitor.zst.park.list;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.zst.R;
import com.welvitor.zst.util.http.resultobj.ParkObj;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParkListAdapterTest {

	@Test
	public void eachParkGetsARowWithItsTitleAndAddress() {
		ArrayList<ParkObj> parks = new ArrayList<ParkObj>();
		for (String name : new String[] { "新城停车场", "东港停车场" }) {
			ParkObj park = new ParkObj();
			park.settitle(name);
			park.setaddress(name + "地址");
			parks.add(park);
		}
		ListView list = new ListView(RuntimeEnvironment.getApplication());
		ParkListAdapter adapter = new ParkListAdapter(RuntimeEnvironment.getApplication(), parks);
		assertEquals(2, adapter.getCount());
		// Position 1 is asked first so that reusing that row for position 0 below must overwrite
		// its text.
		View row = adapter.getView(1, null, list);
		assertEquals("东港停车场", ((TextView) row.findViewById(R.id.parkName2)).getText().toString());
		assertEquals("东港停车场地址", ((TextView) row.findViewById(R.id.parkAddress)).getText().toString());
		assertEquals("新城停车场", ((TextView) adapter.getView(0, row, list).findViewById(R.id.parkName2)).getText().toString());
	}
}
