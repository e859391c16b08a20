/*
 * Shows the privacy policy in a WebView with JavaScript turned on. When NetworkChecker reports a
 * connection it loads the online page; otherwise it loads a copy bundled in the assets and shows a
 * toast. A progress dialog is shown before either load, and PolicyWebViewClient is given this
 * activity.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

public class MasqueradePrivacyPolicyActivity extends Activity {
	
	
	ImageView backImage;
	ProgressDialog progressDialog;
	WebView webView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy_policy_masquerade);
		
		progressDialog = new ProgressDialog(MasqueradePrivacyPolicyActivity.this,
				ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
		
		progressDialog.setMessage("Please wait...");
		// The user cannot dismiss the dialog, so it stays until code holding it hides it.
		progressDialog.setCancelable(false);
		
		
		
		
		backImage=(ImageView) findViewById(R.id.fback);
		webView=(WebView) findViewById(R.id.webView1);
		
		
		
		
		
		backImage.setOnClickListener(new PolicyBackListener(this));
		
		webView.getSettings().setJavaScriptEnabled(true);
		
		
		
		
		 webView.setWebViewClient(new PolicyWebViewClient(this, this));
			    
		    if(NetworkChecker.getInstance(getApplicationContext()).isOnline(getApplicationContext())){
		    	
		    	progressDialog.show();
		    	webView.loadUrl("http://www.appmaker.example/privacy_policy.html");
		    	
		    	}
		    
		    else
		    {
		    	// The dialog is shown in the offline branch too, even though the page is loaded
		    	// from a local asset.
		    	progressDialog.show();
		    	
		    	webView.loadUrl("file:///android_asset/Privacypolicy.html");
		    	Toast.makeText(getApplicationContext(), "Please connect to internet! ", Toast.LENGTH_LONG).show();

		    	
		    }
	}

	

}
