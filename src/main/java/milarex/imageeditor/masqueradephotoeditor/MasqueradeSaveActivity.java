/*
 * Save screen that previews AppState.saveBitmap and lets the user share it or store it. Both
 * actions capture a fresh bitmap from the frame layout's drawing cache and write it as a PNG into
 * a folder named after the app on external storage. Sharing always reuses one fixed file name,
 * while saving picks a random one. The bitmap field holds the latest capture and is recycled
 * before each new one.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Random;

public class MasqueradeSaveActivity extends Activity {
	ImageView previewImage;
	ImageButton shareButton;
	ImageButton saveButton;
	ImageButton backButton;
	File savedFile;
	Bitmap bitmap;
	FrameLayout frameLayout;

	/**
	 * Writes the capture to temp1.png and opens a chooser with a file URI to it. If the file
	 * cannot be opened, nothing is shared and the cache is turned off again. If compressing fails,
	 * the error is printed but the chooser still opens.
	 */
	final void shareImage() {

		// Frees the previous capture before it is replaced.
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
		frameLayout.setDrawingCacheEnabled(true);
		frameLayout.refreshDrawableState();

		frameLayout.buildDrawingCache();

		bitmap = Bitmap.createBitmap(frameLayout.getDrawingCache());

		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("image/*");
		String applicationName = getResources().getString(R.string.app_name);
		String path = Environment.getExternalStorageDirectory().toString();
		File dir = new File(path + "/" + applicationName);
		// The folder is created on demand here; saveImage creates it in the same way.
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// Any earlier share file is deleted first, so every share writes a new copy.
		File file = new File(dir, "temp1.png");
		if (file.exists()) {
			file.delete();
		}

		OutputStream fOut = null;
		try {
			fOut = new FileOutputStream(file);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			// Nothing is shared when the file cannot be written.
			frameLayout.setDrawingCacheEnabled(false);
			return;
		}
		try {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
			fOut.flush();
			fOut.close();
		} catch (Exception e) {
			System.err.println(e.toString());
		}
		shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
		startActivity(Intent.createChooser(shareIntent, "Share Image"));
		frameLayout.setDrawingCacheEnabled(false);
	}

	/**
	 * Inserts a MediaStore image row that points at the file's absolute path so gallery apps can
	 * list it; any failure is swallowed.
	 */
	final void addToGallery(File file) {
		try {
			ContentValues values = new ContentValues();
			values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
			values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
			getContentResolver().insert(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					values);
		} catch (Exception e) {
		}
	}

	/**
	 * Writes the capture to Image-N.png, where N is a random number from 0 to 9999. An existing
	 * file with that name is deleted and replaced. If any step throws, the error is printed and
	 * the drawing cache is not turned off.
	 */
	final void saveImage() {
		String applicationName = getResources().getString(R.string.app_name);

		String path = Environment.getExternalStorageDirectory().toString();
		File dir = new File(path + "/" + applicationName);
		// The result of mkdirs is ignored, so an existing folder is no problem.
		dir.mkdirs();
		String fileName = "Image-"
				+ (new Random()).nextInt(10000) + ".png";

		savedFile = new File(dir, fileName);
		if (savedFile.exists()) {
			savedFile.delete();
		}
		try {
			if (bitmap != null) {
				bitmap.recycle();
				bitmap = null;
			}
			frameLayout.setDrawingCacheEnabled(true);
			frameLayout.refreshDrawableState();
			frameLayout.buildDrawingCache();

			bitmap = Bitmap.createBitmap(frameLayout.getWidth(),
					frameLayout.getHeight(), Bitmap.Config.RGB_565);

			bitmap = Bitmap.createBitmap(frameLayout.getDrawingCache());
			FileOutputStream out = new FileOutputStream(savedFile);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();
			out.close();
			frameLayout.setDrawingCacheEnabled(false);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_save_masquerade);
		try {
			AdRequest adRequest = new AdRequest.Builder()
					.build();
			AdView mAdView = (AdView) findViewById(R.id.adView);
			mAdView.loadAd(adRequest);
		} catch (Exception e) {
		}

		previewImage = (ImageView) findViewById(R.id.imagemain);
		shareButton = (ImageButton) findViewById(R.id.btnshare);
		saveButton = (ImageButton) findViewById(R.id.btnsave);
		backButton = (ImageButton) findViewById(R.id.btnback);
		frameLayout = (FrameLayout) findViewById(R.id.framemain);

		// Shows the snapshot that DoneClickListener stored before it started this screen.
		previewImage.setImageBitmap(AppState.saveBitmap);

		shareButton.setOnClickListener(new ShareClickListener(this));

		saveButton.setOnClickListener(new SaveClickListener(this));

		backButton.setOnClickListener(new SaveBackListener(this));
	}
}
