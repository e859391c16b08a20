/*
 * Main editor screen. It shows AppState.canvasBitmap in a StickerView inside a frame layout and
 * lets the user add bitmap and text stickers, change the opacity of the selected sticker, and
 * finish by going to the save screen. onCreate scales the canvas, wires the click listeners and
 * posts two delayed tasks that read the StickerView size once it has been laid out.
 * onActivityResult dispatches on the request code: the sticker picker, the text editor, gallery
 * and camera picks that go on to the crop screen, and the crop result that replaces the canvas.
 * Data moves between screens mostly through static AppState fields rather than intent extras.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Display;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class MasqueradePhotoEditactivity extends Activity {
	FrameLayout frameLayout;
	ImageButton stickerButton;
	ImageButton galleryButton;
	ImageButton opacityButton;
	ImageButton closeButton;
	ImageButton doneButton;
	ImageButton backButton;
	StickerView stickerView;
	AssetManager assetManager;
	LinearLayout toolsLayout;
	LinearLayout optionsLayout;
	SeekBar opacitySeekBar;
	/**
	 * Request code for the text editor: OpenTextListener launches with it and onActivityResult
	 * matches it.
	 */
	final int editRequestCode = 5656;
	Animation menuAnimation;
	/**
	 * OpacitySeekListener overwrites this with the seek bar value on every change.
	 */
	int opacity = 130;
	int canvasWidth;
	int canvasHeight;
	int stickerWidth;
	int stickerHeight;
	Bitmap mainBitmap = null;

	/**
	 * Points at the editor created most recently, set in onCreate.
	 */
	public static MasqueradePhotoEditactivity instance;

	/**
	 * Scales the bitmap so its longer side equals wantedWidth and keeps the aspect ratio; smaller
	 * bitmaps are scaled up. For 1400x700 with 700, ratio 2 gives 700x350. For 600x1200, ratio 0.5
	 * gives 350x700. A square bitmap (ratio 1) takes the else branch and comes out wantedWidth on
	 * both sides.
	 */
	public Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth) {
		float aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();

		int width = aspectRatio > 1 ? wantedWidth
				: (int) (wantedWidth * aspectRatio);
		int height = aspectRatio > 1 ? (int) (wantedWidth / aspectRatio)
				: wantedWidth;

		return Bitmap.createScaledBitmap(bitmap, width, height, true);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// Sticker picker result: the chosen asset name arrives in AppState.tattooName and is
		// decoded from the tattoo asset folder. If opening the asset fails, the error is only
		// logged and no sticker is added.
		if (resultCode == Activity.RESULT_OK && requestCode == 111) {

			try {
				InputStream tattoo = assetManager.open("tattoo/" + AppState.tattooName);
				mainBitmap = BitmapFactory.decodeStream(tattoo);
				tattoo.close();
				stickerView.addSticker(mainBitmap);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		if (resultCode == Activity.RESULT_OK && requestCode == editRequestCode) {

			// Text editor result: builds a text sticker from the font path, text and colour that
			// the editor stored in AppState.
			TextSticker sticker = new TextSticker();
			sticker.setTypeface(getApplicationContext(), Typeface.createFromAsset(getAssets(), AppState.fontPath));
			sticker.setText(AppState.defaultText);
			sticker.setColor(AppState.defaultColor);
			stickerView.addSticker(sticker);
		}
		// Needs data that carries a URI. AppState.imagePath keeps its earlier value when the
		// cursor is null, has no rows or has no DATA column.
		if (resultCode == Activity.RESULT_OK && requestCode == 222) {
			AppState.isFromMain = true;
			// Resolves the picked content URI to a file path through the DATA column, where the
			// provider has one. Both the path and the URI go to the crop screen via AppState.
			Uri selectedImage = data.getData();
			String[] filePathColumn = { MediaStore.Images.Media.DATA };
			Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
			if (cursor != null) {
				int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
				if (cursor.moveToFirst() && columnIndex != -1) {
					AppState.imagePath = cursor.getString(columnIndex);
				}
				cursor.close();
			}
			AppState.imageUri = selectedImage;
			Intent intent = new Intent(this, MasqueradeMyCropActivity.class);
			intent.putExtra("isFromMain", true);
			intent.putExtra("camera", "gallery");
			startActivityForResult(intent, 1252);

		}
		// Camera result: clears any earlier gallery URI from AppState and opens the crop screen
		// with the intent tagged as a camera image.
		if (resultCode == Activity.RESULT_OK && requestCode == 333) {
			AppState.isFromMain = true;
			AppState.imageUri = null;
			Intent intent = new Intent(this, MasqueradeMyCropActivity.class);
			intent.putExtra("isFromMain", true);
			intent.putExtra("camera", "cameraimage");
			startActivityForResult(intent, 1252);
		}
		// Crop result: the new canvas is shown straight away, and the frame is resized to it 50 ms
		// later on the main thread.
		if (resultCode == Activity.RESULT_OK && requestCode == 1252) {
			new Handler().postDelayed(new CanvasLayoutTask(this), 50L);
			stickerView.setImageBitmap(AppState.canvasBitmap);
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_photo_editactivity_masquerade);
		instance = this;
		try {
			AdRequest adRequest = new AdRequest.Builder()
					.build();
			AdView mAdView = (AdView) findViewById(R.id.adView);
			mAdView.loadAd(adRequest);
		} catch (Exception e) {
		}

		stickerButton = (ImageButton) findViewById(R.id.btnstiker);
		galleryButton = (ImageButton) findViewById(R.id.btngallary);
		opacityButton = (ImageButton) findViewById(R.id.btnopticity);
		closeButton = (ImageButton) findViewById(R.id.btnclose);
		backButton = (ImageButton) findViewById(R.id.btnback);
		doneButton = (ImageButton) findViewById(R.id.btndone);
		frameLayout = (FrameLayout) findViewById(R.id.framelayout);
		opacitySeekBar = (SeekBar) findViewById(R.id.seekBar1);
		optionsLayout = (LinearLayout) findViewById(R.id.l2);
		toolsLayout = (LinearLayout) findViewById(R.id.l1);
		stickerView = (StickerView) findViewById(R.id.imagemain);

		// The longer side of the canvas becomes 700 px, or 1000 px on displays at least 1080 wide
		// and more than 1900 tall. If the display query throws, the 700 px version is kept.
		Bitmap bitmap = scaleBitmap(AppState.canvasBitmap, 700);
		try {
			Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			int width = size.x;
			int height = size.y;
			if (width >= 1080 && height > 1900) {
				bitmap = scaleBitmap(AppState.canvasBitmap, 1000);
			}
		} catch (Exception e) {
		}
		// The scaled copy replaces the shared canvas, so later tasks and screens work with it.
		AppState.canvasBitmap = bitmap;
		stickerView.setImageBitmap(AppState.canvasBitmap);

		// The bar covers the full alpha range from 0 to 255 and starts fully opaque.
		opacitySeekBar.setMax(255);
		opacitySeekBar.setProgress(255);
		assetManager = getAssets();
		stickerView.setImageBitmap(AppState.canvasBitmap);
		// Both tasks read the StickerView size, which is zero before the first layout pass; the
		// delays give layout time to finish. The size recorder runs last, at 500 ms.
		new Handler().postDelayed(new StickerSizeUpdater(this), 500L);
		new Handler().postDelayed(new StickerLayoutTask(this), 50L);

		stickerButton.setOnClickListener(new OpenGridListener(this));

		backButton.setOnClickListener(new EditorBackListener(this));

		// The gallery button opens the text editor, not an image picker.
		galleryButton.setOnClickListener(new OpenTextListener(this));
		opacityButton.setOnClickListener(new OpenMenuListener(this));
		closeButton.setOnClickListener(new CloseMenuListener(this));
		doneButton.setOnClickListener(new DoneClickListener(this));
		
		opacitySeekBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));
		// The temp file goes to external storage when it is mounted and to the app's private files
		// folder otherwise; in both cases the name comes from AppState.tempFileName.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			AppState.tempFile = new File(
					Environment.getExternalStorageDirectory(),
					AppState.tempFileName);
		} else {
			AppState.tempFile = new File(this.getFilesDir(),
					AppState.tempFileName);
		}

	}
}
