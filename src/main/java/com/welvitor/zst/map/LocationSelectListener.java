/*
 * Callback that receives the map point whose info popup was tapped.
 */
package com.welvitor.zst.map;

import com.baidu.mapapi.model.LatLng;

public interface LocationSelectListener {

	void onInfoClick(LatLng point);
}
