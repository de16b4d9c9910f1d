/*
 * Rebuilds a PassengerTicketInfo from a parcel by reading seven strings in the order writeToParcel
 * wrote them, and creates typed arrays for Parcel's array handling.
 */
package com.welvitor.zst.util.http.resultobj;

import android.os.Parcel;
import android.os.Parcelable;

class PassengerTicketInfoCreator implements Parcelable.Creator<PassengerTicketInfo> {

	@Override
	public PassengerTicketInfo createFromParcel(Parcel source) {
		
		 // The reads below replace every constructor argument, so the empty strings never survive;
		 // a string written as null reads back as null.
		 PassengerTicketInfo infoObj = new PassengerTicketInfo("","","","","","","");
		 infoObj.busType = source.readString();
		 infoObj.startTime = source.readString();
		 infoObj.ticketPrice = source.readString();
		 infoObj.startStation = source.readString();
		 infoObj.endStation = source.readString();
		 infoObj.busNo = source.readString();
		 infoObj.ticketLeft = source.readString();
		
		return infoObj;
	}

	@Override
	public PassengerTicketInfo[] newArray(int size) {
		return new PassengerTicketInfo[size];
	}

}
