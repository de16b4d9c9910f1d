/*
 * Holds a list of ParkObjEx entries; the field is package-private and stays null until setcontents
 * is called.
 */
package com.welvitor.zst.util.http.resultobj;

import java.util.ArrayList;

public class ParkResultInfo {
	
	ArrayList<ParkObjEx> contents;
	
	public void setcontents(ArrayList<ParkObjEx> contents){
		this.contents = contents;
	}
	
	public ArrayList<ParkObjEx> getcontents(){
		return contents;
	}

}
