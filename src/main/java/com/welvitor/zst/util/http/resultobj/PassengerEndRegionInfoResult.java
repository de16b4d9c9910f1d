/*
 * Wraps a list of bare strings named citylist, rather than PassengerEndCityInfo objects, with a
 * message and a boolean success that defaults to false. The list stays null until setcitylist is
 * called.
 */
package com.welvitor.zst.util.http.resultobj;

import java.util.ArrayList;

public class PassengerEndRegionInfoResult {
    // 属性：

    private ArrayList<String> citylist;
    private String message;
    private boolean success;

    public void setcitylist(ArrayList<String> citylist){
        this.citylist = citylist;
    }

    public ArrayList<String> getcitylist(){
        return citylist;
    }

    public void setmessage(String message){
        this.message = message;
    }

    public String getmessage(){
        return message;
    }

    public void setsuccess(boolean success) {
        this.success = success;
    }

    public boolean getsuccess() {
        return success;
    }

}
