/*
 * Holds one road segment's province, city, district and road names with a state string, and lets
 * Android pass it between components as a Parcelable. The constructor takes the place names from
 * the largest area to the smallest, and writeToParcel writes them in that order followed by state.
 * PathObjCreator reads them back in the same order, and no field is validated.
 */
package com.welvitor.zst.util.http.resultobj;

import android.os.Parcel;
import android.os.Parcelable;

public class PathObj implements Parcelable{
    
	/**
	 * Fields are declared in the reverse of the constructor and parcel order, but only
	 * writeToParcel and PathObjCreator depend on order. They are package-private so the creator
	 * can assign them directly.
	 */
	String state;
	String roadName;
	String districtName;
	String cityName; 
	String provinceName;
    public PathObj(String provinceName,String cityName,String districtName,String roadName,String state){
        this.provinceName =provinceName;
        this.cityName = cityName;
        this.districtName = districtName;
        this.roadName = roadName;
        this.state = state;
    }
        
    public void setstate(String state){
        this.state = state;
    }
    
    public String getstate(){
        return state;
    }
    
    public void setroadName(String roadName){
        this.roadName = roadName;
    }
    
    public String getroadName(){
        return roadName;
    }
    
    public void setdistrictName(String districtName){
        this.districtName = districtName;
    }
    
    public String getdistrictName(){
        return districtName;
    }
    
    public void setcityName(String cityName){
        this.cityName = cityName;
    }
    
    public String getcityName(){
        return cityName;
    }

    public void setprovinceName(String provinceName){
        this.provinceName = provinceName;
    }
    
    public String getprovinceName(){
        return provinceName;
    }

	@Override
	public int describeContents() {
		return 0;
	}

	/**
     * 当通过Parcelable传递对象时， 系统会调用这个方法将你的对象的成员写入到Parcel当中。
     * 然后你可以通过Parcel提供的方法将对象的成员数据一个一个的读出来
     */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
	    // The parcel order is provinceName, cityName, districtName, roadName, state, and
	    // PathObjCreator depends on it. Since all five are strings, swapping two lines silently
	    // exchanges their values on the reading side.
	    dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(districtName);
        dest.writeString(roadName);
        dest.writeString(state);
    }
	
	/**
	 * The field must keep the name CREATOR and stay public and static for Android to rebuild
	 * PathObj instances.
	 */
	public static final Parcelable.Creator<PathObj> CREATOR = new PathObjCreator();
}
