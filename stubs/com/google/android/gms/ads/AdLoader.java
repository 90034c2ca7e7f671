/* Stand-in for the Google Mobile Ads SDK (not served by Maven Central): offline, no network; loads
 * succeed, full-screen ads report shown then dismissed, a banner is a plain view. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Always hands back a fixed native ad; the real SDK fetches one and may fail.
        FullScreenAd.post(() -> listener.onNativeAdLoaded(new NativeAd("Ad", "Sponsored")));
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
