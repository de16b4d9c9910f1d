/*
 * Callback that receives the map centre once the map stops moving.
 */
package com.welvitor.zst.map;

import com.baidu.mapapi.model.LatLng;

public interface MapIdleListener {

	void onMapIdle(LatLng center);
}
