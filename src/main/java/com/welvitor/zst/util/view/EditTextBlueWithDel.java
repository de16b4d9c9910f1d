/*
 * A plain EditText that adds one helper for reading its text.
 */
package com.welvitor.zst.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The search box of the station picker.
 */
public class EditTextBlueWithDel extends EditText {

	public EditTextBlueWithDel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Gives the current text as a String instead of an Editable.
	 */
	public String getEditTextString() {
		return getText().toString();
	}
}
