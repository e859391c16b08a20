/*
 * Shows the files in the app's "tattoo" asset folder as a grid. onCreate makes the window full
 * screen and keeps the screen on. It then tries to load a banner ad, silently ignoring any
 * failure. Next it lists the asset folder and gives the names, with the folder name, to
 * AssetImageAdapter. Back-button clicks go to GridBackClickListener and grid-item clicks to
 * GridItemClickListener, each given this activity.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class MasqueradeGridactivity extends Activity {
	String[] assetNames;
	AssetImageAdapter adapter;
	GridView gridView;
	ImageButton backButton;

	// load images
	private String[] listAssets(String assetPath) throws IOException {
		// AssetManager.list returns entry names relative to assetPath, not full paths.
		return getAssets().list(assetPath);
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
		setContentView(R.layout.activity_gridactivity_masquerade);
		// load banner add
		try {
			AdRequest.Builder builder = new AdRequest.Builder();
			AdRequest request = builder.build();
			AdView mAdView = (AdView) findViewById(R.id.adView);
			// Any exception from finding the view or loading the ad is swallowed, so the grid
			// still appears without a banner.
			mAdView.loadAd(request);
		} catch (Exception e) {
		}
		backButton = (ImageButton) findViewById(R.id.btnback);
		backButton.setOnClickListener(new GridBackClickListener(this));
		try {
			assetNames = listAssets("tattoo");
		} catch (IOException e) {
			e.printStackTrace();
		}
		// instantiating the image grid
		gridView = (GridView) findViewById(R.id.gridView1);
		// The names are copied into a new, growable ArrayList. The folder name goes alongside
		// because the listed names don't contain it.
		adapter = new AssetImageAdapter(getApplicationContext(), new ArrayList<String>(Arrays.asList(assetNames)), "tattoo");
		gridView.setAdapter(adapter);

		gridView.setOnItemClickListener(new GridItemClickListener(this));
	}

}
