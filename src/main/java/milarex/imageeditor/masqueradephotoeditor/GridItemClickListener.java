/*
 * A tap stores the asset name at that position in AppState.tattooName, sets RESULT_OK and finishes
 * the grid, so the caller reads the name from AppState and not from an intent.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

/**
 * Hands the tapped tattoo's name back to the editor.
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {
	final MasqueradeGridactivity activity;

	GridItemClickListener(MasqueradeGridactivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes assetNames directly, so the adapter must list names in the same
		// order.
		AppState.tattooName = this.activity.assetNames[position];
		this.activity.setResult(Activity.RESULT_OK);
		this.activity.finish();
	}
}
