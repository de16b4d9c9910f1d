package com.welvitor.zst.map;

import android.view.View;

class BusStationPopupClickListener implements View.OnClickListener {

	final BusStationOverlay overlay;

	BusStationPopupClickListener(BusStationOverlay overlay) {
		this.overlay = overlay;
	}

	@Override
	public void onClick(View v) {
		// Closes the popup as a map tap does, so the next finished move reports idle again.
		overlay.onMapClick(null);
	}
}
