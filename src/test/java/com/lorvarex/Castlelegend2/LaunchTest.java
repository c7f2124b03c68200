/*
 * Launches whichever activity the manifest names as launcher, under Robolectric, and checks its
 * title, theme, splash image and the app's icon and banner against the generated R ids.
 */
package com.lorvarex.Castlelegend2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launcherActivityStartsWithTheAppsThemeAndSplash() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class comes from the launch intent rather than a fixed name; asSubclass throws if
		// the manifest points at something that is not an Activity.
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, launch).setup().get();

		assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
		assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());
		// setContentView puts the splash view as the first child of the content frame.
		ImageView splash = (ImageView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// This compares the resource id the drawable was loaded from, not its pixels.
		assertEquals(R.drawable.unity_static_splash, shadowOf(splash.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.app_icon, app.getApplicationInfo().icon);
		assertEquals(R.drawable.app_banner, app.getApplicationInfo().banner);
	}
}
