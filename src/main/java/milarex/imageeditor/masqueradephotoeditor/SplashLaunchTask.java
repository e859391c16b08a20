/*
 * Finishing the splash after starting the main screen takes it off the back stack, so pressing
 * Back on the main screen does not return to it.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.content.Intent;

/**
 * Opens the main screen and ends the splash.
 */
class SplashLaunchTask implements Runnable {
	final MasqueradeSplashActivity activity;

	SplashLaunchTask(MasqueradeSplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.startActivity(new Intent(this.activity, MasqueradeMainActivity.class));
		this.activity.finish();
	}
}
