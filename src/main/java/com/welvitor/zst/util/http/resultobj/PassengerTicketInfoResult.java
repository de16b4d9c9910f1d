/*
 * Wraps a list of PassengerTicketInfo entries with a message and a boolean success that defaults
 * to false. getlist returns the stored list itself, and the list stays null until setlist is
 * called.
 */
package com.welvitor.zst.util.http.resultobj;

import java.util.ArrayList;

public class PassengerTicketInfoResult {
    // 属性：

    private ArrayList<PassengerTicketInfo> list;
    private String message;
    private boolean success;


	public void setlist(ArrayList<PassengerTicketInfo> list){
        this.list = list;
    }

    public ArrayList<PassengerTicketInfo> getlist(){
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
