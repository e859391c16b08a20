package milarex.imageeditor.masqueradephotoeditor;

import android.app.Activity;

class SaveBackListener extends GridBackClickListener {

	SaveBackListener(Activity activity) {
		super(activity);
	}
}
