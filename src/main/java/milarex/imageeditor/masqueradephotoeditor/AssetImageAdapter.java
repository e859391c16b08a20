/*
 * Supplies a grid with one image cell per entry of names. getView reuses or creates an ImageView,
 * gives it the full column width and a fixed height of 200 pixels, then fills it from loadImage,
 * which subclasses may override to read from somewhere other than assets.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Grid cells for the images named, read from an assets folder.
 */
class AssetImageAdapter extends BaseAdapter {
	final Context context;
	final ArrayList names;
	final String folder;

	AssetImageAdapter(Context context, ArrayList names, String folder) {
		this.context = context;
		this.names = names;
		this.folder = folder;
	}

	@Override
	public int getCount() {
		return names.size();
	}

	@Override
	public Object getItem(int position) {
		return names.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is cast without a check, so it works only while this adapter is the one
		// creating the grid's cells.
		ImageView imageView = convertView != null ? (ImageView) convertView : new ImageView(context);
		imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 200));
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// The image is decoded again on every getView call, on the calling thread, with no cache.
		imageView.setImageBitmap(loadImage(position));
		return imageView;
	}

	Bitmap loadImage(int position) {
		try {
			// The asset path is folder, a slash and the name; for example folder tattoo and name
			// a.png give tattoo/a.png.
			InputStream in = context.getAssets().open(folder + "/" + names.get(position));
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			// A missing or unreadable asset yields null, which leaves the cell empty instead of
			// failing.
			return null;
		}
	}
}
