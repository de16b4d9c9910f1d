/*
 * Wraps one MainPageReminderInfo with a message and a boolean success that stays false until
 * setsuccess is called.
 */
package com.welvitor.zst.util.http.resultobj;

public class MainPageReminderInfoResult {

	private MainPageReminderInfo result;
	private String message;
	private boolean success;
	
	public MainPageReminderInfoResult(){			
		
	}
	
	public void setmessage(String message){
		this.message = message;
	}
	
	public String getmessage(){
		return message;
	}

	public void setsuccess(boolean success){
		this.success = success;
	}
	
	public boolean getsuccess(){
		return success;
	}
	
	@Override
	public String toString() {
        // Prints only result. MainPageReminderInfo does not override toString, so this shows its
        // class name and hash code, or null, and never message or success.
        return "MainPageReminderInfoResult [" + "result=" + result + "]";
    }

	public MainPageReminderInfo getresult() {
		return result;
	}

	public void setresult(MainPageReminderInfo result) {
		this.result = result;
	}

}
