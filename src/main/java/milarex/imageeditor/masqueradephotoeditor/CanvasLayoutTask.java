/*
 * Runnable that resizes the editor's frame layout to match the current canvas bitmap exactly,
 * centres it in its parent and records the size on the activity.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.widget.RelativeLayout;

class CanvasLayoutTask implements Runnable {
	final MasqueradePhotoEditactivity activity;

	CanvasLayoutTask(MasqueradePhotoEditactivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Reads AppState.canvasBitmap when it runs, so the delayed post only works if that field
		// already holds the new cropped canvas.
		this.activity.canvasWidth = AppState.canvasBitmap.getWidth();
		this.activity.canvasHeight = AppState.canvasBitmap.getHeight();
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				this.activity.canvasWidth, this.activity.canvasHeight);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		this.activity.frameLayout.setLayoutParams(layoutParams);
	}
}
