package milarex.imageeditor.masqueradephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Drives the app as its host would: each screen is started from the intent the previous one
 * sent, and results go back the way they came.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class Screens {
	Gallery gallery;

	/** The device's media store. */
	@Before
	public void media() {
		gallery = Robolectric.setupContentProvider(Gallery.class, "media");
	}

	/** A provider that names its pictures but gives no file path, as a documents provider does. */
	public static class Documents extends Gallery {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DISPLAY_NAME });
			cursor.addRow(new Object[] { "picked.jpg" });
			return cursor;
		}
	}

	/** A gallery result from such a provider. */
	static Intent pickWithoutPath() {
		Robolectric.setupContentProvider(Documents.class, "documents");
		return new Intent().setData(Uri.parse("content://documents/1"));
	}

	static MasqueradeMainActivity main() {
		return start(new Intent(RuntimeEnvironment.getApplication(), MasqueradeMainActivity.class));
	}

	/** The crop screen as the camera button leads to it, on a 600x400 photo. */
	MasqueradeMyCropActivity cropFromCamera() throws IOException {
		MasqueradeMainActivity main = main();
		Intent camera = ask(main, R.id.btncamera);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// The platform hands the camera the media store's row of the file uri it was given.
		Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		String path = gallery.paths.get((int) ContentUris.parseId(output) - 1);
		assertEquals(AppState.tempFile.getPath(), path);
		photo(new File(path), 600, 400);
		shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
		return next(main);
	}

	/** Taps the control and takes the request it sends. */
	static Intent ask(Activity activity, int control) {
		activity.findViewById(control).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The editor as Next on the crop screen opens it. */
	MasqueradePhotoEditactivity editor() throws IOException {
		MasqueradeMyCropActivity crop = cropFromCamera();
		crop.findViewById(R.id.btn_next).performClick();
		return next(crop);
	}

	/** Creates, starts and shows the activity the intent names. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T start(Intent intent) {
		try {
			Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The screen that the activity started last. */
	static <T extends Activity> T next(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen was started", intent);
		return start(intent);
	}

	/** Hands a finished child's result to the screen that asked for it. */
	static void giveBack(Activity child, Activity parent, Intent request) {
		shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** A finger pressed at x0, y0, moved to x1, y1 and lifted. */
	static void drag(View view, float x0, float y0, float x1, float y1) {
		long time = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x0, y0, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, x1, y1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, x1, y1, 0));
	}

	/** A photo of four coloured quarters: red, green above; blue, yellow below. */
	static File photo(File file, int width, int height) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		int[] colours = { Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW };
		for (int i = 0; i < 4; i++) {
			paint.setColor(colours[i]);
			canvas.drawRect(i % 2 * width / 2f, i / 2 * height / 2f, (i % 2 + 1) * width / 2f, (i / 2 + 1) * height / 2f, paint);
		}
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
		out.close();
		return file;
	}

	/** Whether two colours differ by little, as JPEG leaves them. */
	static boolean near(int expected, int actual) {
		return Math.abs(Color.red(expected) - Color.red(actual)) < 40
				&& Math.abs(Color.green(expected) - Color.green(actual)) < 40
				&& Math.abs(Color.blue(expected) - Color.blue(actual)) < 40;
	}

	/** What a user sees of the screen. */
	static Bitmap screen(Activity activity) {
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		return bitmap;
	}
}
