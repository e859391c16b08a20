package milarex.imageeditor.masqueradephotoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

/**
 * Loads pictures scaled to the screen and turns them upright.
 */
class BitmapUtils {

	/**
	 * Decodes the file at the largest power-of-two reduction that keeps it at least height by
	 * width.
	 */
	static Bitmap loadScaledBitmap(File file, int height, int width) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getAbsolutePath(), options);
		int sampleSize = 1;
		while (options.outHeight / (sampleSize * 2) >= height && options.outWidth / (sampleSize * 2) >= width) {
			sampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
	}

	static Bitmap adjustBitmapFromUri(Context context, Uri uri, Bitmap bitmap) throws IOException {
		return adjustBitmapFromFile(new File(MasqueradeMyCropActivity.getPathFromUri(context, uri)), bitmap);
	}

	static Bitmap adjustBitmapFromFile(File file, Bitmap bitmap) throws IOException {
		return upright(bitmap, new ExifInterface(file.getAbsolutePath()));
	}

	/** Turns the bitmap by the EXIF orientation; without one it stays as it is. */
	private static Bitmap upright(Bitmap bitmap, ExifInterface exif) {
		int degrees;
		switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
		case ExifInterface.ORIENTATION_ROTATE_90:
			degrees = 90;
			break;
		case ExifInterface.ORIENTATION_ROTATE_180:
			degrees = 180;
			break;
		case ExifInterface.ORIENTATION_ROTATE_270:
			degrees = 270;
			break;
		default:
			return bitmap;
		}
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}
}
