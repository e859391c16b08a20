/*
 * Each result is matched on two request codes. Code 222 treats the returned data as a picked
 * image: it stores the Uri, and a file path when the provider has one, in AppState. Code 333
 * treats it as a camera capture: it clears AppState.imageUri so the crop screen reads the temp
 * file instead. Either way the crop screen starts with the same two extras. onCreate decides where
 * AppState.tempFile lives and hands this activity to the click listeners.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

/**
 * Start screen. It takes an image from the gallery or camera and hands it to
 * MasqueradeMyCropActivity through AppState.
 */
public class MasqueradeMainActivity extends Activity {
	ImageButton galleryButton, cameraButton, imageButton;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Intent mIntent;
		super.onActivityResult(requestCode, resultCode, data);

		// A cancelled pick or capture, or any other request code, is ignored and this screen
		// stays.
		if (requestCode == 222 && resultCode == RESULT_OK) {
			Uri uri = data.getData();
			// The file path comes from the DATA column of the first row, where the provider has
			// one. Both path and uri go into AppState before the crop screen starts, since that is
			// where it reads them.
			String[] filePath = { MediaStore.Images.Media.DATA };
			Cursor c = getContentResolver().query(uri, filePath, null, null, null);
			if (c != null) {
				// getColumnIndex returns -1 when the provider has no DATA column. In that case
				// AppState.imagePath keeps whatever value it had before.
				if (c.moveToFirst() && c.getColumnIndex(filePath[0]) != -1) {
					AppState.imagePath = c.getString(c.getColumnIndex(filePath[0]));
				}
				c.close();
			}
			AppState.imageUri = uri;
			mIntent = new Intent(MasqueradeMainActivity.this, MasqueradeMyCropActivity.class);
			mIntent.putExtra("isFromMain", true);
			mIntent.putExtra("camera", "gallery");
			startActivity(mIntent);
		} else if (requestCode == 333 && resultCode == RESULT_OK) {
			// A null Uri sends the crop screen to its else branch, which loads from the temp file
			// named AppState.tempFileName.
			AppState.imageUri = null;
			mIntent = new Intent(MasqueradeMainActivity.this, MasqueradeMyCropActivity.class);
			mIntent.putExtra("isFromMain", true);
			mIntent.putExtra("camera", "cameraimage");
			startActivity(mIntent);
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
		setContentView(R.layout.activity_main_masquerade);

		galleryButton = (ImageButton) findViewById(R.id.btngallary);
		cameraButton = (ImageButton) findViewById(R.id.btncamera);
		imageButton = (ImageButton) findViewById(R.id.btnimage);
		ImageView policyImage = (ImageView) findViewById(R.id.imageView1);
		policyImage.setOnClickListener(new MainImageClickListener(this));
		try {
			AdRequest.Builder builder = new AdRequest.Builder();
			AdRequest request = builder.build();
			AdView mAdView = (AdView) findViewById(R.id.adView);
			// Any failure to find or load the banner is swallowed, so the buttons below still get
			// wired.
			mAdView.loadAd(request);
		} catch (Exception e) {
		}
		// file to save temporary image for cropping
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			// Uses the external storage root when it is mounted and the app's private files folder
			// otherwise. The crop screen makes the same choice when it opens the file.
			AppState.tempFile = new File(Environment.getExternalStorageDirectory(),
					AppState.tempFileName);
		} else {
			AppState.tempFile = new File(getFilesDir(), AppState.tempFileName);
		}

		galleryButton.setOnClickListener(new GalleryClickListener(this));

		cameraButton.setOnClickListener(new CameraClickListener(this));

		imageButton.setOnClickListener(new ImageButtonClickListener(this));

	}
}
