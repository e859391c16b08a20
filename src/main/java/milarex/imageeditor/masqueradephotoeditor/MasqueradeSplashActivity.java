/*
 * Splash screen that shows its layout for four seconds and then runs SplashLaunchTask. Pressing
 * back first cancels that pending launch, so nothing opens after the user leaves.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

public class MasqueradeSplashActivity extends Activity {

	Handler handler;
	Runnable launchRunnable;

	@Override
	public void onBackPressed() {
		try {
			// Both fields are set in onCreate; the catch covers a back press that arrives before
			// they exist.
			handler.removeCallbacks(launchRunnable);
		} catch (Exception e) {
		}
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splash_masquerade);
		handler = new Handler();
		launchRunnable = new SplashLaunchTask(this);
		handler.postDelayed(launchRunnable, 4000);
	}

}
