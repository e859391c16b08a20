package milarex.imageeditor.masqueradephotoeditor;

import android.view.View;
import android.widget.Toast;

/**
 * Saves the picture, registers it in the gallery and tells the user.
 */
class SaveClickListener implements View.OnClickListener {
	final MasqueradeSaveActivity activity;

	SaveClickListener(MasqueradeSaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.saveImage();
		this.activity.addToGallery(this.activity.savedFile);
		Toast.makeText(this.activity, "Image saved", Toast.LENGTH_SHORT).show();
	}
}
