package milarex.imageeditor.masqueradephotoeditor;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Ends the policy screen's progress dialog once the page has loaded.
 */
class PolicyWebViewClient extends WebViewClient {
	final MasqueradePrivacyPolicyActivity activity;

	PolicyWebViewClient(Context context, MasqueradePrivacyPolicyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		this.activity.progressDialog.dismiss();
	}
}
