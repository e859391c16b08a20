package milarex.imageeditor.masqueradephotoeditor;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The saved pictures as the grid last listed them.
 */
class ImageGridAdapter extends MyImageAdapter {

	ImageGridAdapter(Activity activity) {
		super(activity, new ArrayList(Arrays.asList(MasqueradeMyimageGridactivity.imageFiles)), 0);
	}
}
