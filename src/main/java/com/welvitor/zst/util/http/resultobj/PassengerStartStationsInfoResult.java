/*
 * Wraps a list of PassengerStartStationsInfo entries with a message and a boolean success that
 * stays false unless set. getlist returns the stored list itself, so a caller that changes it
 * changes this object.
 */
package com.welvitor.zst.util.http.resultobj;

import java.util.ArrayList;

public class PassengerStartStationsInfoResult {
    // 属性：

    private ArrayList<PassengerStartStationsInfo> list;
    private String message;
    private boolean success;

    public void setlist(ArrayList<PassengerStartStationsInfo> list) {
        this.list = list;
    }

    public ArrayList<PassengerStartStationsInfo> getlist() {
        return list;
    }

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

}
