/*
 * Checks that the route history keeps the newest route first, drops repeats, and survives
 * re-initialising the provider.
 */
package com.welvitor.zst.util.data;

import static org.junit.Assert.assertEquals;

import com.welvitor.zst.util.data.model.StationInfo;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouteHistoryTest {

	@Test
	public void keepsNewestFirstWithoutRepeatsAcrossARestart() {
		RouteHistory history = CityDataProvider.getInstance().getRouteHistory();
		history.addRoute("舟山客运中心", "上海南站");
		history.addRoute("舟山客运中心", "杭州汽车南站");
		history.addRoute("定海客运站", "上海南站");
		// Repeating the first route moves it to the front instead of adding it again, so four adds
		// leave three routes.
		history.addRoute("舟山客运中心", "上海南站");

		// Running init again reads the routes back, as after an app restart.
		CityDataProvider.init(RuntimeEnvironment.getApplication());
		ArrayList<StationInfo> routes = CityDataProvider.getInstance().getRouteHistory().getRoutes();
		assertEquals(3, routes.size());
		assertEquals("上海南站", routes.get(0).getEndStation());
		assertEquals("定海客运站", routes.get(1).getStartStation());
		assertEquals("杭州汽车南站", routes.get(2).getEndStation());
	}
}
