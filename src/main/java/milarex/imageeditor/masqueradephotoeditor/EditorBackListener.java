/*
 * Click listener that sends a tap on the editor's back button to the activity's own onBackPressed.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.view.View;

class EditorBackListener implements View.OnClickListener {

	final MasqueradePhotoEditactivity activity;

	EditorBackListener(MasqueradePhotoEditactivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.onBackPressed();
	}
}
