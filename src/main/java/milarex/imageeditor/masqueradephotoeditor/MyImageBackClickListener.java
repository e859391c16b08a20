package milarex.imageeditor.masqueradephotoeditor;

import android.app.Activity;

class MyImageBackClickListener extends GridBackClickListener {

	MyImageBackClickListener(Activity activity) {
		super(activity);
	}
}
