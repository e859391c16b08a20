/*
 * Adds nothing to BackClickListener; its constructor passes the activity up.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.app.Activity;

class MyImageBackClickListener extends BackClickListener {

	MyImageBackClickListener(Activity activity) {
		super(activity);
	}
}
