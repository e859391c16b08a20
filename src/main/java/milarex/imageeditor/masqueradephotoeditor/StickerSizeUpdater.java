/*
 * Runnable that records the StickerView's laid-out width and height on the editor and in AppState,
 * so code outside the editor can read the size of the sticker area.
 */
package milarex.imageeditor.masqueradephotoeditor;

class StickerSizeUpdater implements Runnable {

	final MasqueradePhotoEditactivity activity;

	StickerSizeUpdater(MasqueradePhotoEditactivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.stickerHeight = this.activity.stickerView.getHeight();
		this.activity.stickerWidth = this.activity.stickerView.getWidth();
		AppState.stickerHeight = this.activity.stickerHeight;
		AppState.stickerWidth = this.activity.stickerWidth;
	}
}
