/*
 * Shows park markers on a Baidu map, gives the selected one an icon by free-space level, and drops
 * a tap marker with a popup wherever the map is tapped. The constructor makes the overlay the
 * map's click and marker listener and takes a bitmap of popupView once, which is what the popup
 * shows. addParkMarker stores each ParkObj under its LatLng string, and marker clicks and
 * updateMarkerIcon find it again by the marker's position string. Selecting a marker hands its
 * ParkObj to the ParkSelectListener, while a tap on the tap marker's popup reaches infoListener
 * through ParkInfoClickListener.
 */
package com.welvitor.zst.map;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.zst.util.http.resultobj.ParkObj;

import java.util.HashMap;
import java.util.Map;

public class ParkMarkerOverlay implements
        BaiduMap.OnMapClickListener, BaiduMap.OnMarkerClickListener {

    /**
     * parkIcon is the plain icon every new park marker gets; parkNoSpaceIcon is for a selected
     * park with no usable space count.
     */
    private BitmapDescriptor parkIcon;
    private BitmapDescriptor parkNoSpaceIcon;

    /**
     * The marker drawn with a selected icon; only selectMarker changes it.
     */
    private Marker selectedMarker;

    /**
     * Three levels, each a normal and a selected icon, chosen in updateMarkerIcon.
     */
    private BitmapDescriptor highIcon;
    private BitmapDescriptor highSelectedIcon;
    private BitmapDescriptor midIcon;
    private BitmapDescriptor midSelectedIcon;
    private BitmapDescriptor lowIcon;
    private BitmapDescriptor lowSelectedIcon;

    private BaiduMap map;
    private View popupView;
    private ParkSelectListener selectListener;

    //监听用户点击弹出框
    LocationSelectListener infoListener;

    /**
     * ParkObj by LatLng string; hasNoMarkers reads emptiness from here, not from the map.
     */
    private Map<String, Object> markerData = new HashMap<String, Object>();
    private String lastKey;

    @SuppressWarnings("deprecation")
    public ParkMarkerOverlay(int iconResId,
                             int parkIconId,
                             int parkNoSpaceIconId,
                             int highIconResId,
                             int highSelectedIconResId,
                             int midIconResId,
                             int midSelectedIconResId,
                             int lowIconResId,
                             int lowSelectedIconResId,
                             BaiduMap map,
                             View popupView,
                             ParkSelectListener selListener,
                             LocationSelectListener infoListener) {
        // iconResId is for the tap marker placed by showClickMarker, apart from parkIconId used
        // for park markers.
        clickIcon = BitmapDescriptorFactory.fromResource(iconResId);
        parkIcon = BitmapDescriptorFactory.fromResource(parkIconId);
        parkNoSpaceIcon = BitmapDescriptorFactory.fromResource(parkNoSpaceIconId);
        highIcon = BitmapDescriptorFactory.fromResource(highIconResId);
        highSelectedIcon = BitmapDescriptorFactory.fromResource(highSelectedIconResId);
        midIcon = BitmapDescriptorFactory.fromResource(midIconResId);
        midSelectedIcon = BitmapDescriptorFactory.fromResource(midSelectedIconResId);
        lowIcon = BitmapDescriptorFactory.fromResource(lowIconResId);
        lowSelectedIcon = BitmapDescriptorFactory.fromResource(lowSelectedIconResId);

        this.map = map;
        this.map.setOnMapClickListener(this);
        this.map.setOnMarkerClickListener(this);
        this.popupView = popupView;
        this.selectListener = selListener;
        this.infoListener = infoListener;
        // The tap popup shows this bitmap, so its content is fixed as popupView looks at
        // construction.
        infoWindowView = BitmapDescriptorFactory.fromView(popupView);
    }

    /**
     * Releases every descriptor the constructor made, the popup bitmap included, and forgets park
     * data; markers already drawn are not removed here.
     */
    public void recycleIcons() {
        if (this.clickIcon != null) {
            this.clickIcon.recycle();
            this.clickIcon = null;
        }
        if (this.parkIcon != null) {
            this.parkIcon.recycle();
            this.parkIcon = null;
        }
        if (this.parkNoSpaceIcon != null) {
            this.parkNoSpaceIcon.recycle();
            this.parkNoSpaceIcon = null;
        }
        if (this.midIcon != null) {
            this.midIcon.recycle();
            this.midIcon = null;
        }
        if (this.midSelectedIcon != null) {
            this.midSelectedIcon.recycle();
            this.midSelectedIcon = null;
        }
        if (this.highIcon != null) {
            this.highIcon.recycle();
            this.highIcon = null;
        }
        if (this.highSelectedIcon != null) {
            this.highSelectedIcon.recycle();
            this.highSelectedIcon = null;
        }
        if (this.lowIcon != null) {
            this.lowIcon.recycle();
            this.lowIcon = null;
        }
        if (this.lowSelectedIcon != null) {
            this.lowSelectedIcon.recycle();
            this.lowSelectedIcon = null;
        }
        if (this.infoWindowView != null) {
            this.infoWindowView.recycle();
            this.infoWindowView = null;
        }
        markerData.clear();
    }

    /**
     * New markers start with the plain icon; the level icon is set only when selectMarker
     * refreshes them. A ParkObj at an existing point replaces the stored one.
     */
    public Marker addParkMarker(ParkObj parkObj) {
        LatLng point = parkObj.getLatLng();
        markerData.put(point.toString(), parkObj);

        MarkerOptions marker = new MarkerOptions().icon(parkIcon)
                .draggable(false).visible(true).position(point);

        return (Marker) map.addOverlay(marker);
    }

    /**
     * Removes every overlay on the map, the tap marker included, but leaves the selectedMarker and
     * clickMarker fields as they were.
     */
    public void clearAll() {
        map.clear();
        markerData.clear();
    }

    public boolean hasNoMarkers() {
        return markerData.isEmpty();
    }

    // 点击位置
    Marker clickMarker;
    private BitmapDescriptor clickIcon;
    /**
     * Window for the tap marker, rebuilt on each showClickMarker call while the popup bitmap
     * exists.
     */
    private InfoWindow clickInfoWindow;
    private BitmapDescriptor infoWindowView;

    /**
     * Replaces the tap marker and opens its popup at the same point; clickMarker is set before the
     * window is built, which ParkInfoClickListener relies on.
     */
    public void showClickMarker(LatLng position) {
        if (clickMarker != null) {
            clickMarker.remove();
        }
        MarkerOptions marker = new MarkerOptions().icon(clickIcon)
                .draggable(false).visible(true).position(position);
        clickMarker = (Marker) map.addOverlay(marker);

        if (infoWindowView != null) {
            clickInfoWindow = new InfoWindow(
                    infoWindowView,
                    position,
                    -47,
                    new ParkInfoClickListener(this)
            );
        }

        map.showInfoWindow(clickInfoWindow);
    }


    @Override
    public boolean onMapPoiClick(MapPoi poi) {
        return false;
    }

    @Override
    public void onMapClick(LatLng point) {
        // Every map tap moves the tap marker and its popup to the tapped point.
        showClickMarker(point);
    }

    /**
     * Returns false for the marker already selected, so a repeat tap does nothing.
     */
    public boolean selectMarker(Marker marker) {
        if (marker == selectedMarker) {
            return false;
        }

        if (selectedMarker != null) {
            Marker last = selectedMarker;
            // Cleared before refreshing, because updateMarkerIcon picks the selected variant by
            // comparing with selectedMarker; the old marker thus returns to its normal icon.
            selectedMarker = null;
            updateMarkerIcon(last);
        }

        selectedMarker = marker;

        updateMarkerIcon(marker);

        return true;
    }

    // select the clicked marker and pass its park data to the listener
    @Override
    public boolean onMarkerClick(Marker marker) {

        if (!selectMarker(marker)) {
            // A repeat tap on the selected marker is left unhandled and the listener is not called
            // again.
            return false;
        }

        if (selectListener != null) {
            LatLng point = marker.getPosition();
            // A marker not added by addParkMarker, such as the tap marker, gives null here, which
            // is still passed on.
            ParkObj parkObj = (ParkObj) markerData.get(point.toString());

            selectListener.onParkSelected(parkObj);
        }

        return true;
    }

    /**
     * Picks the icon from the free space count: 40 and up is high, 20 to 39 is mid, and below 20
     * (negatives included) is low. For example, "25" gives mid. With no count, or one that is not a
     * whole number such as "" or "12.5", the selected marker gets parkNoSpaceIcon. Markers with no
     * stored data keep their icon.
     */
    public void updateMarkerIcon(Marker mk) {
        if (mk == null) {
            return;
        }

        LatLng point = mk.getPosition();
        ParkObj data = (ParkObj) markerData.get(point.toString());
        if (data == null) {
            return;
        }

        String space = data.getspace();
        boolean selected = mk == selectedMarker;

        // The pattern keeps out text Integer.valueOf would reject, except digit strings too long
        // for int, such as "3000000000", which still throw NumberFormatException.
        if (space != null && space.matches("-?\\d+")) {
            int freeSpaces = Integer.valueOf(space);
            if (freeSpaces >= 40) {
                mk.setIcon(selected ? highSelectedIcon : highIcon);
            } else if (freeSpaces < 40 && freeSpaces >= 20) {
                mk.setIcon(selected ? midSelectedIcon : midIcon);
            } else if (freeSpaces < 20) {
                mk.setIcon(selected ? lowSelectedIcon : lowIcon);
            }
        } else {
            // An unselected marker without a usable count goes back to the plain parkIcon.
            mk.setIcon(selected ? parkNoSpaceIcon : parkIcon);
        }

    }
}
