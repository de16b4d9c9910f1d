/*
 * Drives three map overlays through their taps on a map from a fresh MapView. The park test checks
 * which icon each marker shows as the selection moves, and that a map tap drops one tap marker
 * whose popup reports the point; the bus test checks that the station popup holds map-idle reports
 * back until it closes; the video test checks the site popup and that a video popup left after
 * clearData starts nothing.
 */
package com.welvitor.zst.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.zst.AppSession;
import com.welvitor.zst.R;
import com.welvitor.zst.util.JsonParser;
import com.welvitor.zst.util.http.resultobj.BusStationNearbyLBSInfo;
import com.welvitor.zst.util.http.resultobj.ParkObj;
import com.welvitor.zst.util.http.resultobj.TrafficVideoObj;
import com.welvitor.zst.util.http.resultobj.UserInfoObj;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapOverlaysTest {

	/**
	 * JUnit builds a new instance for each test, so every test gets its own map and starts with no
	 * overlays.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	private final BaiduMap map = new MapView(context).getMap();

	/**
	 * Only latitude varies, so each park lands at its own point; space is the free-space text that
	 * decides the icon.
	 */
	private static ParkObj park(double latitude, String space) {
		ParkObj park = new ParkObj();
		park.setParkPt(new LatLng(latitude, 122.2));
		park.setspace(space);
		return park;
	}

	private static int icon(Marker marker) {
		return marker.getIcon().getResourceId();
	}

	@Test
	public void parkMarkersFollowTheFreeSpaceRuleAndTheTappedPointReportsBack() {
		List<ParkObj> selected = new ArrayList<ParkObj>();
		List<LatLng> reported = new ArrayList<LatLng>();
		ParkMarkerOverlay overlay = new ParkMarkerOverlay(R.drawable.map_click_marker, R.drawable.park_marker,
			R.drawable.park_no_space, R.drawable.park_high, R.drawable.park_high_selected, R.drawable.park_mid,
			R.drawable.park_mid_selected, R.drawable.park_low, R.drawable.park_low_selected, map, new TextView(context),
			selected::add, reported::add);
		ParkObj high = park(29.1, "40");
		Marker highMarker = overlay.addParkMarker(high);
		Marker midMarker = overlay.addParkMarker(park(29.2, "39"));
		Marker lowMarker = overlay.addParkMarker(park(29.3, "-1"));
		Marker unknownMarker = overlay.addParkMarker(park(29.4, null));
		// Before any tap, a park with free space shows the plain park icon rather than its high
		// icon.
		assertEquals(R.drawable.park_marker, icon(highMarker));

		assertTrue(map.performMarkerClick(highMarker));
		assertEquals(R.drawable.park_high_selected, icon(highMarker));
		assertSame(high, selected.get(0));
		map.performMarkerClick(midMarker);
		// Once deselected, a park keeps its level icon, park_high for 40, not the plain icon it
		// started with.
		assertEquals(R.drawable.park_high, icon(highMarker));
		assertEquals(R.drawable.park_mid_selected, icon(midMarker));
		map.performMarkerClick(lowMarker);
		// 39 maps to the mid icons and -1 to the low ones.
		assertEquals(R.drawable.park_mid, icon(midMarker));
		assertEquals(R.drawable.park_low_selected, icon(lowMarker));
		map.performMarkerClick(unknownMarker);
		assertEquals(R.drawable.park_low, icon(lowMarker));
		assertEquals(R.drawable.park_no_space, icon(unknownMarker));
		// This fifth tap returns false and adds nothing, so selected still holds four parks.
		assertFalse(map.performMarkerClick(unknownMarker));
		assertEquals(4, selected.size());
		// A free-space value that is not a whole number counts as no count.
		Marker blankMarker = overlay.addParkMarker(park(29.5, ""));
		map.performMarkerClick(blankMarker);
		assertEquals(R.drawable.park_no_space, icon(blankMarker));
		map.performMarkerClick(highMarker);
		// A park with no count goes back to the plain icon when deselected, unlike the counted
		// ones.
		assertEquals(R.drawable.park_marker, icon(blankMarker));

		LatLng point = new LatLng(30.0, 122.3);
		map.performMapClick(point);
		// Index 5 follows the five park markers, so the tap marker is the sixth overlay.
		Marker clickMarker = (Marker) map.getOverlays().get(5);
		assertEquals(point, clickMarker.getPosition());
		assertEquals(R.drawable.map_click_marker, icon(clickMarker));
		map.getInfoWindow().performClick();
		assertEquals(point, reported.get(0));
		map.performMapClick(new LatLng(30.1, 122.3));
		// Still six overlays: a second map tap leaves a single tap marker.
		assertEquals(6, map.getOverlays().size());
	}

	@Test
	public void busStationPopupHoldsIdleReportsUntilAMapTapOrItsOwnTapClosesIt() {
		View popup = LayoutInflater.from(context).inflate(R.layout.bus_station_popup, null);
		List<LatLng> idle = new ArrayList<LatLng>();
		BusStationOverlay overlay = new BusStationOverlay(context, R.drawable.map_click_marker,
			R.drawable.bus_station_marker, map, popup, idle::add);
		LatLng stop = new LatLng(29.98, 122.2);
		overlay.addStation(stop, JsonParser.parse("{\"title\":\"东港站\",\"description\":\"12路 25路\"}",
			BusStationNearbyLBSInfo.class));
		// The station's marker is the first overlay.
		Marker marker = (Marker) map.getOverlays().get(0);
		assertEquals(R.drawable.bus_station_marker, icon(marker));

		map.performMarkerClick(marker);
		assertSame(popup, map.getInfoWindow().getView());
		assertEquals("东港站", ((TextView) popup.findViewById(R.id.bus_station_popup_title)).getText().toString());
		assertEquals("12路 25路", ((TextView) popup.findViewById(R.id.bus_station_popup_description)).getText().toString());
		// The tap also centres the map on the stop; that move reports nothing while the popup is
		// open.
		assertEquals(stop, map.getMapStatus().target);
		assertTrue(idle.isEmpty());

		map.performMapClick(new LatLng(30.0, 122.3));
		// A map tap closes the popup, after which the next camera move is reported with its
		// centre.
		assertNull(map.getInfoWindow());
		LatLng centre = new LatLng(30.0, 122.3);
		map.setMapStatus(MapStatusUpdateFactory.newLatLng(centre));
		assertEquals(centre, idle.get(0));

		map.performMarkerClick(marker);
		map.getInfoWindow().performClick();
		// Tapping the popup itself closes it too, and the following move makes a second report.
		assertNull(map.getInfoWindow());
		map.setMapStatus(MapStatusUpdateFactory.newLatLng(stop));
		assertEquals(2, idle.size());
	}

	@Test
	public void sitePopupTapReportsItsPointAndAVideoPopupLeftAfterClearDataPlaysNothing() {
		TextView site = new TextView(context);
		site.setId(R.id.taxi_popup_select_site_textview);
		View videoPopup = LayoutInflater.from(context).inflate(R.layout.video_popup, null);
		TrafficVideoOverlay overlay = new TrafficVideoOverlay(context, R.drawable.video_red, map, site, videoPopup);
		List<LatLng> reported = new ArrayList<LatLng>();
		overlay.showSiteSelect("定海区人民北路", reported::add);
		// The first move is overwritten by the second; the popup tap must report where the map
		// ended up.
		map.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(29.9, 122.2)));
		LatLng centre = new LatLng(30.0, 122.3);
		map.setMapStatus(MapStatusUpdateFactory.newLatLng(centre));
		assertEquals("定海区人民北路", site.getText().toString());
		// Site selection adds exactly one overlay.
		assertEquals(1, map.getOverlays().size());
		map.getInfoWindow().performClick();
		assertEquals(centre, reported.get(0));

		overlay.addVideo(JsonParser.parse("{\"monName\":\"定海\",\"latitude\":30.1,\"longitude\":122.1}",
			TrafficVideoObj.class));
		overlay.showVideoPopup(new LatLng(30.1, 122.1));
		overlay.clearData();
		// AppSession is a shared singleton, so finally clears the user again even if the tap
		// throws.
		AppSession.getInstance().setUser(new UserInfoObj());
		try {
			videoPopup.findViewById(R.id.video_popup).performClick();
		} finally {
			AppSession.getInstance().setUser(null);
		}
		// No activity started: after clearData the popup's tap has nothing to play.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
