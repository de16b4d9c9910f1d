/*
 * Forwards a tap on the park overlay's tap-marker popup to its LocationSelectListener, with the
 * position of clickMarker, which showClickMarker sets before it builds the window carrying this
 * listener.
 */
package com.welvitor.zst.map;

import com.baidu.mapapi.map.InfoWindow;

class ParkInfoClickListener implements InfoWindow.OnInfoWindowClickListener {
    final ParkMarkerOverlay overlay;

    ParkInfoClickListener(ParkMarkerOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onInfoWindowClick() {
        if (overlay.infoListener != null) {
            overlay.infoListener.onInfoClick(overlay.clickMarker.getPosition());
        }
    }
}
