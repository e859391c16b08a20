/*
 * On a tap, the main screen starts MasqueradeMyimageGridactivity with an explicit intent that
 * carries no extras and expects no result.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.content.Intent;
import android.view.View;

/**
 * Opens the grid of saved pictures.
 */
class ImageButtonClickListener implements View.OnClickListener {
	final MasqueradeMainActivity activity;

	ImageButtonClickListener(MasqueradeMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.startActivity(new Intent(this.activity, MasqueradeMyimageGridactivity.class));
	}
}
