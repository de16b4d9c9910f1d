/*
 * Wraps a station list with a message and a boolean success that defaults to false. Its elements
 * are PassengerStartStationsInfo, the same type PassengerStartStationsInfoResult uses, so start
 * and end station responses share one entry class. The list stays null until setallStationlist is
 * called.
 */
package com.welvitor.zst.util.http.resultobj;

import java.util.ArrayList;

public class PassengerEndStationInfoResult {
    // 属性：

    private ArrayList<PassengerStartStationsInfo> allStationlist;
    private String message;
    private boolean success;

    public void setsuccess(boolean success) {
        this.success = success;
    }

    public boolean getsuccess() {
        return success;
    }

    public void setmessage(String message) {
        this.message = message;
    }

    public String getmessage() {
        return message;
    }

    public void setallStationlist(ArrayList<PassengerStartStationsInfo> allStationlist) {
        this.allStationlist = allStationlist;
    }

    public ArrayList<PassengerStartStationsInfo> getallStationlist() {
        return allStationlist;
    }

}
