/*
 * Holds one saved route entry as strings (identifiers, place names, coordinates and trip
 * scheduling text) and lets Android pass it between components as a Parcelable. The constructor
 * fills the nine route fields, while the trip ID, type, date, time and title are set only through
 * setters. writeToParcel writes those nine route fields in a fixed order, and
 * HomeCompanyObjCreator reads them back in that same order into a fresh instance, so the two
 * sequences must change together.
 */
package com.welvitor.zst.util.http.resultobj;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeCompanyObj implements Parcelable{
	private String tripScheId; //行程ID
	/**
	 * This field and the other fields without a modifier are package-private because
	 * HomeCompanyObjCreator assigns them directly while rebuilding from a parcel, so making them
	 * private breaks the creator.
	 */
	String coltRoadId;//收藏线路　ID
	private String CTYPE;//收藏线路类型
	String roadType; //路线类型
	String provinceName;//全省名
	String cityName; //市名
	String districtName; //区县名
	String roadName;
	String pubUserId;
	/**
	 * Coordinates are kept as text; nothing here parses them or checks their range.
	 */
	String geoLat;//纬度
	String geoLon;//经度
	private String tripSche; //行程日期
	private String startTime; //行程的日期时分
	private String TITLE;
	/**
	 * Sets only the nine parcelled fields; tripScheId, CTYPE, tripSche, startTime and TITLE stay
	 * null until their setters run.
	 */
	public HomeCompanyObj(String coltRoadId,String roadType,String provinceName,String cityName,String districtName,String roadName,String pubUserId,String geoLat,String geoLon){
		this.coltRoadId =coltRoadId;
		this.roadType = roadType;
		this.provinceName = provinceName;
		this.cityName = cityName;
		this.districtName = districtName;
		this.roadName = roadName;
		this.pubUserId = pubUserId;
		this.geoLat = geoLat;
		this.geoLon = geoLon;
		
	}
	public void settripScheId(String tripScheId){
		this.tripScheId = tripScheId;
	}
	
	public String gettripScheId(){
		return tripScheId;
	}
	public void setcoltRoadId(String coltRoadId){
		this.coltRoadId = coltRoadId;
	}
	
	public String getcoltRoadId(){
		return coltRoadId;
	}
	
	public void setCTYPE(String CTYPE){
		this.CTYPE = CTYPE;
	}
	
	public String getCTYPE(){
		return CTYPE;
	}
	
	public void setgeoLon(String geoLon){
		this.geoLon = geoLon;
	}
	
	public String getgeoLon(){
		return geoLon;
	}
	
	public void setgeoLat(String geoLat){
		this.geoLat = geoLat;
	}
	
	public String getgeoLat(){
		return geoLat;
	}
	
	public void settripSche(String tripSche){
		this.tripSche = tripSche;
	}
	public String gettripSche(){
		return tripSche;
	}
	public void setstartTime(String startTime){
		this.startTime = startTime;
	}
	public String getstartTime(){
		return startTime;
	}
	
	public void setpubUserId(String pubUserId){
		this.pubUserId = pubUserId;
	}
	
	public String getpubUserId(){
		return pubUserId;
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
	
	public void setroadType(String roadType){
		this.roadType = roadType;
	}
	
	public String getroadType(){
		return roadType;
	}
	public void setTITLE(String TITLE){
		this.TITLE = TITLE;
	}
	public String getTITLE(){
		return TITLE;
	}
	

    

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	/**
     * 当通过Parcelable传递对象时， 系统会调用这个方法将你的对象的成员写入到Parcel当中。
     * 然后你可以通过Parcel提供的方法将对象的成员数据一个一个的读出来
     */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is the layout the creator reads, from coltRoadId first to geoLon last,
		// so adding, removing or reordering a line here needs the same change there. Only these
		// nine fields are written, so a copy rebuilt from a parcel has tripScheId, CTYPE,
		// tripSche, startTime and TITLE null.
		dest.writeString(coltRoadId);
		dest.writeString(roadType);
		dest.writeString(provinceName);
		dest.writeString(cityName);
		dest.writeString(districtName);
		dest.writeString(roadName);
		dest.writeString(pubUserId);
		dest.writeString(geoLat);
		dest.writeString(geoLon);
		
	}
	
	/**
	 * Android looks up this static field by the name CREATOR to rebuild instances, so it must stay
	 * public, static and named CREATOR.
	 */
	public static final Parcelable.Creator<HomeCompanyObj> CREATOR = new HomeCompanyObjCreator();

}
