/*
 * Runnable that sizes the editor's frame layout to the StickerView's current laid-out size,
 * centres it and sets the canvas bitmap again.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.widget.RelativeLayout;

class StickerLayoutTask implements Runnable {
	final MasqueradePhotoEditactivity activity;

	StickerLayoutTask(MasqueradePhotoEditactivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// If this runs before layout, both values are zero and the frame gets zero size.
		this.activity.stickerWidth = this.activity.stickerView.getWidth();
		this.activity.stickerHeight = this.activity.stickerView.getHeight();
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				this.activity.stickerWidth, this.activity.stickerHeight);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		this.activity.frameLayout.setLayoutParams(layoutParams);
		this.activity.stickerView
				.setImageBitmap(AppState.canvasBitmap);
	}
}
