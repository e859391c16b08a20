/*
 * Click listener that replaces the tool bar with the options panel and plays the open_menu
 * animation on it, shortened to 200 ms. The animation is kept in the activity's menuAnimation
 * field, which is replaced on every click.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.view.View;
import android.view.animation.AnimationUtils;

class OpenMenuListener implements View.OnClickListener {
	
	final MasqueradePhotoEditactivity activity;

	OpenMenuListener(MasqueradePhotoEditactivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.optionsLayout.setVisibility(View.VISIBLE);
		this.activity.toolsLayout.setVisibility(View.GONE);
		this.activity.menuAnimation = AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.open_menu);
		this.activity.menuAnimation.setDuration(200L);
		this.activity.optionsLayout.startAnimation(this.activity.menuAnimation);
	}
}
