/*
 * Holds a destination city name and a terminal station name as two independent strings. Nothing
 * checks that the station lies in that city.
 */
package com.welvitor.zst.util.http.resultobj;

public class PassengerEndCityInfo {
	private String dCityName;  // 城市名称
	private String dStaName;  //客票终点站
    
    public void setdCityName(String dCityName){
        this.dCityName = dCityName;
    }

    public String getdCityName(){
          return dCityName;
    }
    
    public void setdStaName(String dStaName){
        this.dStaName = dStaName;
    }

    public String getdStaName(){
          return dStaName;
    }

}
