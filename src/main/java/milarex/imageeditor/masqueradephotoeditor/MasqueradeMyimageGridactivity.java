/*
 * Shows every entry in a folder named after the app's name string, under the external storage
 * root, as a grid of absolute paths. The grid uses MyImageAdapter. loadImages must run before the
 * adapter is built, because the adapter receives the filled imagePaths list. If the folder is
 * missing, imagePaths stays empty and the grid shows nothing. onCreate also makes the window full
 * screen, keeps the screen on, tries a banner ad and passes this activity to the back and item
 * listeners.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

public class MasqueradeMyimageGridactivity extends Activity {
	/**
	 * A raw list of absolute path strings, filled only by loadImages.
	 */
	ArrayList imagePaths = new ArrayList();
	/**
	 * Static, so it is shared by every instance and keeps the last listing after this screen
	 * closes. When the folder is missing it is not reset.
	 */
	static File[] imageFiles;

	MyImageAdapter adapter;
	GridView gridView;
	ImageButton backButton;

	// load images
	public void loadImages() {
		String applicationName = getResources().getString(R.string.app_name);
		File file = new File(
				Environment.getExternalStorageDirectory().toString() + "/"
						+ applicationName);

		if (file.isDirectory()) {
			// listFiles returns every entry, subfolders included, in no guaranteed order.
			imageFiles = file.listFiles();
			for (int i = 0; i < imageFiles.length; i++) {
				imagePaths.add(imageFiles[i].getAbsolutePath());

			}

		} else {
			return;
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
		setContentView(R.layout.activity_myimage_gridactivity_masquerade);
		// load banner add
		try {
			AdRequest.Builder builder = new AdRequest.Builder();
			AdRequest request = builder.build();
			AdView mAdView = (AdView) findViewById(R.id.adView);
			// Ad failures are swallowed so the grid still loads without a banner.
			mAdView.loadAd(request);
		} catch (Exception e) {
		}
		backButton = (ImageButton) findViewById(R.id.btnback);

		// instantiating the image grid
		gridView = (GridView) findViewById(R.id.gridView1);
		loadImages();
		adapter = new MyImageAdapter(MasqueradeMyimageGridactivity.this, imagePaths, 0);
		gridView.setAdapter(adapter);

		backButton.setOnClickListener(new MyImageBackClickListener(this));

		gridView.setOnItemClickListener(new MyImageItemClickListener(this));
	}

}
