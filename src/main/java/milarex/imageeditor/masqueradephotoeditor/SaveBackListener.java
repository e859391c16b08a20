/*
 * Adds nothing to BackClickListener; its constructor passes the activity up.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.app.Activity;

class SaveBackListener extends BackClickListener {

	SaveBackListener(Activity activity) {
		super(activity);
	}
}
