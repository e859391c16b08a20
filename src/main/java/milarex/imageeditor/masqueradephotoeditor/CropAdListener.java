package milarex.imageeditor.masqueradephotoeditor;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the crop screen's interstitial once it has loaded.
 */
class CropAdListener extends AdListener {
	final MasqueradeMyCropActivity activity;

	CropAdListener(MasqueradeMyCropActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		this.activity.fullAd.show();
	}
}
