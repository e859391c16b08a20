/*
 * Adds nothing to BackClickListener; its constructor passes the activity up.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.app.Activity;

class GridBackClickListener extends BackClickListener {

	GridBackClickListener(Activity activity) {
		super(activity);
	}
}
