/*
 * Shows traffic camera markers on a Baidu map, a video popup for the tapped camera, and a
 * location-pick popup that follows the map centre. The constructor makes the overlay the map's
 * marker and status listener and wires the video popup's click handler. Camera data is kept in
 * videoData under the LatLng string, and opening a video popup stores that key in selectedKey for
 * TrafficVideoPopupClickListener. videoInfoWindow decides the mode: when a map move ends with no
 * video popup, showClickPopup puts the pick marker and its popup at the new centre, and a tap on
 * that popup goes to listener.
 */
package com.welvitor.zst.map;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.zst.R;
import com.welvitor.zst.callback.LoginCallback;
import com.welvitor.zst.util.http.resultobj.TrafficVideoObj;

import java.util.HashMap;
import java.util.Map;

public class TrafficVideoOverlay
        implements BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {

    Context context;

    /**
     * Pick popup view; showSiteSelect writes the address into it and showClickPopup takes a fresh
     * bitmap of it on each call.
     */
    private View infoView;
    private InfoWindow clickInfoWindow;

    /**
     * Pick marker, read by TrafficVideoInfoClickListener for the reported position.
     */
    Marker clickMarker;
    /**
     * Camera marker currently drawn with the blue icon.
     */
    private Marker selectedMarker;

    private BitmapDescriptor icon;

    /**
     * Cameras by LatLng string; TrafficVideoPopupClickListener reads this map directly.
     */
    Map<String, Object> videoData = new HashMap<String, Object>();
    /**
     * Non-null while a video popup is shown; it keeps the pick popup from following map moves.
     */
    private InfoWindow videoInfoWindow;

    private View videoPopupView;

    private BaiduMap map;

    LocationSelectListener listener;
    /**
     * Called when the video popup is tapped with no logged-in user.
     */
    LoginCallback popupListener;


    public TrafficVideoOverlay(Context context,
                               int iconResId,
                               BaiduMap map,
                               View popupView,
                               View videoPopupView) {
        icon = BitmapDescriptorFactory.fromResource(iconResId);

        this.map = map;
        this.context = context;
        this.map.setOnMarkerClickListener(this);
        this.map.setOnMapStatusChangeListener(this);
        this.infoView = popupView;
        this.videoPopupView = videoPopupView;

        bindPopupClick();
    }

    public void setPopupListener(LoginCallback callback) {
        this.popupListener = callback;
    }

    private void bindPopupClick() {
        // Only taps on the video_popup layout reach the playback handler, so videoPopupView must
        // contain that id.
        LinearLayout layout = (LinearLayout) videoPopupView.findViewById(R.id.video_popup);
        layout.setOnClickListener(new TrafficVideoPopupClickListener(this));
    }

    /**
     * Only updates the text view; the pick popup shows the new address the next time
     * showClickPopup takes a bitmap of infoView.
     */
    public void showSiteSelect(String addr, LocationSelectListener selListener) {
        if (infoView != null) {
            TextView textView = (TextView) infoView.findViewById(R.id.taxi_popup_select_site_textview);
            textView.setText(addr);
        }

        this.listener = selListener;
    }

    /**
     * Releases the camera icon and forgets camera data; markers already on the map are not removed
     * here.
     */
    public void clearData() {
        if (icon != null) {
            icon.recycle();
            icon = null;
        }
        videoData.clear();
    }

    public void addVideo(TrafficVideoObj video) {
        LatLng point = video.getTrafficVideoLatLng();

        // A camera at an existing point replaces the stored data but still adds a second marker.
        videoData.put(point.toString(), video);

        MarkerOptions marker = new MarkerOptions().icon(icon)
                .draggable(false).visible(true).position(point);
        map.addOverlay(marker);
    }

    /**
     * Removes every overlay, the pick marker included; resetting videoInfoWindow lets the next
     * finished move bring the pick popup back.
     */
    public void clearAll() {
        map.clear();
        videoInfoWindow = null;
        videoData.clear();
    }

    public void showClickPopup(LatLng position) {

        // Removed before the null check, so a null position just clears the pick marker.
        if (clickMarker != null) {
            clickMarker.remove();
        }

        if (position == null) {
            return;
        }

        if (infoView != null) {
            // A new icon descriptor and a new bitmap of infoView are made on every call.
            MarkerOptions marker = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.map_click_marker))
                    .draggable(false).visible(true).position(position);
            clickMarker = (Marker) map.addOverlay(marker);
            clickInfoWindow = new InfoWindow(
                    BitmapDescriptorFactory.fromView(infoView),
                    position,
                    -47,
                    new TrafficVideoInfoClickListener(this)
            );
        }

        if (clickInfoWindow != null) {
            map.showInfoWindow(clickInfoWindow);
        }
    }

    public void showVideoPopup(LatLng position) {

        // Cleared first so a point with no camera falls back to pick mode: the move below then
        // ends with the pick popup at that point.
        videoInfoWindow = null;

        if (videoPopupView != null) {
            TrafficVideoObj videoObj = (TrafficVideoObj)videoData.get(position.toString());
            if (videoObj != null) {
                TextView textView = (TextView)videoPopupView.findViewById(R.id.video_title);
                textView.setText(videoObj.getMonName() + "视频");

                videoInfoWindow = new InfoWindow(
                        videoPopupView,
                        position,
                        -47);
                selectedKey = position.toString();
                map.showInfoWindow(videoInfoWindow);
            }
        }

        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(position);
        map.animateMapStatus(update);
    }

    /**
     * Opens the popup for a camera marker and animates the map to it; the video popup being set
     * keeps the pick popup away when that move ends.
     */
    public void showMarkerPopup(Marker marker) {

        videoInfoWindow = null;

        if (videoPopupView != null) {
            LatLng position = marker.getPosition();
            TrafficVideoObj videoObj = (TrafficVideoObj)videoData.get(position.toString());
            if (videoObj != null) {
                TextView textView = (TextView)videoPopupView.findViewById(R.id.video_title);
                textView.setText(videoObj.getMonName() + "视频");

                videoInfoWindow = new InfoWindow(
                        videoPopupView,
                        position,
                        -47);
                selectedKey = position.toString();
                map.showInfoWindow(videoInfoWindow);
            }
        }

        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(marker.getPosition());
        map.animateMapStatus(update);
    }

    /**
     * Key of the camera whose popup was last shown; neither clearAll nor clearData resets it.
     */
    String selectedKey;

    @Override
    public boolean onMarkerClick(Marker marker) {
        showMarkerPopup(marker);

        if (selectedMarker != null) {
            // The previously selected marker goes back to red and the tapped one turns blue, the
            // pick marker included if tapped; each call makes new descriptors from resources.
            selectedMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.video_red));
        }
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.video_blue));
        selectedMarker = marker;

        return true;
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        // For example, panning with nothing open re-places the pick marker and popup where the pan
        // ends, while an open video popup leaves them as they are.
        if (videoInfoWindow == null) {
            showClickPopup(status.target);
        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }
}
