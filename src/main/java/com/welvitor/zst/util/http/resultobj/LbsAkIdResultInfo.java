/*
 * Pairs a string ak with a list of LbsAkId entries and does no checking. The list getter returns
 * the stored list itself, so changes a caller makes to it show in this object.
 */
package com.welvitor.zst.util.http.resultobj;

import java.util.ArrayList;

public class LbsAkIdResultInfo {
	
	 private String ak;
	 private ArrayList<LbsAkId> tableList;
	 
	 public String getAk() {
	        return ak;
	    }

	    public void setAk(String ak) {
	        this.ak = ak;
	    }
	    
	    public ArrayList<LbsAkId> gettableList() {
	        return tableList;
	    }

	    public void settableList(ArrayList<LbsAkId> tableList) {
	        this.tableList = tableList;
	    }

}
