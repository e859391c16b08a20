package milarex.imageeditor.masqueradephotoeditor;

import android.view.View;

/**
 * Routes the on-screen back icon through onBackPressed so it behaves like the hardware key.
 */
class BackClickListener implements View.OnClickListener {
	final MasqueradeMyimageactivity activity;

	BackClickListener(MasqueradeMyimageactivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View paramView) {
		this.activity.onBackPressed();
	}
}
