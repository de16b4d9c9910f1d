package com.welvitor.zst.map;

import com.baidu.mapapi.map.InfoWindow;

class TrafficVideoInfoClickListener implements InfoWindow.OnInfoWindowClickListener {
    final TrafficVideoOverlay owner;

    TrafficVideoInfoClickListener(TrafficVideoOverlay owner) {
        this.owner = owner;
    }

    @Override
    public void onInfoWindowClick() {
        if (owner.listener != null) {
            // Reports the click marker's position to the listener passed to showSiteSelect.
            // showClickPopup sets clickMarker before it makes a window carrying this listener.
            owner.listener.onInfoClick(owner.clickMarker.getPosition());
        }
    }
}
