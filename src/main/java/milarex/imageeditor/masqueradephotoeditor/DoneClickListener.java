/*
 * Click listener that takes a snapshot of the composed editor frame, stores it in
 * AppState.saveBitmap and opens the save screen, which previews it.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

class DoneClickListener implements View.OnClickListener {

	final MasqueradePhotoEditactivity activity;

	DoneClickListener(MasqueradePhotoEditactivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Selection marks are hidden first so that handles and borders do not appear in the
		// snapshot.
		this.activity.stickerView.hideMarks();
		activity.frameLayout.setDrawingCacheEnabled(true);
	    activity.frameLayout.buildDrawingCache();
	    // A copy is made because the drawing cache it comes from is destroyed on the next line.
	    AppState.saveBitmap = Bitmap.createBitmap(this.activity.frameLayout.getDrawingCache());
	    activity.frameLayout.destroyDrawingCache();
	    this.activity.startActivity(new Intent(this.activity.getApplicationContext(), MasqueradeSaveActivity.class));
	}
}
