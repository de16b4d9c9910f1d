// Stand-in for the map/location SDK: draws nothing, keeps state only.
package com.baidu.mapapi.map;

public class MapPoi {
}
