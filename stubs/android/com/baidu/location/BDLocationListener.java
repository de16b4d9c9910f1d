// Stand-in for the map/location SDK: draws nothing, keeps state only.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
