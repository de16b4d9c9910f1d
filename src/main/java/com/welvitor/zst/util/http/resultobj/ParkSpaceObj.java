/*
 * Pairs a park ID string with an int count of available spaces. The count starts at 0, so an
 * object whose count was never set looks the same as a full car park.
 */
package com.welvitor.zst.util.http.resultobj;

public class ParkSpaceObj{
	private String  PARK_ID;  		//车位ID
	private int           AVAILABLE_PARK_SPACE;  //车位 (个数)
	
	public void setPARK_ID(String PARK_ID){
		this.PARK_ID = PARK_ID;
	}
	
	public String getPARK_ID(){
		return PARK_ID;
	}

	public void setAVAILABLE_PARK_SPACE(int AVAILABLE_PARK_SPACE){
		this.AVAILABLE_PARK_SPACE = AVAILABLE_PARK_SPACE;
	}
	
	public int getAVAILABLE_PARK_SPACE(){
		return AVAILABLE_PARK_SPACE;
	}
}
