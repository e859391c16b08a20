/*
 * onCreate scales a target size to the screen. It then loads the source image: from
 * AppState.imageUri after resolving a file path, or from the temp file when the Uri is null. The
 * bitmap is kept in sourceBitmap and shown in cropView. Rotations work on cropView's current
 * bitmap, but each flip rebuilds from sourceBitmap, so it replaces the result of any earlier
 * rotation or flip. Next saves the cropped image to AppState.canvasBitmap. It then either just
 * finishes or starts the photo edit screen, depending on AppState.isFromMain.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.Toast;

import com.edmodo.cropper.CropImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

/**
 * Crop step. It loads the chosen image, lets the user rotate, flip and crop it, then passes the
 * result on through AppState.canvasBitmap.
 */
public class MasqueradeMyCropActivity extends Activity implements View.OnClickListener {
	ImageButton backButton, nextButton, leftButton, rightButton, vflipButton, hflipButton;
	CropImageView cropView;
	Uri imageUri;
	DisplayMetrics metrics;
	int screenWidth, screenHeight;
	int targetWidth, targetHeight;
	/**
	 * sourceBitmap stays null when every load attempt fails, and onClick checks for that.
	 */
	Bitmap sourceBitmap, rotatedBitmap;
	private File tempFile;
	InterstitialAd fullAd;
	/**
	 * true means the next press of that flip button mirrors the image, and false means it restores
	 * the unmirrored source.
	 */
	Boolean vflipped = true;
	Boolean hflipped = true;
	Boolean keyFlag;

	/**
	 * Used as the fallback when getRealPath throws. getColumnIndexOrThrow throws if the provider
	 * has no DATA column, and onCreate catches anything thrown here.
	 */
	public static String getPathFromUri(Context context, Uri contentUri) {
		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
		try {
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			return cursor.getString(column_index);
		} finally {
			cursor.close();
		}
	}

	private void initViews() {
		backButton = (ImageButton) findViewById(R.id.btnback);
		nextButton = (ImageButton) findViewById(R.id.btn_next);
		rightButton = (ImageButton) findViewById(R.id.btn_right);
		leftButton = (ImageButton) findViewById(R.id.btn_left);
		vflipButton = (ImageButton) findViewById(R.id.btn_vflip);
		hflipButton = (ImageButton) findViewById(R.id.btn_hflip);

		cropView = (CropImageView) findViewById(R.id.cropImageView);
		cropView.setFixedAspectRatio(false);

	}

	/**
	 * createBitmap fits the output to the rotated bounds, so turning a 400x300 bitmap by 90
	 * degrees yields 300x400. The true flag turns on filtering.
	 */
	public Bitmap rotateBitmap(Bitmap source, float degree) {
		Matrix matrix = new Matrix();
		matrix.preRotate(degree);
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
				matrix, true);
	}

	/**
	 * Queries every column and reads DATA from the first row. A null cursor falls back to the
	 * Uri's own path part.
	 */
	public String getRealPath(Uri contentUri) {
		Cursor mCursor = getContentResolver().query(contentUri, null, null, null, null);
		if (mCursor == null) {
			return contentUri.getPath();
		} else {
			try {
				mCursor.moveToFirst();
				int idx = mCursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
				return mCursor.getString(idx);
			} finally {
				mCursor.close();
			}
		}
	}

	public void rotateRight() {
		// Rotates what cropView shows now, so successive presses add up: two presses give 180
		// degrees.
		rotatedBitmap = cropView.getBitmap();
		cropView.setImageBitmap(rotateBitmap(rotatedBitmap, 90));
		Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.right_rotate);
		cropView.startAnimation(rotateAnimation);

	}

	public void rotateLeft() {

		rotatedBitmap = cropView.getBitmap();
		cropView.setImageBitmap(rotateBitmap(rotatedBitmap, -90));
		Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.right_rotate);
		cropView.startAnimation(rotateAnimation);
	}

	@Override
	public void onBackPressed() {
		finish();
		Intent in = new Intent(this, MasqueradeMainActivity.class);
		// CLEAR_TOP removes any activities above an existing start screen in its task before it is
		// shown again.
		in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(in);
		finish();
	}

	@Override
	public void onClick(View v) {
		Intent in;
		// With no picture loaded, only Back does anything.
		if (sourceBitmap == null && v.getId() != R.id.btnback) {
			return;
		}
		switch (v.getId()) {
		case R.id.btnback:
			onBackPressed();
			break;
		case R.id.btn_next:
			// Takes the current crop area of whatever cropView shows, including any rotation or
			// flip.
			AppState.canvasBitmap = cropView.getCroppedImage();
			setResult(RESULT_OK);
			// isFromMain is reset once used, so the next crop goes on to the editor again.
			if (AppState.isFromMain) {
				finish();
				AppState.isFromMain = false;
			} else {
				if (AppState.isFromMain) {
					finish();
				}
				in = new Intent(getApplicationContext(), MasqueradePhotoEditactivity.class);
				startActivity(in);
				finish();
			}
			break;
		case R.id.btn_left:
			// The rotation task runs on a new Handler after a 100 ms delay, not straight away.
			new Handler().postDelayed(new RotateLeftTask(this), 100);
			break;
		case R.id.btn_right:
			new Handler().postDelayed(new RotateRightTask(this), 100);
			break;
		case R.id.btn_hflip:
			Matrix matrix = new Matrix();
			// Each press toggles between a mirrored and an unmirrored copy of sourceBitmap. The
			// scale of -1 on x mirrors left to right, and the 1,1 scale in the else branch is an
			// identity copy.
			if (hflipped) {
				matrix.preScale(-1.0f, 1.0f);
				cropView.setImageBitmap(Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(),
						sourceBitmap.getHeight(), matrix, true));
				hflipped = false;
			} else {
				matrix.preScale(1.0f, 1.0f);
				cropView.setImageBitmap(Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(),
						sourceBitmap.getHeight(), matrix, true));
				hflipped = true;
			}
			break;
		case R.id.btn_vflip:
			Matrix flipMatrix = new Matrix();
			if (vflipped) {
				// The scale of -1 on y mirrors top to bottom, in the same toggle as the horizontal
				// flip but with its own flag.
				flipMatrix.preScale(1, -1);
				cropView.setImageBitmap(Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(),
						sourceBitmap.getHeight(), flipMatrix, true));
				vflipped = false;
			} else {
				flipMatrix.preScale(1, 1);
				cropView.setImageBitmap(Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(),
						sourceBitmap.getHeight(), flipMatrix, true));
				vflipped = true;
			}
			break;
		default:
			break;

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_my_crop_masquerade);

		initViews();
		try {
			fullAd = new InterstitialAd(this);
			fullAd.setAdUnitId(getString(R.string.full));
			AdRequest adRequest = new AdRequest.Builder().build();
			fullAd.loadAd(adRequest);
			fullAd.setAdListener(new CropAdListener(this));
		} catch (Exception e) {
		}

		keyFlag = getIntent().getBooleanExtra("key", true);

		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;

		targetHeight = 1100;
		targetWidth = 710;

		// Scales a 710x1100 box on a 720x1280 reference screen to this display. Example: a
		// 1080x1920 screen gives height 1920*1100/1280 = 1650 and width 1080*710/720 = 1065. The
		// multiplication comes before the division so that integer rounding happens only once.
		targetHeight = ((screenHeight * targetHeight) / 1280);
		targetWidth = ((screenWidth * targetWidth) / 720);
		// file for temporary storing image
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			// This must resolve to the same file MasqueradeMainActivity chose for
			// AppState.tempFile.
			tempFile = new File(Environment.getExternalStorageDirectory(), AppState.tempFileName);
		} else {
			tempFile = new File(this.getFilesDir(), AppState.tempFileName);
		}
		/**** Loading Image to crop ****/
		if (AppState.imageUri != null) {
			imageUri = AppState.imageUri;
			String imagePath = null;
			try {
				// Any exception from getRealPath, including a missing DATA column, leads to the
				// second lookup.
				imagePath = getRealPath(imageUri);
			} catch (Exception e1) {
				try {
					imagePath = getPathFromUri(getApplicationContext(),
							imageUri);
				} catch (Exception ex) {
					// imagePath stays null, so the toast below tells the user.
				}
			}
			if (imagePath != null) {
				File imageFile = new File(imagePath);
				try {
					// Height is passed before width here, the same order as the temp-file branch
					// below.
					sourceBitmap = BitmapUtils.loadScaledBitmap(imageFile,
							targetHeight, targetWidth);
					sourceBitmap = BitmapUtils.adjustBitmapFromUri(getApplicationContext(), imageUri, sourceBitmap);
				} catch (Exception e) {

					e.printStackTrace();
				}
			} else {
				// Neither lookup found a path, so loading is skipped.
				Toast.makeText(getApplicationContext(),
						"Load Image failed. Try again", Toast.LENGTH_LONG).show();
			}
		} else {
			try {
				// Reached when AppState.imageUri is null, as after a camera capture on the start
				// screen.
				sourceBitmap = BitmapUtils.loadScaledBitmap(tempFile, targetHeight,
						targetWidth);
				sourceBitmap = BitmapUtils.adjustBitmapFromFile(tempFile, sourceBitmap);
			} catch (Exception e) {

				e.printStackTrace();
			}
		}
		// If every load failed, sourceBitmap is still null here, and onClick ignores all but Back.
		cropView.setImageBitmap(sourceBitmap);

		// handling button events

		backButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		vflipButton.setOnClickListener(this);
		hflipButton.setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {
		// Clears the keep-screen-on flag that onCreate added before the window goes away.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onDestroy();
	}

}
