/*
 * Tests saving and sharing the finished edit and browsing saved pictures. Save tests reach the
 * save screen by shooting, cropping and pressing done in the editor, then read the PNGs the app
 * writes to the app-named folder on external storage and check Gallery rows. shared() takes the
 * chooser the app starts and unwraps the send request inside it to get the picture's uri.
 */
package milarex.imageeditor.masqueradephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SaveTest extends Screens {

	private static File folder() {
		return new File(Environment.getExternalStorageDirectory(),
				RuntimeEnvironment.getApplication().getString(R.string.app_name));
	}

	/**
	 * Done is pressed only after 500 ms of main-looper time, so work the editor has posted by then
	 * has run.
	 */
	private MasqueradeSaveActivity finishedEdit() throws IOException {
		MasqueradePhotoEditactivity editor = editor();
		idle(500);
		editor.findViewById(R.id.btndone).performClick();
		return next(editor);
	}

	/** The picture that the share request of that screen carries. */
	private static Uri shared(Activity activity) {
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getType().startsWith("image/"));
		return send.getParcelableExtra(Intent.EXTRA_STREAM);
	}

	@Test
	public void saveWritesPngsOfTheEditAndRegistersThem() throws IOException {
		MasqueradeSaveActivity save = finishedEdit();
		save.findViewById(R.id.btnsave).performClick();
		// Two saves must give two distinct files, so the names must differ between taps.
		save.findViewById(R.id.btnsave).performClick();
		assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
		File[] files = folder().listFiles();
		assertEquals(2, files.length);
		View frame = save.findViewById(R.id.framemain);
		for (File file : files) {
			assertTrue(file.getName().matches("Image-\\d+\\.png"));
			BitmapFactory.Options options = new BitmapFactory.Options();
			Bitmap png = BitmapFactory.decodeFile(file.getPath(), options);
			assertEquals("image/png", options.outMimeType);
			assertEquals(frame.getWidth(), png.getWidth());
			// The PNG is as wide as the frame, and a point left of centre just above the middle
			// falls in the photo's red quarter.
			assertTrue(near(Color.RED, png.getPixel(png.getWidth() / 4, png.getHeight() / 2 - 10)));
			// Each saved file must also have a media store row under its absolute path.
			assertTrue(gallery.paths.contains(file.getAbsolutePath()));
		}
	}

	@Test
	public void shareWritesTemp1AndSendsIt() throws IOException {
		MasqueradeSaveActivity save = finishedEdit();
		save.findViewById(R.id.btnshare).performClick();
		File temp = new File(folder(), "temp1.png");
		assertTrue(BitmapFactory.decodeFile(temp.getPath()).getWidth() > 0);
		assertEquals(Uri.fromFile(temp), shared(save));
	}

	@Test
	public void myImagesListsTheSavedPicturesAndTheViewerSharesThePictureShown() throws IOException {
		MasqueradeMainActivity main = main();
		MasqueradeMyimageGridactivity grid = start(ask(main, R.id.btnimage));
		// Nothing has been saved yet, so the grid starts empty.
		assertEquals(0, ((GridView) grid.findViewById(R.id.gridView1)).getCount());

		photo(new File(folder(), "Image-1.png"), 60, 40);
		photo(new File(folder(), "Image-2.png"), 40, 60);
		// The grid is started again so that it sees the two new files.
		grid = start(ask(main, R.id.btnimage));
		GridView cells = grid.findViewById(R.id.gridView1);
		assertEquals(2, cells.getCount());
		// Tapping the second cell opens the viewer on page 1, and sharing sends the file at that
		// index.
		cells.performItemClick(cells.getChildAt(1), 1, 1);
		MasqueradeMyimageactivity viewer = next(grid);
		ViewPager pager = viewer.findViewById(R.id.pager);
		assertEquals(1, pager.getCurrentItem());
		viewer.findViewById(R.id.shre).performClick();
		assertEquals(Uri.fromFile(MasqueradeMyimageGridactivity.imageFiles[1]), shared(viewer));

		// Swiping right moves back to page 0 once the scroll has settled; share must then follow
		// the page shown.
		drag(pager, 50, 100, 300, 100);
		idle(1000);
		assertEquals(0, pager.getCurrentItem());
		viewer.findViewById(R.id.shre).performClick();
		assertEquals(Uri.fromFile(MasqueradeMyimageGridactivity.imageFiles[0]), shared(viewer));

		viewer.findViewById(R.id.backpressedd111).performClick();
		assertTrue(viewer.isFinishing());
	}

	@Test
	public void deleteFromMediaStoreRemovesTheFilesRow() {
		File file = new File(folder(), "Image-7.png");
		gallery.paths.add(file.getAbsolutePath());
		// Gallery.delete removes the row whose path equals the first selection argument.
		MasqueradeMyimageactivity.deleteFromMediaStore(RuntimeEnvironment.getApplication().getContentResolver(), file);
		assertFalse(gallery.paths.contains(file.getAbsolutePath()));
	}
}
