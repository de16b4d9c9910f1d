/*
 * Splits its height into 28 equal rows, one per letter, and uses the same split both to draw the
 * letters and to turn a touch's y into a row. touched remembers the last row reported, so a drag
 * calls the listener once per new letter, and lifting or cancelling clears it so the next touch
 * reports again even on the same letter.
 */
package com.welvitor.zst.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter bar beside the city list: 历, 热 and A to Z from top to bottom. Touching or dragging
 * over it reports each letter reached.
 */
public class MyLetterListView extends View {

	/**
	 * Told each letter the finger reaches.
	 */
	public interface LetterChangeListener {
		void onTouchingLetterChanged(String s);
	}

	private static final String[] LETTERS = { "历", "热", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
		"L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private LetterChangeListener listener;

	private int touched = -1;

	public MyLetterListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.DKGRAY);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
	}

	public void setOnTouchingLetterChangedListener(LetterChangeListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float rowHeight = (float) getHeight() / LETTERS.length;
		for (int i = 0; i < LETTERS.length; i++) {
			// Each baseline sits 0.7 of a row down, leaving room for the glyph above it.
			canvas.drawText(LETTERS[i], getWidth() / 2f, rowHeight * (i + 0.7f), paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			touched = -1;
			return true;
		}
		// Example: on a 560-pixel bar rows are 20 pixels, so y = 45 gives 45 / 560 * 28 = 2.25,
		// index 2, which is A; a finger above or below the bar counts as the first or last letter.
		int index = Math.max(0, Math.min(LETTERS.length - 1, (int) (event.getY() / getHeight() * LETTERS.length)));
		if (index != touched) {
			listener.onTouchingLetterChanged(LETTERS[index]);
		}
		touched = index;
		return true;
	}
}
