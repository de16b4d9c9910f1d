/*
 * Rebuilds a HomeCompanyObj from a parcel by reading nine strings in the order writeToParcel wrote
 * them, and allocates typed arrays for Parcel's array handling.
 */
package com.welvitor.zst.util.http.resultobj;

import android.os.Parcel;
import android.os.Parcelable;

class HomeCompanyObjCreator implements Parcelable.Creator<HomeCompanyObj> {

	@Override
	public HomeCompanyObj createFromParcel(Parcel source) {
		
		 // The reads below overwrite every constructor argument, so the empty strings never
		 // survive; a field written as null reads back as null.
		 HomeCompanyObj infoObj = new HomeCompanyObj("","","","","","","","","");
		 infoObj.coltRoadId = source.readString();
		 infoObj.roadType = source.readString();
		 infoObj.provinceName = source.readString();
		 infoObj.cityName = source.readString();
		 infoObj.districtName = source.readString();
		 infoObj.roadName = source.readString();
		 infoObj.pubUserId = source.readString();
		 infoObj.geoLat = source.readString();
		 infoObj.geoLon = source.readString();
		
		return infoObj;
	}

	@Override
	public HomeCompanyObj[] newArray(int size) {
		return new HomeCompanyObj[size];
	}

}
