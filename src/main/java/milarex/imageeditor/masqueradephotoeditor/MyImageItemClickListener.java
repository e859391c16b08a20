/*
 * A tap records the grid position in AppState.startIndex and then starts the viewer, which takes
 * its starting picture from there; the grid itself stays open underneath.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the viewer at the tapped picture.
 */
class MyImageItemClickListener implements AdapterView.OnItemClickListener {
	final MasqueradeMyimageGridactivity activity;

	MyImageItemClickListener(MasqueradeMyimageGridactivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The index is set before startActivity so that it is already in place when the viewer is
		// created.
		AppState.startIndex = position;
		this.activity.startActivity(new Intent(this.activity, MasqueradeMyimageactivity.class));
	}
}
