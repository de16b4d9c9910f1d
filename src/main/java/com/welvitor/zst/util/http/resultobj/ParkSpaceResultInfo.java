/*
 * Holds a list of ParkSpaceObj entries under DATALIST, which stays null until set.
 */
package com.welvitor.zst.util.http.resultobj;

import java.util.ArrayList;

public class ParkSpaceResultInfo {
	
	private ArrayList<ParkSpaceObj> DATALIST;
	
	public void setDATALIST(ArrayList<ParkSpaceObj> DATALIST){
		this.DATALIST = DATALIST;
	}
	
	public ArrayList<ParkSpaceObj> getDATALIST(){
		return DATALIST;
	}

}
