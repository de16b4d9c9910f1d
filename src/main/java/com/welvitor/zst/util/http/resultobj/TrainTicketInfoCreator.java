/*
 * Parcel values carry no names, so createFromParcel reads seventeen strings back in sequence
 * straight into the package-visible fields, and newArray sizes the array Android asks for when
 * several are read at once.
 */
package com.welvitor.zst.util.http.resultobj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds TrainTicketInfo from a parcel, reading in the order that writeToParcel used.
 */
class TrainTicketInfoCreator implements Parcelable.Creator<TrainTicketInfo> {

	@Override
	public TrainTicketInfo createFromParcel(Parcel source) {
		
		 // These empty strings are placeholders that the reads below overwrite.
		 TrainTicketInfo infoObj = new TrainTicketInfo("","","","","","","","","","","","","","","","","");
		 // Swapping two of these reads would put one field's text in another with no error, since
		 // every field is a String.
		 infoObj.trainNo = source.readString();
		 infoObj.stPlace = source.readString();
		 infoObj.stTime = source.readString();
		 infoObj.edPlace = source.readString();
		 infoObj.edTime = source.readString();
		 infoObj.dura = source.readString();
		 infoObj.business = source.readString();
		 infoObj.classT = source.readString();
		 infoObj.class1 = source.readString();
		 infoObj.class2 = source.readString();
		 infoObj.grSleep = source.readString();
		 infoObj.rSleep = source.readString();
		 infoObj.ySleep = source.readString();
		 infoObj.rSit = source.readString();
		 infoObj.ySit = source.readString();
		 infoObj.nSit = source.readString();
		 infoObj.other = source.readString();
		
		return infoObj;
	}

	@Override
	public TrainTicketInfo[] newArray(int size) {
		// Every slot starts null until the caller fills it.
		return new TrainTicketInfo[size];
	}

}
