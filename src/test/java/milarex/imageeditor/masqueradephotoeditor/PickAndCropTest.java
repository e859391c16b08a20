/*
 * Tests the route from a gallery pick or a camera shot to the crop screen and into the editor,
 * plus the helpers that load and turn pictures. Tests step between screens through the intents
 * each one starts, and read turns and flips from which of photo()'s four colours lands where,
 * compared with near().
 */
package milarex.imageeditor.masqueradephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.edmodo.cropper.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PickAndCropTest extends Screens {

	/**
	 * Checks size and upright placement: for 600x400 the samples at (150,100) and (450,300) must
	 * be red and yellow, the top left and bottom right quarters photo() paints.
	 */
	static void assertQuarters(Bitmap bitmap, int width, int height) {
		assertEquals(width, bitmap.getWidth());
		assertEquals(height, bitmap.getHeight());
		assertTrue(near(Color.RED, bitmap.getPixel(width / 4, height / 4)));
		assertTrue(near(Color.YELLOW, bitmap.getPixel(width * 3 / 4, height * 3 / 4)));
	}

	@Test
	public void galleryPickShowsThePictureOnTheCropScreen() throws IOException {
		File picture = photo(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg"), 600, 400);
		// As the gallery's first row, the picture's path answers row id 1 below.
		gallery.paths.add(picture.getPath());
		MasqueradeMainActivity main = main();
		Intent pick = ask(main, R.id.btngallary);
		assertEquals(Intent.ACTION_PICK, pick.getAction());

		// A cancelled pick must start nothing; the button is then tapped again for a fresh
		// request.
		shadowOf(main).receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(main).getNextStartedActivity());

		pick = ask(main, R.id.btngallary);
		// EXTERNAL_CONTENT_URI has the media authority, so the lookup goes to Gallery, where id 1
		// reads paths index 0.
		shadowOf(main).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")));
		MasqueradeMyCropActivity crop = next(main);
		assertQuarters(((CropImageView) crop.findViewById(R.id.cropImageView)).getBitmap(), 600, 400);
	}

	@Test
	public void pickWithoutAFilePathIsToldAndTheCropControlsWait() {
		MasqueradeMainActivity main = main();
		// The Documents provider answers with a display name but no _data column, so no file path
		// can be read from the pick.
		shadowOf(main).receiveResult(ask(main, R.id.btngallary), Activity.RESULT_OK, pickWithoutPath());
		MasqueradeMyCropActivity crop = next(main);
		assertEquals("Load Image failed. Try again", ShadowToast.getTextOfLatestToast());
		// Every control is tapped with no picture loaded; after the looper runs, the view must
		// still be empty and nothing started.
		for (int control : new int[] { R.id.btn_hflip, R.id.btn_vflip, R.id.btn_right, R.id.btn_left, R.id.btn_next }) {
			crop.findViewById(control).performClick();
		}
		idle(100);
		assertNull(((CropImageView) crop.findViewById(R.id.cropImageView)).getBitmap());
		assertNull(shadowOf(crop).getNextStartedActivity());
	}

	@Test
	public void cameraPhotoShowsOnTheCropScreen() throws IOException {
		MasqueradeMyCropActivity crop = cropFromCamera();
		assertQuarters(((CropImageView) crop.findViewById(R.id.cropImageView)).getBitmap(), 600, 400);
	}

	@Test
	public void cropTurnsFlipsAndCutsThePictureForTheEditor() throws IOException {
		MasqueradeMyCropActivity crop = cropFromCamera();
		CropImageView cropView = crop.findViewById(R.id.cropImageView);
		// Turning a 600x400 picture right gives 400x600 with the blue bottom left quarter now at
		// the top left, where (100,150) samples.
		crop.findViewById(R.id.btn_right).performClick();
		idle(100);
		Bitmap turned = cropView.getBitmap();
		assertEquals(400, turned.getWidth());
		assertTrue(near(Color.BLUE, turned.getPixel(100, 150)));
		crop.findViewById(R.id.btn_left).performClick();
		idle(100);
		assertQuarters(cropView.getBitmap(), 600, 400);

		// A horizontal flip brings green to the top left; a second flip undoes it before the
		// vertical flip brings blue there.
		crop.findViewById(R.id.btn_hflip).performClick();
		assertTrue(near(Color.GREEN, cropView.getBitmap().getPixel(150, 100)));
		crop.findViewById(R.id.btn_hflip).performClick();
		crop.findViewById(R.id.btn_vflip).performClick();
		assertTrue(near(Color.BLUE, cropView.getBitmap().getPixel(150, 100)));
		crop.findViewById(R.id.btn_vflip).performClick();
		assertQuarters(cropView.getBitmap(), 600, 400);

		// The picture fills the view's width; its top left corner is dragged to its centre.
		View overlay = cropView.findViewById(com.edmodo.cropper.R.id.CropOverlayView);
		float scale = overlay.getWidth() / 600f;
		float top = (overlay.getHeight() - 400 * scale) / 2;
		// The window's corner ends at (300,200) in bitmap pixels, leaving a 300x200 window over
		// the yellow quarter, so the canvas has ratio 1.5 and is yellow near both corners.
		drag(overlay, 0, top, 300 * scale, top + 200 * scale);
		crop.findViewById(R.id.btn_next).performClick();
		MasqueradePhotoEditactivity editor = next(crop);
		Bitmap canvas = AppState.canvasBitmap;
		assertEquals(1.5f, (float) canvas.getWidth() / canvas.getHeight(), 0.05f);
		assertTrue(near(Color.YELLOW, canvas.getPixel(canvas.getWidth() / 10, canvas.getHeight() / 10)));
		assertTrue(near(Color.YELLOW, canvas.getPixel(canvas.getWidth() * 9 / 10, canvas.getHeight() * 9 / 10)));
		assertTrue(crop.isFinishing());
		assertEquals(MasqueradePhotoEditactivity.class, editor.getClass());
	}

	@Test
	public void backFromTheCropScreenGoesToTheMainScreen() throws IOException {
		MasqueradeMyCropActivity crop = cropFromCamera();
		crop.findViewById(R.id.btnback).performClick();
		assertEquals(MasqueradeMainActivity.class, next(crop).getClass());
		assertTrue(crop.isFinishing());
	}

	@Test
	public void picturesLoadAsLargeAsAskedAndNoLarger() throws IOException {
		// The second argument is matched with the height, the third with the width: from 1200x800,
		// at least 200 by 300 gives 300x200, while one pixel more on either side gives 600 wide.
		File file = photo(new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.jpg"), 1200, 800);
		Bitmap quarter = BitmapUtils.loadScaledBitmap(file, 200, 300);
		assertEquals(300, quarter.getWidth());
		assertEquals(200, quarter.getHeight());
		assertEquals(600, BitmapUtils.loadScaledBitmap(file, 201, 300).getWidth());
		assertEquals(600, BitmapUtils.loadScaledBitmap(file, 200, 301).getWidth());
	}

	@Test
	public void exifOrientationTurnsThePictureUpright() throws IOException {
		File file = photo(new File(RuntimeEnvironment.getApplication().getCacheDir(), "turned.jpg"), 60, 40);
		Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
		// With no orientation set yet, the same bitmap object comes back.
		assertSame(bitmap, BitmapUtils.adjustBitmapFromFile(file, bitmap));
		int[][] turns = { { ExifInterface.ORIENTATION_ROTATE_90, Color.BLUE }, { ExifInterface.ORIENTATION_ROTATE_180, Color.YELLOW },
				{ ExifInterface.ORIENTATION_ROTATE_270, Color.GREEN } };
		// Each pass turns the original bitmap, so (5,5) shows one turn alone: 90 puts blue top
		// left, 180 yellow, 270 green, and only 180 keeps width 60.
		for (int[] turn : turns) {
			ExifInterface exif = new ExifInterface(file.getPath());
			exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(turn[0]));
			exif.saveAttributes();
			Bitmap upright = BitmapUtils.adjustBitmapFromFile(file, bitmap);
			assertEquals(turn[0] == ExifInterface.ORIENTATION_ROTATE_180 ? 60 : 40, upright.getWidth());
			assertTrue(near(turn[1], upright.getPixel(5, 5)));
		}
	}
}
