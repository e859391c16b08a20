package milarex.imageeditor.masqueradephotoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app in its host, Robolectric, as a launcher would: the manifest's launcher activity,
 * then each screen it opens, up to the main screen. A PNG of each screen goes to target/.
 * Not a test of the normal run: `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends Screens {

	@Test
	public void start() throws IOException {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		for (int n = 1; intent != null; n++) {
			Activity activity = start(intent);
			idle(1000);
			save(activity, n + "-" + activity.getClass().getSimpleName() + ".png");
			idle(4000);
			intent = shadowOf(activity).getNextStartedActivity();
		}
	}

	private static void save(Activity activity, String name) throws IOException {
		File file = new File("target", name);
		FileOutputStream out = new FileOutputStream(file);
		screen(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("shown: " + file);
	}
}
