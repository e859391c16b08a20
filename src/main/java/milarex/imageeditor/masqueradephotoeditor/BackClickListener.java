/*
 * Click listener that hands a tap to the given activity's back handling, so an on-screen button
 * acts like the system back key.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.app.Activity;
import android.view.View;

class BackClickListener implements View.OnClickListener {
	final Activity activity;

	BackClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.onBackPressed();
	}
}
