package milarex.imageeditor.masqueradephotoeditor;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the viewer's interstitial once it has loaded.
 */
class FullAdListener extends AdListener {
	final MasqueradeMyimageactivity activity;

	FullAdListener(MasqueradeMyimageactivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		this.activity.interstitialAd.show();
	}
}
