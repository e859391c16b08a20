/*
 * Adds nothing to BackClickListener; its constructor passes the activity up.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.app.Activity;

class PolicyBackListener extends BackClickListener {

	PolicyBackListener(Activity activity) {
		super(activity);
	}
}
