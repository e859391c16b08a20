/*
 * Checks the splash screen the launcher intent starts: its dots bar animates, the main screen
 * opens after a delay, and back cancels it.
 */
package milarex.imageeditor.masqueradephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends Screens {

	private Activity splash() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		return start(launch);
	}

	@Test
	public void splashAnimatesThenOpensTheMainScreen() {
		Activity splash = splash();
		ViewGroup content = splash.findViewById(android.R.id.content);
		// The dots bar is the first child of the layout's root view.
		MasqueradeDotsProgressBar dots = (MasqueradeDotsProgressBar) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		idle(100);
		int lit = dots.activeDot;
		idle(150);
		assertNotEquals(lit, dots.activeDot);
		// At 3250 ms nothing has started yet; by 4250 ms the main screen has, and the splash is
		// finishing.
		idle(3000);
		assertNull(shadowOf(splash).getNextStartedActivity());
		idle(1000);
		assertEquals(MasqueradeMainActivity.class, next(splash).getClass());
		assertEquals(true, splash.isFinishing());
	}

	@Test
	public void backOnTheSplashCancelsTheMainScreen() {
		Activity splash = splash();
		idle(1000);
		splash.onBackPressed();
		// Back at 1000 ms must stop the main screen for good, even five seconds on.
		idle(5000);
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
