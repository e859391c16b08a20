/*
 * Robolectric tests that drive the photo editor through its neighbouring screens. Each test opens
 * the editor, starts the screen a button requests, acts on that screen, hands its result back and
 * then checks the StickerView by drawing it into a bitmap and reading pixels. The tests cover
 * tattoo stickers from the asset grid, text stickers, the opacity bar, the Done hand-off to the
 * save screen, and replacing the photo from the gallery or the camera through the crop screen. As
 * in the app, data passes between screens through AppState.
 */
package milarex.imageeditor.masqueradephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.xiaopo.flying.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class EditorTest extends Screens {
	MasqueradePhotoEditactivity editor;
	StickerView stickers;

	@Before
	public void openEditor() throws IOException {
		editor = editor();
		// The pause gives posted work time to run, so the StickerView has its size before the
		// tests read it.
		idle(500);
		stickers = editor.findViewById(R.id.imagemain);
	}

	/** Taps the tattoo at that place in the grid that Sticker opens; returns its colour. */
	private int addTattoo(int position) throws IOException {
		Intent request = ask(editor, R.id.btnstiker);
		MasqueradeGridactivity grid = start(request);
		GridView cells = grid.findViewById(R.id.gridView1);
		// The grid is expected to list exactly three tattoo assets.
		assertEquals(3, cells.getAdapter().getCount());
		// performItemClick needs a view, so one is built by the adapter for that position; the id
		// passed equals the position, as getItemId returns.
		cells.performItemClick(cells.getAdapter().getView(position, null, cells), position, position);
		assertTrue(grid.isFinishing());
		giveBack(grid, editor, request);
		// The expected colour is read at pixel (48, 48) of the same asset, so each tattoo asset
		// must be at least 49 pixels square.
		return BitmapFactory.decodeStream(editor.getAssets().open("tattoo/" + AppState.tattooName)).getPixel(48, 48);
	}

	/**
	 * The view must already be laid out; at width or height 0, createBitmap throws.
	 */
	private static Bitmap shown(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	@Test
	public void tattooFromTheGridIsShownOverThePhotoAndDragged() throws IOException {
		int colour = addTattoo(1);
		Drawable sticker = stickers.getCurrentDrawable();
		Rect at = sticker.copyBounds();
		// A new sticker is expected to be centred horizontally, to within one pixel.
		assertEquals(stickers.getWidth() / 2f, at.exactCenterX(), 1);
		assertEquals(colour, shown(stickers).getPixel(at.centerX(), at.centerY()));

		// A drag by (40, 30) must move the bounds by the same amount; for example a left edge of
		// 100 becomes 140.
		drag(stickers, at.centerX(), at.centerY(), at.centerX() + 40, at.centerY() + 30);
		assertEquals(at.left + 40, sticker.getBounds().left);
		assertEquals(colour, shown(stickers).getPixel(at.centerX() + 40, at.centerY() + 30));
	}

	@Test
	public void textStickerShowsTheTypedTextAndBackAddsNone() {
		// The button with id btngallary asks for the text of a sticker.
		Intent request = ask(editor, R.id.btngallary);
		MasqueradeEditTextActivity text = start(request);
		// Back finishes the screen without RESULT_OK, so no sticker may appear.
		text.onBackPressed();
		giveBack(text, editor, request);
		assertNull(stickers.getCurrentDrawable());

		request = ask(editor, R.id.btngallary);
		text = start(request);
		((EditText) text.findViewById(R.id.editText)).setText("Hello");
		text.findViewById(R.id.btnok).performClick();
		giveBack(text, editor, request);
		assertEquals("Hello", AppState.defaultText);
		Rect at = stickers.getCurrentDrawable().copyBounds();
		// A one-line word such as Hello is expected to be wider than it is tall.
		assertTrue(at.width() > at.height());
		Bitmap screen = shown(stickers);
		int lettering = 0;
		// Counts the pixels in the middle row that exactly match the default colour; more than
		// five show that glyphs were drawn.
		for (int x = at.left; x < at.right; x++) {
			lettering += screen.getPixel(x, at.centerY()) == AppState.defaultColor ? 1 : 0;
		}
		assertTrue(lettering > 5);
	}

	@Test
	public void opacityBarSetsTheCurrentStickersAlpha() throws IOException {
		addTattoo(0);
		editor.findViewById(R.id.btnopticity).performClick();
		assertEquals(View.VISIBLE, editor.findViewById(R.id.l2).getVisibility());
		assertEquals(View.GONE, editor.findViewById(R.id.l1).getVisibility());
		// Opacity hides panel l1 and shows panel l2 with an animation.
		assertNotNull(editor.findViewById(R.id.l2).getAnimation());
		((SeekBar) editor.findViewById(R.id.seekBar1)).setProgress(100);
		// The test expects a progress of 100 to give the current sticker an alpha of 100.
		assertEquals(100, stickers.getCurrentDrawable().getAlpha());
		editor.findViewById(R.id.btnclose).performClick();
		assertEquals(View.GONE, editor.findViewById(R.id.l2).getVisibility());
		assertEquals(View.VISIBLE, editor.findViewById(R.id.l1).getVisibility());
	}

	@Test
	public void doneShowsTheFrameWithoutSelectionMarksOnTheSaveScreen() throws IOException {
		int colour = addTattoo(1);
		Rect at = stickers.getCurrentDrawable().copyBounds();
		// Read while the sticker is still selected, so its left edge shows the white selection
		// mark.
		int marked = shown(stickers).getPixel(at.left, at.centerY());
		editor.findViewById(R.id.btndone).performClick();
		MasqueradeSaveActivity save = next(editor);
		Bitmap preview = ((BitmapDrawable) ((ImageView) save.findViewById(R.id.imagemain)).getDrawable()).getBitmap();
		// The save screen shows the bitmap held in AppState.saveBitmap itself.
		assertSame(AppState.saveBitmap, preview);
		assertEquals(colour, preview.getPixel(at.centerX(), at.centerY()));
		assertEquals(Color.WHITE, marked);
		// The saved picture's corners are expected to be close to red and yellow, not the white
		// selection mark seen in the editor.
		assertTrue(near(Color.RED, preview.getPixel(at.left, at.top)));
		assertTrue(near(Color.YELLOW, preview.getPixel(at.right, at.bottom)));
	}

	@Test
	public void newPhotoFromTheEditorIsCroppedAndShownInTheSameEditor() throws IOException {
		// A 300-wide gallery picture and a 200-wide camera picture let each round tell which
		// source reached the editor.
		File picked = photo(new File(editor.getCacheDir(), "picked.jpg"), 300, 600);
		gallery.paths.add(picked.getPath());
		Intent pick = new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				String.valueOf(gallery.paths.size())));
		photo(AppState.tempFile, 200, 400);
		// A pick built by pickWithoutPath is expected to start a request with code 1252 and one
		// more activity; both are read off here so that the loop sees only new ones.
		editor.onActivityResult(222, Activity.RESULT_OK, pickWithoutPath());
		assertEquals(1252, shadowOf(editor).getNextStartedActivityForResult().requestCode);
		assertNotNull(shadowOf(editor).getNextStartedActivity());
		// Each pair holds a request code and the width the editor should end with: 222 for the
		// gallery gives 300, and 333 for the camera gives 200.
		int[][] results = { { 222, 300 }, { 333, 200 } };
		for (int[] result : results) {
			// The camera result carries no intent; the crop screen reads the photo from
			// AppState.tempFile.
			editor.onActivityResult(result[0], Activity.RESULT_OK, result[0] == 222 ? pick : null);
			IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
			assertEquals(1252, request.requestCode);
			MasqueradeMyCropActivity crop = next(editor);
			// When opened from the editor, btn_next must finish the crop screen without starting
			// another screen, so its result returns to the same editor.
			crop.findViewById(R.id.btn_next).performClick();
			assertTrue(crop.isFinishing());
			assertNull(shadowOf(crop).getNextStartedActivity());
			giveBack(crop, editor, request.intent);
			idle(100);
			Bitmap shown = ((BitmapDrawable) stickers.getDrawable()).getBitmap();
			assertEquals(result[1], shown.getWidth());
			// The editor's canvasWidth must follow the width of the new photo.
			assertEquals(result[1], editor.canvasWidth);
		}
		// The editor is reused across both rounds, never finished and reopened.
		assertFalse(editor.isFinishing());
	}
}
