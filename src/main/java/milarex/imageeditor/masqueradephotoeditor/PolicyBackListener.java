package milarex.imageeditor.masqueradephotoeditor;

import android.app.Activity;

class PolicyBackListener extends GridBackClickListener {

	PolicyBackListener(Activity activity) {
		super(activity);
	}
}
