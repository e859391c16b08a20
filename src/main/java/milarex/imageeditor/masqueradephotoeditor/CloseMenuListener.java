/*
 * Click listener that hides the editor's options panel and shows the tool bar again, undoing what
 * OpenMenuListener does but without an animation.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.view.View;

class CloseMenuListener implements View.OnClickListener {
	CloseMenuListener(MasqueradePhotoEditactivity activity) {
		this.activity = activity;
	}

	final MasqueradePhotoEditactivity activity;

	@Override
	public void onClick(View view) {
		this.activity.optionsLayout.setVisibility(View.GONE);
		this.activity.toolsLayout.setVisibility(View.VISIBLE);
	}
}
