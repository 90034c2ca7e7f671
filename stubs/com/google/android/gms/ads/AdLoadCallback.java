/* Stand-in for the Google Mobile Ads SDK (not served by Maven Central): offline, no network; loads
 * succeed, full-screen ads report shown then dismissed, a banner is a plain view. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    /**
     * Takes a plain AdError here; the SDK method takes LoadAdError, its subclass.
     */
    public void onAdFailedToLoad(AdError error) {
    }
}
