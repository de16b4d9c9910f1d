/*
 * Checks the train city picker: the list order of history, hot cities and letter sections, the
 * letter bar, and the floating letter shown while scrolling. It checks search by name or code and
 * that a tapped result is returned. It also checks that chosen cities form a history of the last
 * five, newest first, with no repeats.
 */
package com.welvitor.zst.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.zst.R;
import com.welvitor.zst.util.data.CityDataProvider;
import com.welvitor.zst.util.data.model.CityInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrainCityListTest {

	private static TrainCityList open() {
		return Robolectric.buildActivity(TrainCityList.class).setup().get();
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/**
	 * Asks the adapter for a fresh row view, so rows that are off screen can be read as well.
	 */
	private static String row(ListView list, int position, int id) {
		return text(list.getAdapter().getView(position, null, list), id);
	}

	/**
	 * Sends one touch event at the view's horizontal middle and at height y, then returns the
	 * event to its pool.
	 */
	private static void touch(View view, int action, float y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, view.getWidth() / 2f, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	private static void idle() {
		// Runs the main looper's tasks that fall due in the next five seconds of simulated time,
		// such as a delayed hide or a scroll.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
	}

	@Test
	public void listShowsHistoryHotThenLettersWhichTheBarAndScrollingFollow() {
		ArrayList<CityInfo> history = new ArrayList<CityInfo>();
		history.add(new CityInfo("宁波", "NGH", "N"));
		// One saved history city makes the list open with a history section before the hot cities.
		CityDataProvider.getInstance().getCityDataManager().saveHistoryCities(history);
		TrainCityList activity = open();
		ListView list = activity.findViewById(R.id.city_list);
		assertEquals(activity.getString(R.string.train_history_record), row(list, 0, R.id.alpha));
		assertEquals("宁波", row(list, 0, R.id.name));
		assertEquals(activity.getString(R.string.hot_city), row(list, 1, R.id.alpha));
		assertEquals("北京", row(list, 1, R.id.name));
		// Row 2 is in the hot-city section as well, so its header is hidden; the first letter
		// header, "A", is row 9.
		assertEquals(View.GONE, list.getAdapter().getView(2, null, list).findViewById(R.id.alpha).getVisibility());
		assertEquals("A", row(list, 9, R.id.alpha));

		View bar = activity.findViewById(R.id.cityLetterListView);
		// If the bar is split into 28 equal slots, 15.5/28 of its height is the middle of slot 15,
		// counting from 0; the test expects that slot to scroll the list to the N section.
		touch(bar, MotionEvent.ACTION_DOWN, bar.getHeight() * 15.5f / 28);
		idle();
		assertEquals("N", row(list, list.getFirstVisiblePosition(), R.id.alpha));

		TextView alpha = activity.findViewById(R.id.city_alpha);
		// Dragging upward from 300 to 120 in 20-pixel steps scrolls the list, and while it moves
		// the floating letter shows the section of the first visible row.
		touch(list, MotionEvent.ACTION_DOWN, 300);
		for (int y = 280; y > 100; y -= 20) {
			touch(list, MotionEvent.ACTION_MOVE, y);
		}
		assertEquals(View.VISIBLE, alpha.getVisibility());
		assertEquals(activity.allCities.get(list.getFirstVisiblePosition()).getLetter(), alpha.getText().toString());
		touch(list, MotionEvent.ACTION_UP, 100);
		// After the finger is released and five seconds pass, the floating letter is hidden again.
		idle();
		assertEquals(View.GONE, alpha.getVisibility());
	}

	private static ArrayList<String> items(ListView list) {
		ArrayList<String> items = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			items.add(list.getItemAtPosition(i).toString());
		}
		return items;
	}

	private static void assertChosen(Activity activity, String name, String code) {
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals(name, shadowOf(activity).getResultIntent().getStringExtra("city_name"));
		assertEquals(code, shadowOf(activity).getResultIntent().getStringExtra("city_code"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void searchFiltersNamesOrCodesAndATappedResultIsChosen() {
		TrainCityList activity = open();
		EditText search = activity.findViewById(R.id.city_editText);
		ListView results = activity.findViewById(R.id.cityList_searchlist);
		View list = activity.findViewById(R.id.city_list);
		search.setText("宁");
		// Any non-empty search text swaps the full list for the results list; clearing the text
		// swaps them back.
		assertEquals(View.VISIBLE, results.getVisibility());
		assertEquals(View.GONE, list.getVisibility());
		assertEquals(Arrays.asList("宁波", "南宁"), items(results));
		search.setText("");
		assertEquals(View.GONE, results.getVisibility());
		assertEquals(View.VISIBLE, list.getVisibility());
		search.setText("sh");
		// The lower-case "sh" is expected to find only 上海, whose code is SHH.
		assertEquals(Arrays.asList("上海"), items(results));
		results.performItemClick(null, 0, 0);
		assertChosen(activity, "上海", "SHH");
	}

	/**
	 * Opens a fresh picker and taps the first row whose city has the given name. This relies on
	 * positions in allCities matching list positions. The name must be present, or get runs past
	 * the end of the list.
	 */
	private static void choose(String name, String code) {
		TrainCityList activity = open();
		ListView list = activity.findViewById(R.id.city_list);
		for (int i = 0; ; i++) {
			if (activity.allCities.get(i).getName().equals(name)) {
				list.performItemClick(null, i, i);
				break;
			}
		}
		assertChosen(activity, name, code);
	}

	private static void assertHistory(String... names) {
		ListView list = open().findViewById(R.id.city_list);
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], row(list, i, R.id.name));
		}
		// The row after the expected names must show a section header, which proves the history
		// holds no further entries.
		assertEquals(View.VISIBLE, list.getAdapter().getView(names.length, null, list).findViewById(R.id.alpha).getVisibility());
	}

	@Test
	public void chosenCityIsReturnedAndLeadsAHistoryOfFiveSavedAlsoOnBack() {
		TrainCityList first = open();
		// Leaving with the back key chooses nothing and stores no history.
		first.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(first.isFinishing());
		assertEquals(0, CityDataProvider.getInstance().getCityDataManager().getHistoryCities().size());

		choose("北京", "BJP");
		choose("温州", "RZH");
		choose("杭州", "HZH");
		choose("宁波", "NGH");
		choose("郑州", "ZZF");
		choose("上海", "SHH");
		// Six choices leave only the newest five; 北京, the first one chosen, has dropped out.
		assertHistory("上海", "郑州", "宁波", "杭州", "温州");
		choose("杭州", "HZH");
		// Choosing 杭州 again moves it to the front rather than adding a second copy.
		assertHistory("杭州", "上海", "郑州", "宁波", "温州");

		TrainCityList last = open();
		last.findViewById(R.id.app_left_textview).performClick();
		assertTrue(last.isFinishing());
	}
}
