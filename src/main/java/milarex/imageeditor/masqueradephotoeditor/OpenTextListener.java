/*
 * Click listener that opens the text editor for a result using the editor's editRequestCode; that
 * result adds a text sticker built from AppState values.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.content.Intent;
import android.view.View;

class OpenTextListener implements View.OnClickListener {

	final MasqueradePhotoEditactivity activity;

	OpenTextListener(MasqueradePhotoEditactivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent=new Intent(activity.getApplicationContext(), MasqueradeEditTextActivity.class);
		activity.startActivityForResult(intent, this.activity.editRequestCode);
	}
}
