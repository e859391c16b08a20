/*
 * On a tap, calls the save screen's shareImage; all the sharing work happens there.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
	final MasqueradeSaveActivity activity;

	ShareClickListener(MasqueradeSaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.shareImage();
	}
}
