// Stand-in for the map/location SDK: draws nothing, keeps state only.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay createOverlay(BaiduMap map);
}
