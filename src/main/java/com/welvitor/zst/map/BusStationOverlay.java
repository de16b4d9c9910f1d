/*
 * Draws bus station markers on a Baidu map and shows a title-and-description popup when one is
 * tapped. The constructor makes the overlay the map's status, marker and click listener. Stations
 * are kept in stationData under the LatLng's toString, and marker clicks look them up by the
 * marker's position string, so a marker only finds data when it sits at exactly the point passed
 * to addStation. infoWindow also works as a flag: while a popup is open, a finished map move is
 * not reported to the MapIdleListener.
 */
package com.welvitor.zst.map;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.zst.R;
import com.welvitor.zst.util.http.resultobj.BusStationNearbyLBSInfo;

import java.util.HashMap;
import java.util.Map;

public class BusStationOverlay
        implements BaiduMap.OnMapClickListener,
        BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {

    BaiduMap map;
    Context context;

    /**
     * Told the map centre whenever a move ends while no station popup is open.
     */
    private MapIdleListener listener;

    /**
     * Non-null only while a station popup is shown; onMapStatusChangeFinish reads it to decide
     * whether to report idle.
     */
    private InfoWindow infoWindow;

    /**
     * The one marker placed by showClickMarker; each call replaces it rather than adding another.
     */
    private Marker clickMarker;

    private View popupView;

    private BitmapDescriptor clickIcon;
    private BitmapDescriptor stationIcon;

    /**
     * Station info keyed by LatLng.toString(); a second station at the same point replaces the
     * first entry but still adds its own marker.
     */
    Map<String, Object> stationData = new HashMap<String, Object>();

    public BusStationOverlay(Context context,
                             int clickIconResId,
                             int stationIconResId,
                             BaiduMap map,
                             View popupView,
                             MapIdleListener listener) {
        clickIcon = BitmapDescriptorFactory.fromResource(clickIconResId);
        stationIcon = BitmapDescriptorFactory.fromResource(stationIconResId);

        this.context = context;
        this.map = map;
        this.map.setOnMapStatusChangeListener(this);
        this.map.setOnMarkerClickListener(this);
        this.map.setOnMapClickListener(this);
        this.popupView = popupView;

        this.listener = listener;

        // popupView must be non-null here, since bindPopupClick calls a method on it.
        bindPopupClick();
    }

    private void bindPopupClick() {
        popupView.setOnClickListener(new BusStationPopupClickListener(this));
    }

    /**
     * Releases both icon bitmaps and forgets station data; markers already on the map are not
     * removed here.
     */
    public void recycleIcons() {
        if (this.clickIcon != null) {
            this.clickIcon.recycle();
            this.clickIcon = null;
        }
        if (this.stationIcon != null) {
            this.stationIcon.recycle();
            this.stationIcon = null;
        }
        stationData.clear();
    }

    /**
     * Of the methods here, only addStation takes the overlay's lock.
     */
    public synchronized void addStation(LatLng point, BusStationNearbyLBSInfo station) {
        stationData.put(point.toString(), station);

        MarkerOptions marker = new MarkerOptions()
                .icon(stationIcon)
                .draggable(false)
                .visible(true)
                .position(point);

        map.addOverlay(marker);
    }

    /**
     * map.clear removes every overlay on the map, the click marker included; resetting infoWindow
     * lets the next finished move report idle again.
     */
    public void clearStations() {
        map.clear();
        stationData.clear();
        infoWindow = null;
    }

    public void showClickMarker(LatLng position) {
        if (clickMarker != null) {
            clickMarker.remove();
        }
        MarkerOptions marker = new MarkerOptions().icon(clickIcon)
                .draggable(false).visible(true).position(position);
        clickMarker = (Marker) map.addOverlay(marker);
    }

    @Override
    public boolean onMapPoiClick(MapPoi poi) {
        return false;
    }

    /**
     * Position string of the station whose popup was last shown; closing the popup does not clear
     * it.
     */
    String selectedKey;

    @Override
    public boolean onMarkerClick(Marker marker) {

        // Closed first so that, for a marker with no station data, no popup stays open and the
        // recentre below still ends in an idle report.
        map.hideInfoWindow();
        infoWindow = null;

        if (popupView != null) {
            LatLng position = marker.getPosition();
            // A marker not at a point given to addStation, such as the click marker, finds no
            // station here and gets no popup.
            BusStationNearbyLBSInfo station = (BusStationNearbyLBSInfo)stationData.get(position.toString());
            if (station != null) {
                TextView stationTitle = (TextView)popupView.findViewById(R.id.bus_station_popup_title);
                stationTitle.setText(station.getTitle());

                TextView stationDesc = (TextView)popupView.findViewById(R.id.bus_station_popup_description);
                stationDesc.setText(station.getDescription());

                infoWindow = new InfoWindow(
                        popupView,
                        marker.getPosition(),
                        -47);
                selectedKey = marker.getPosition().toString();
                map.showInfoWindow(infoWindow);
            }
        }

        // Recentres on the tapped marker; when that move ends, idle is reported only if no popup
        // was opened above.
        map.setMapStatus(MapStatusUpdateFactory.newLatLng(marker.getPosition()));

        // true marks the marker click as handled by this overlay.
        return true;
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        // While a popup is open, finished moves are not reported; tapping a station without data
        // therefore still reports the new centre.
        if (infoWindow == null) {
            if (listener != null) {
                listener.onMapIdle(status.target);
            }
        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapClick(LatLng point) {
        // Closing the popup on any map tap also turns idle reporting back on for the next move.
        map.hideInfoWindow();
        infoWindow = null;
    }
}
