/*
 * One test method finds every activity of this package that handles the launcher intent, builds
 * each through its full start-up, gives pending answers time to land, then prints each visible
 * non-empty text down the view tree, indented by depth.
 */
package com.welvitor.zst;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: opens each launcher activity under Robolectric, lets the server's answers
 * arrive, and prints the text each screen shows. Run through the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
			.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
			.queryIntentActivities(launcher, 0)) {
			String name = info.activityInfo.name;
			System.out.println("== " + name);
			Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class))
				.setup().get();
			// Thirty rounds of a 100 ms sleep and a looper idle give about three seconds for
			// answers posted from other threads to run.
			for (int i = 0; i < 30; i++) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idle();
			}
			print(activity.getWindow().getDecorView(), "");
		}
	}

	private static void print(View view, String indent) {
		// A hidden view hides its whole subtree, so returning here skips all of it.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent + "  ");
			}
		}
	}
}
