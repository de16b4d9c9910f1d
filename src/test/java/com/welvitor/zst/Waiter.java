package com.welvitor.zst;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welvitor.zst.util.http.HttpRequestHelper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Lets the server's answers arrive on the main looper, and takes the server away.
 */
public final class Waiter {

	/** Idles the main looper until the condition holds, for 15 s at most. */
	public static void until(BooleanSupplier condition) {
		for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	/** Points the app at a port where no server answers, until the next test's application. */
	public static void noServer() throws Exception {
		Field url = HttpRequestHelper.class.getDeclaredField("serverUrl");
		url.setAccessible(true);
		url.set(null, "http://127.0.0.1:9/");
	}
}
