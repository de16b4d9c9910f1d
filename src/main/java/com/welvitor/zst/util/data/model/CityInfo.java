package com.welvitor.zst.util.data.model;

/**
 * One train city: its name, its station code and the letter of the list section it is shown under.
 */
public class CityInfo {

	private final String name;

	private final String code;

	private final String letter;

	public CityInfo(String name, String code, String letter) {
		this.name = name;
		this.code = code;
		this.letter = letter;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}

	public String getLetter() {
		return letter;
	}
}
