/*
 * Reports connectivity by asking the system ConnectivityManager for the active network; when there
 * is none, or it is not connected, the answer is false. getInstance creates one shared instance
 * lazily and ignores its context argument.
 */
package milarex.imageeditor.masqueradephotoeditor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a connected network.
 */
class NetworkChecker {
	private static NetworkChecker instance;

	static NetworkChecker getInstance(Context context) {
		if (instance == null) {
			instance = new NetworkChecker();
		}
		return instance;
	}

	boolean isOnline(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
