// Stand-in for the Google Mobile Ads SDK's InterstitialAd, which no registry here serves.
// It never loads an ad: isLoaded() answers false and show() does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	/**
	 * The ID is ignored here, unlike the SDK's.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
