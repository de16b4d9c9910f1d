/*
 * Holds the home page weather reminder as seven independent strings: short and detailed forms of
 * weather, temperature and wind power, plus pm25. Each field has its own setter and getter, and
 * nothing ties a short form to its detailed form, so one can be filled while the other is null. No
 * value is parsed, so temperatures and pm25 readings stay as text exactly as set.
 */
package com.welvitor.zst.util.http.resultobj;

public class MainPageReminderInfo {
	private String weather;
	private String temperature;
	private String windPower;
	private String temperatureDetail;
	private String weatherDetail;
	private String windPowerDetail;
	private String pm25;
	
	public void setpm25(String pm25){
		this.pm25 = pm25;
	}
	
	public String getpm25(){
		return pm25;
	}

		public void setwindPowerDetail(String windPowerDetail){
		this.windPowerDetail = windPowerDetail;
	}
	
	public String getwindPowerDetail(){
		return windPowerDetail;
	}

		public void settemperatureDetail(String temperatureDetail){
		this.temperatureDetail = temperatureDetail;
	}
	
	public String gettemperatureDetail(){
		return temperatureDetail;
	}

		public void setweatherDetail(String weatherDetail){
		this.weatherDetail = weatherDetail;
	}
	
	public String getweatherDetail(){
		return weatherDetail;
	}

		public void setwindPower(String windPower){
		this.windPower = windPower;
	}
	
	public String getwindPower(){
		return windPower;
	}

		public void settemperature(String temperature){
		this.temperature = temperature;
	}
	
	public String gettemperature(){
		return temperature;
	}

		/**
		 * Only this pair uses capitalised getWeather and setWeather; the accessors of the other
		 * fields are lower case.
		 */
		public String getWeather() {
	        return weather;
	    }

	    public void setWeather(String weather) {
	        this.weather = weather;
	    }

	   
}
