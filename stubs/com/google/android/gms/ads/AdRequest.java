/*
 * Stand-in for the ad service's request (not the service's code): it carries nothing, since no
 * ad is served here.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
