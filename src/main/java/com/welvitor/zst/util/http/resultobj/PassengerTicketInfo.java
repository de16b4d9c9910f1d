/*
 * Holds one bus ticket offer as strings (bus type, departure time, price, start and end stations,
 * bus number and tickets left) and lets Android pass it between components as a Parcelable. The
 * constructor fills every field, and writeToParcel writes all seven in declaration order.
 * PassengerTicketInfoCreator reads them back in that same order, so the constructor, the writes
 * and the reads must be edited together.
 */
package com.welvitor.zst.util.http.resultobj;

import android.os.Parcel;
import android.os.Parcelable;

public class PassengerTicketInfo implements Parcelable {
    
   /**
    * Fields are package-private because PassengerTicketInfoCreator assigns them directly after
    * construction, so making them private breaks it.
    */
   String busType;
   String startTime;
   /**
    * Price and tickets left are text, so no arithmetic or comparison is done on them here.
    */
   String ticketPrice;
   String startStation;
   String endStation;
   String busNo;
   String ticketLeft;
   
 public PassengerTicketInfo(String busType,String startTime,String ticketPrice,
		   String startStation,String endStation,String busNo,String ticketLeft)
 {
	this.busType = busType;
	this.startTime = startTime;
	this.ticketPrice = ticketPrice;
	this.startStation = startStation;
	this.endStation = endStation;
	this.busNo = busNo;
	this.ticketLeft = ticketLeft;
 }
   
    public void setbusNo(String busNo){
        this.busNo = busNo;
    }

    public String getbusNo(){
          return busNo;
    }
    
    public void setendStation(String endStation){
        this.endStation = endStation;
    }

    public String getendStation(){
          return endStation;
    }
    
    public void setstartStation(String startStation){
        this.startStation = startStation;
    }

    public String getstartStation(){
          return startStation;
    }
    
    public void setticketPrice(String ticketPrice){
        this.ticketPrice = ticketPrice;
    }

    public String getticketPrice(){
          return ticketPrice;
    }
    
    public void setstartTime(String startTime){
        this.startTime = startTime;
    }

    public String getstartTime(){
          return startTime;
    }
    
    public void setticketLeft(String ticketLeft){
        this.ticketLeft = ticketLeft;
    }

    public String getticketLeft(){
          return ticketLeft;
    }

    public void setbusType(String busType){
        this.busType = busType;
    }

    public String getbusType(){
          return busType;
    }
    

	@Override
	public int describeContents() {
		// Returns 0 since no field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		 // The order runs from busType to ticketLeft and matches the reads in
		 // PassengerTicketInfoCreator one for one. Because every field is a string, a mismatch
		 // silently shifts each later value into the wrong field.
		 dest.writeString(busType);
         dest.writeString(startTime);
         dest.writeString(ticketPrice);
         dest.writeString(startStation);
         dest.writeString(endStation);
         dest.writeString(busNo);
         dest.writeString(ticketLeft);
	}
	
	/**
	 * Android finds this field by the name CREATOR, so it must stay public and static.
	 */
	public static final Parcelable.Creator<PassengerTicketInfo> CREATOR = new PassengerTicketInfoCreator();

}
