package milarex.imageeditor.masqueradephotoeditor;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Picks a picture from the gallery; the result comes back with request code 222.
 */
class GalleryClickListener implements View.OnClickListener {
	final MasqueradeMainActivity activity;

	GalleryClickListener(MasqueradeMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		this.activity.startActivityForResult(intent, 222);
	}
}
