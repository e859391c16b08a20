/*
 * Checks that the privacy policy screen loads the web page when a network is up, and the bundled
 * asset with a toast when none is; either way the progress dialog stays up until the page reports
 * finished, and the back control closes the screen.
 */
package milarex.imageeditor.masqueradephotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PolicyTest extends Screens {

	@Test
	public void policyShowsTheWebPageOnlineAndTheAssetCopyOffline() throws IOException {
		// Online runs first, since a toast from the offline pass would still be the latest one and
		// break the online check.
		for (boolean online : new boolean[] { true, false }) {
			MasqueradeMainActivity main = main();
			if (!online) {
				// With no active network the app must treat the device as offline.
				shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
			}
			MasqueradePrivacyPolicyActivity policy = start(ask(main, R.id.imageView1));
			WebView web = policy.findViewById(R.id.webView1);
			String url = shadowOf(web).getLastLoadedUrl();
			if (online) {
				assertTrue(url.startsWith("http"));
				assertNull(ShadowToast.getTextOfLatestToast());
			} else {
				assertEquals("file:///android_asset/Privacypolicy.html", url);
				assertTrue(policy.getAssets().open("Privacypolicy.html").read() > 0);
				assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());
			}
			assertTrue(policy.progressDialog.isShowing());
			shadowOf(web).getWebViewClient().onPageFinished(web, url);
			assertFalse(policy.progressDialog.isShowing());
			policy.findViewById(R.id.fback).performClick();
			assertTrue(policy.isFinishing());
		}
	}
}
