package milarex.imageeditor.masqueradephotoeditor;

import android.app.Activity;
import android.view.View;

/**
 * Back icon delegates to onBackPressed so it matches the hardware key.
 */
class GridBackClickListener implements View.OnClickListener {
	final Activity activity;

	GridBackClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View paramView) {
		this.activity.onBackPressed();
	}
}
