/*
 * Callback that receives the ParkObj the user picked.
 */
package com.welvitor.zst.map;

import com.welvitor.zst.util.http.resultobj.ParkObj;

public interface ParkSelectListener {

	void onParkSelected(ParkObj park);
}
