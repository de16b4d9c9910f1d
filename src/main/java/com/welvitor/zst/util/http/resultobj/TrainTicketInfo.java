package com.welvitor.zst.util.http.resultobj;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One train passed to the train detail screen as a Parcelable: number, start and end place and
 * time, duration, and what each seat class offers, all as strings.
 */
public class TrainTicketInfo implements Parcelable {

   /**
    * Fields are package-visible so that TrainTicketInfoCreator can fill them straight from a
    * parcel.
    */
   String trainNo;
   String stPlace;
   String stTime;
   String edPlace;
   String edTime;
   String dura;
   String business;
   String classT;
   String class1;
   String class2;
   String grSleep;
   String rSleep;
   String ySleep;
   String rSit;
   String ySit;
   String nSit;
   String other;

 public TrainTicketInfo(String trainNo,String stPlace,String stTime,String edPlace,String edTime,String dura,
		   String business,String classT,String class1,String class2,String grSleep,String rSleep,
		   String ySleep,String rSit,String ySit,String nSit,String other)
 {
	this.trainNo = trainNo;
	this.stPlace = stPlace;
	this.stTime = stTime;
	this.edPlace = edPlace;
	this.edTime = edTime;
	this.dura = dura;
	this.business = business;
	this.classT = classT;
	this.class1 = class1;
	this.class2 = class2;
	this.grSleep = grSleep;
	this.rSleep = rSleep;
	this.ySleep = ySleep;
	this.rSit = rSit;
	this.ySit = ySit;
	this.nSit = nSit;
	this.other = other;
 }

    public String gettrainNo(){
          return trainNo;
    }

    public String getstPlace(){
          return stPlace;
    }

    public String getstTime(){
          return stTime;
    }

    public String getedPlace(){
          return edPlace;
    }

    public String getedTime(){
          return edTime;
    }

    public String getdura(){
          return dura;
    }

    public String getbusiness(){
          return business;
    }

    public String getclassT(){
          return classT;
    }

    public String getclass1(){
          return class1;
    }

    public String getclass2(){
          return class2;
    }

    public String getgrSleep(){
          return grSleep;
    }

    public String getrSleep(){
          return rSleep;
    }

    public String getySleep(){
          return ySleep;
    }

    public String getrSit(){
          return rSit;
    }

    public String getySit(){
          return ySit;
    }

    public String getnSit(){
          return nSit;
    }

    public String getother(){
          return other;
    }


	/**
	 * Zero means the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		 // This order must match the read order in TrainTicketInfoCreator, because parcel
		 // values are read back by position only.
         dest.writeString(trainNo);
         dest.writeString(stPlace);
         dest.writeString(stTime);
         dest.writeString(edPlace);
         dest.writeString(edTime);
         dest.writeString(dura);
         dest.writeString(business);
         dest.writeString(classT);
         dest.writeString(class1);
         dest.writeString(class2);
         dest.writeString(grSleep);
         dest.writeString(rSleep);
         dest.writeString(ySleep);
         dest.writeString(rSit);
         dest.writeString(ySit);
         dest.writeString(nSit);
         dest.writeString(other);
	}

	/**
	 * Android finds this public static final CREATOR field when rebuilding the object.
	 */
	public static final Parcelable.Creator<TrainTicketInfo> CREATOR = new TrainTicketInfoCreator();

}
