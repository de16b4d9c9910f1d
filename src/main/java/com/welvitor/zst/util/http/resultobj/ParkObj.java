/*
 * Describes one car park for map display: code, title, total count, a space text, city, address
 * and a location array, plus a Baidu map LatLng point and the Marker drawn for it. The point and
 * marker are only stored by reference through setParkPt and setMapMarker, so they stay null until
 * a caller fills them.
 */
package com.welvitor.zst.util.http.resultobj;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

public class ParkObj {
	private String park_code;
	private String title;
	
	private int total_num;
	
	private String space;

    private LatLng parkPt;

    private double[] location;
    private String city;
    private String address;
    
    private Marker marker;

	

	public void setParkPt(LatLng pt){
		this.parkPt = pt;
	}
	
	/**
	 * Returns the point stored by setParkPt; the accessor name differs from both the field and the
	 * setter.
	 */
	public LatLng getLatLng(){
		return parkPt;
	}
	
	public void setspace(String space){
		this.space = space;
	}
	
	public String getspace(){
		return space;
	}
	
	public String gettitle(){
		return title;
	}
	public String getcity(){
		return city;
	}
    /**
     * Returns the stored array itself, and setlocation keeps the caller's array, so an edit
     * through either reference changes this object. Nothing here fixes which index holds which
     * coordinate.
     */
    public double[] getlocation(){
    	return location;
    }
    
    public String getaddress(){
    	return address;
    }
	
	public void settitle(String title){
		this.title = title;
	}
	
	public void setpark_code(String park_code){
		this.park_code = park_code;
	}
	
	public String getpark_code(){
		return park_code;
	}

	public void settotal_num(int total_num){
		this.total_num = total_num;
	}
	
	public int gettotal_num(){
		return total_num;
	}

	public void setcity(String city){
		this.city = city;
	}
	
	public void setlocation(double[] location){
		this.location = location;
	}
	
	public void setaddress(String address){
		this.address = address;
	}
	
	/**
	 * Only holds the marker for getParkMarker; nothing here creates, moves or removes it.
	 */
	public void setMapMarker(Marker marker){
		this.marker = marker;
	}
	
	public Marker getParkMarker(){
		return marker;
	}
}
