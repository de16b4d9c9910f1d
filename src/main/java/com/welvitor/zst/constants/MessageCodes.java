/*
 * Message codes that MapLocationHelper sends to a screen's handler.
 */
package com.welvitor.zst.constants;

public class MessageCodes {

	public static final Integer LOCATION_RESULT = 1;

	public static final Integer NO_RESULT = 2;
}
