/*
 * Opens the train detail screen with a ticket in the ticket_info extra and checks that eight of
 * its views show the matching values. It then checks that the left title button finishes the
 * screen.
 */
package com.welvitor.zst.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.welvitor.zst.R;
import com.welvitor.zst.util.http.resultobj.TrainTicketInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrainDetailActivityTest {

	@Test
	public void showsTheTrainAsGivenAndBackFinishes() {
		Intent intent = new Intent().putExtra("ticket_info", new TrainTicketInfo("G7512", "宁波", "07:05", "上海虹桥",
			"09:13", "2小时8分", "3", "--", "12", "有", "--", "--", "--", "--", "--", "无", "--"));
		TrainDetailActivity activity = Robolectric.buildActivity(TrainDetailActivity.class, intent).setup().get();
		int[] ids = { R.id.app_title_textview, R.id.train_detail_start_text, R.id.train_detail_end_text,
			R.id.train_detail_time_text, R.id.train_detail_business, R.id.train_detail_class1,
			R.id.train_detail_class2, R.id.train_detail_n_sit };
		// Each shown value belongs to the view id at the same index; station and time are joined
		// with a newline, as in "宁波\n07:05".
		String[] shown = { "G7512", "宁波\n07:05", "上海虹桥\n09:13", "2小时8分", "3", "12", "有", "无" };
		for (int i = 0; i < ids.length; i++) {
			assertEquals(shown[i], ((TextView) activity.findViewById(ids[i])).getText().toString());
		}
		activity.findViewById(R.id.app_left_textview).performClick();
		assertTrue(activity.isFinishing());
	}
}
