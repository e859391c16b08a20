/*
 * Click listener that opens the sticker grid for a result with request code 111; the editor's
 * onActivityResult handles that result by adding the chosen asset as a sticker.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.content.Intent;
import android.view.View;

class OpenGridListener implements View.OnClickListener {

	final MasqueradePhotoEditactivity activity;

	OpenGridListener(MasqueradePhotoEditactivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent=new Intent(activity.getApplicationContext(), MasqueradeGridactivity.class);
		activity.startActivityForResult(intent, 111);
	}
}
