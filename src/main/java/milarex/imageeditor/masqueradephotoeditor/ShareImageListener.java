/*
 * Click listener tied to one page position of the image viewer. It shares the file at that index
 * of MasqueradeMyimageGridactivity.imageFiles through a chooser and uses the app name as the
 * subject.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

class ShareImageListener implements View.OnClickListener {
	final PageChangeListener listener;

	private final int position;

	ShareImageListener(PageChangeListener listener, int position) {
		this.listener = listener;
		// The position is fixed when the listener is created, so the file shared is the one for
		// that page, not whatever the pager shows later.
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		String applicationName = this.listener.activity.getResources().getString(
				R.string.app_name);
		Intent shareIntent = new Intent(Intent.ACTION_SEND);

		shareIntent.putExtra(Intent.EXTRA_SUBJECT, applicationName);

		Uri uri = Uri
				.fromFile(new File(MasqueradeMyimageGridactivity.imageFiles[position]
						.toString()));

		shareIntent.setType("image/jpg");
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		listener.activity.startActivity(Intent.createChooser(shareIntent,
				"Share Image"));
	}
}
