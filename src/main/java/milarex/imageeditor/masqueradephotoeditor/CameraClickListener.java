/*
 * On a tap, starts the camera with EXTRA_OUTPUT pointing at AppState.tempFile, so the photo is
 * written there and not returned in the result intent.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

/**
 * Takes a photo into AppState.tempFile; the result comes back with request code 333.
 */
class CameraClickListener implements View.OnClickListener {
	final MasqueradeMainActivity activity;

	CameraClickListener(MasqueradeMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// AppState.tempFile must be set before the first tap.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(AppState.tempFile));
		this.activity.startActivityForResult(intent, 333);
	}
}
