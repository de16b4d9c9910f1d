/*
 * Checks the traffic camera screens from end to end: the camera list loaded from the server, and
 * the toasts it shows when the server refuses or cannot be reached. It checks that a login is
 * needed before a camera plays and that the player receives the right RTMP URL. It also covers the
 * map, with one marker per camera, its popups, the marker colours and the locate button. The
 * AppSession user decides whether a tap opens the login screen or the player, so each test starts
 * logged out and logs in only where it needs the player.
 */
package com.welvitor.zst.trafficVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.zst.AppSession;
import com.welvitor.zst.LoginActivity;
import com.welvitor.zst.R;
import com.welvitor.zst.Waiter;
import com.welvitor.zst.util.JsonParser;
import com.welvitor.zst.util.http.resultobj.TrafficVideoInfoResult;
import com.welvitor.zst.util.http.resultobj.UserInfoObj;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class TrafficVideoTest {

	private static final String FIRST_URL = "rtmp://video.example.org:554/channel=1&stream=main/33090201001";

	/**
	 * Each test starts logged out, so camera taps open the login screen until a user is set.
	 */
	@Before
	public void logOut() {
		AppSession.getInstance().setUser(null);
	}

	/**
	 * A non-null adapter is taken as the sign that the camera list has loaded.
	 */
	private static TrafficVideoListActivity openList() {
		TrafficVideoListActivity list = Robolectric.buildActivity(TrafficVideoListActivity.class).setup().get();
		Waiter.until(() -> list.listView.getAdapter() != null);
		return list;
	}

	/**
	 * Taps a row and returns the rtmp_url extra of the activity it started; this expects a
	 * logged-in user, because otherwise the tap opens the login screen.
	 */
	private static String rtmpUrlOfRow(TrafficVideoListActivity list, int row) {
		list.listView.performItemClick(null, row, 0);
		return shadowOf(list).getNextStartedActivity().getStringExtra("rtmp_url");
	}

	@Test
	public void listShowsARowForEachCamera() {
		TrafficVideoListActivity list = openList();
		assertEquals(5, list.listView.getAdapter().getCount());
		View row = list.listView.getAdapter().getView(0, null, list.listView);
		assertEquals("定海环城北路与人民北路口视频", ((TextView) row.findViewById(R.id.video_name)).getText().toString());
		// The latest dialog must be closed once the list has loaded.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void listShowsItsPromptWhenTheServerRefusesAndItsMessageWhenNoneAnswers() throws Exception {
		TrafficVideoListActivity list = openList();
		// Calling the handler directly with a parsed reply whose success is "false" exercises the
		// refusal path without a server.
		new TrafficVideoListHandler(list).onSuccess(200, null, "",
			JsonParser.parse("{\"success\":\"false\"}", TrafficVideoInfoResult.class));
		assertEquals(list.getString(R.string.travel_prompt5), ShadowToast.getTextOfLatestToast());

		Waiter.noServer();
		TrafficVideoListActivity offline = Robolectric.buildActivity(TrafficVideoListActivity.class).setup().get();
		// With no server, a fresh list screen is expected to toast the no-network message and
		// still close its dialog.
		Waiter.until(() -> offline.getString(R.string.no_network_message2).equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void tappedCameraAsksForLoginThenPlaysItsStream() {
		TrafficVideoListActivity list = openList();
		list.listView.performItemClick(null, 0, 0);
		Intent login = shadowOf(list).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

		LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
		((EditText) screen.findViewById(R.id.login_phone)).setText("13800000001");
		((EditText) screen.findViewById(R.id.login_password)).setText("654321");
		screen.findViewById(R.id.login_button).performClick();
		// A wrong password must leave the session user unset; only the second, correct password
		// logs in and finishes the login screen.
		Waiter.until(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(AppSession.getInstance().getUser());
		((EditText) screen.findViewById(R.id.login_password)).setText("123456");
		screen.findViewById(R.id.login_button).performClick();
		Waiter.until(screen::isFinishing);
		assertEquals("13800000001", AppSession.getInstance().getUser().getphone());

		// Once logged in, the same list rows start the player with each camera's URL.
		assertEquals(FIRST_URL, rtmpUrlOfRow(list, 0));
		// A camera without port and extra parameters leaves both parts out.
		assertEquals("rtmp://video2.example.org/33090301004", rtmpUrlOfRow(list, 3));
	}

	@Test
	public void playerPlaysTheUrlAndBackFinishesIt() {
		// An intent carrying only the rtmp_url extra is enough to open the player in this test.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("rtmp_url", FIRST_URL);
		PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
		ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.player_video_view));
		assertEquals(FIRST_URL, video.getVideoURIString());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		// The left title button acts as back and finishes the player.
		player.findViewById(R.id.app_left_textview).performClick();
		assertTrue(player.isFinishing());
	}

	@Test
	public void mapShowsCamerasTheirPopupsAndRecentresOnTheLocation() {
		TrafficVideoListActivity list = openList();
		list.findViewById(R.id.app_right_textview).performClick();
		TrafficVideoActivity map = Robolectric.buildActivity(TrafficVideoActivity.class,
			shadowOf(list).getNextStartedActivity()).setup().get();
		// Map set-up, the location fix and the markers all arrive asynchronously; the five
		// overlays match the five cameras the list shows.
		Waiter.until(() -> map.mapInitialized && map.myLocation != null && map.baiduMap.getOverlays().size() == 5);

		Marker marker = (Marker) map.baiduMap.getOverlays().get(0);
		// A marker tap shows an info window with that camera's name and turns the tapped marker
		// blue.
		map.baiduMap.performMarkerClick(marker);
		View popup = map.baiduMap.getInfoWindow().getView();
		assertEquals("定海环城北路与人民北路口视频", ((TextView) popup.findViewById(R.id.video_title)).getText().toString());
		assertEquals(R.drawable.video_blue, marker.getIcon().getResourceId());
		// While logged out, the popup opens the login screen; after an empty user is put into the
		// session, the same tap starts the player.
		popup.findViewById(R.id.video_popup).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(map).getNextStartedActivity().getComponent().getClassName());
		AppSession.getInstance().setUser(new UserInfoObj());
		popup.findViewById(R.id.video_popup).performClick();
		assertEquals(FIRST_URL, shadowOf(map).getNextStartedActivity().getStringExtra("rtmp_url"));
		// Tapping another marker turns the first one back to red.
		Marker other = (Marker) map.baiduMap.getOverlays().get(1);
		map.baiduMap.performMarkerClick(other);
		assertEquals(R.drawable.video_red, marker.getIcon().getResourceId());
		assertEquals(R.drawable.video_blue, other.getIcon().getResourceId());
		// Tapping the selected marker again keeps it blue.
		map.baiduMap.performMarkerClick(other);
		assertEquals(R.drawable.video_blue, other.getIcon().getResourceId());

		LatLng located = new LatLng(29.9853, 122.2072);
		// With the stored location cleared and the map moved away, the locate button must bring
		// the map centre back to this point.
		map.myLocation = null;
		map.baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(30.1, 122.3)));
		map.findViewById(R.id.traffic_video_locate).performClick();
		Waiter.until(() -> located.equals(map.baiduMap.getMapStatus().target));

		// On the map screen, the right title button finishes the screen.
		map.findViewById(R.id.app_right_textview).performClick();
		assertTrue(map.isFinishing());
	}
}
