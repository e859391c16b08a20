package milarex.imageeditor.masqueradephotoeditor;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid cells for saved pictures, given by path, as thumbnails.
 */
class MyImageAdapter extends AssetImageAdapter {

	MyImageAdapter(Activity activity, ArrayList paths, int unused) {
		super(activity, paths, null);
	}

	@Override
	Bitmap loadImage(int position) {
		return BitmapUtils.loadScaledBitmap(new File(names.get(position).toString()), 200, 200);
	}
}
