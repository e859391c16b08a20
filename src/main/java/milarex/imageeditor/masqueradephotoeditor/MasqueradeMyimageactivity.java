/*
 * Full-screen viewer that pages through the images listed in
 * MasqueradeMyimageGridactivity.imageFiles, opening at AppState.startIndex. onCreate loads a
 * banner ad and an interstitial, decodes each file into its own centred ImageView, passes the list
 * to ImagePagerAdapter and attaches a PageChangeListener for page changes. A static helper removes
 * a file's MediaStore row by its path.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MasqueradeMyimageactivity extends Activity {

	ImageView imageView;
	List imageList;
	ViewPager pager;
	RelativeLayout shareLayout;
	int index;

	String currentPath;
	Matrix matrix = new Matrix();
	PointF startPoint = new PointF();
	int mode = 6;

	float[] matrixValues = null;
	PointF midPoint = new PointF();
	float oldDist = 0f;

	InterstitialAd interstitialAd;

	/**
	 * Deletes the MediaStore row whose _data column matches the file's canonical path. If nothing
	 * was deleted and the absolute path is different, it tries again with the absolute path. Every
	 * exception is swallowed, so the caller is never told when the delete fails.
	 */
	@SuppressLint("NewApi")
	public static void deleteFromMediaStore(ContentResolver contentResolver,
			File file) {
		try {
			String canonicalPath;
			try {
				canonicalPath = file.getCanonicalPath();
			} catch (IOException e) {
				// When the path cannot be resolved, the first attempt already uses the absolute
				// path, so the equality check below skips the second attempt.
				canonicalPath = file.getAbsolutePath();
			}
			Uri contentUri = MediaStore.Files.getContentUri("external");
			// retry with the absolute path when the canonical one matched nothing
			if (contentResolver.delete(contentUri, "_data=?", new String[] { canonicalPath }) == 0) {
				String absolutePath = file.getAbsolutePath();
				if (!absolutePath.equals(canonicalPath)) {
				   contentResolver.delete(contentUri, "_data=?",new String[] { absolutePath });
				}
			}
		} catch (Exception e) {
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
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_myimageactivity_masquerade);
		shareLayout = (RelativeLayout) findViewById(R.id.shre);
		// Ad failures are swallowed so the viewer still opens without ads.
		try {
			AdRequest adRequest = new AdRequest.Builder().build();
			AdView mAdView = (AdView) findViewById(R.id.adView);
			mAdView.loadAd(adRequest);
		} catch (Exception e) {
		}
		// The interstitial gets its own try block, so a failure here does not affect the banner
		// above or the pages below.
		try {
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.full));
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
			interstitialAd.setAdListener(new FullAdListener(this));
		} catch (Exception e) {
		}
		ImageGridAdapter adapter = new ImageGridAdapter(this);
		imageList = new ArrayList();
		index = 0;
		// Runs once per adapter entry and indexes imageFiles each time, so the adapter count must
		// not be larger than that array.
		while (index < adapter.getCount()) {
			imageView = new ImageView(this);
			imageView.setScaleType(ImageView.ScaleType.CENTER);
			imageList.add(imageView);
			currentPath = MasqueradeMyimageGridactivity.imageFiles[index].toString();
			// Default options decode every file at full size, and all pages are decoded before the
			// pager shows anything.
			BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
			Bitmap bitmap = BitmapFactory.decodeFile(currentPath,
					bitmapOptions);
			imageView.setImageBitmap(bitmap);
			index++;
		}
		ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(imageList);
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(pagerAdapter);
		// Opens on the image chosen earlier, which AppState.startIndex holds.
		pager.setCurrentItem(AppState.startIndex);
		pager.setOnPageChangeListener(new PageChangeListener(this));
		ImageView backImage = (ImageView) findViewById(R.id.backpressedd111);
		backImage.setOnClickListener(new BackClickListener(this));
	}
}
