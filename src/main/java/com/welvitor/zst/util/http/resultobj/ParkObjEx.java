/*
 * Has the same car park fields as ParkObj except the space text, the map point and the marker, so
 * it carries no map library types. getlocation returns the stored array itself and setlocation
 * keeps the caller's array, so neither one copies it.
 */
package com.welvitor.zst.util.http.resultobj;

public class ParkObjEx {
	private String park_code;
	private String title;
	
	private int total_num;
	
	private double[] location;
	private String city;
	private String address;
	
	
	public void setpark_code(String park_code){
		this.park_code = park_code;
	}
	
	public String getpark_code(){
		return park_code;
	}

	public String gettitle(){
		return title;
	}
	public String getcity(){
		return city;
	}
    public double[] getlocation(){
    	return location;
    }
    
    public String getaddress(){
    	return address;
    }
	
	public void settitle(String title){
		this.title = title;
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
    
}
