/*
 * Rebuilds a PathObj from a parcel by reading five strings in the order writeToParcel wrote them,
 * and allocates typed arrays for Parcel's array handling.
 */
package com.welvitor.zst.util.http.resultobj;

import android.os.Parcel;
import android.os.Parcelable;

class PathObjCreator implements Parcelable.Creator<PathObj>{

    @Override
    public PathObj createFromParcel(Parcel source) {
        
         // 读取顺序与 writeToParcel 的写入顺序一致
         PathObj infoObj = new PathObj("","","","","");
         // Assigns PathObj's package-private fields directly, which works only while this class
         // stays in the same package as PathObj.
         infoObj.provinceName = source.readString();
         infoObj.cityName = source.readString();
         infoObj.districtName = source.readString();
         infoObj.roadName = source.readString();
         infoObj.state = source.readString();
        
        return infoObj;
    }

    @Override
    public PathObj[] newArray(int size) {
        return new PathObj[size];
    }

}
