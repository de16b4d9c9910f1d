// Stand-in for the map/location SDK: draws nothing, keeps state only.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public final class InfoWindow {
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }

    private final View view;
    private final OnInfoWindowClickListener listener;

    public InfoWindow(View view, LatLng position, int yOffset) {
        this.view = view;
        this.listener = null;
    }

    public InfoWindow(BitmapDescriptor bitmap, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this.view = null;
        this.listener = listener;
    }

    public View getView() {
        return view;
    }

    /** Plays a tap on the shown window: its listener, or else its view's click. */
    public void performClick() {
        if (listener != null) {
            listener.onInfoWindowClick();
        } else if (view != null) {
            view.performClick();
        }
    }
}
