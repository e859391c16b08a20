/*
 * On a tap, the main screen starts MasqueradePrivacyPolicyActivity with an explicit intent that
 * carries no extras and awaits no result.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.content.Intent;
import android.view.View;

/**
 * Opens the privacy policy.
 */
class MainImageClickListener implements View.OnClickListener {
	final MasqueradeMainActivity activity;

	MainImageClickListener(MasqueradeMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.startActivity(new Intent(this.activity, MasqueradePrivacyPolicyActivity.class));
	}
}
