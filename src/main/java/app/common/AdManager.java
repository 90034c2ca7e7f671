/*
 * Checks every ad against a stored preference flag, keeps at most one loaded interstitial in a
 * static field, and puts banner and native ad views into containers that screens supply.
 * loadInterstitialAd fills the slot, and showInterstitialAd empties it before showing, so each
 * interstitial is shown once and needs a new load afterwards. When one is closed, a host that is a
 * BaseActivity gets onFullScreenAdDismissed.
 */
package app.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.common.module.storage.AppPref;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.privitra.animationbatterycharging.R;
import com.privitra.animationbatterycharging.activities.BaseActivity;

/**
 * Interstitial, banner and native ads of every screen; none while REMOVE_ADS_KEY is set. A closed
 * interstitial hands over to the screen's ad callback.
 */
public final class AdManager {
    /**
     * Shared by all activities; null means nothing is loaded or the last one was already taken for
     * showing.
     */
    private static InterstitialAd interstitialAd;

    private AdManager() {
    }

    public static boolean canShowAds() {
        // A missing key reads as false, so ads are on until the flag is stored as true.
        return !AppPref.getInstance().getSharedPreferences().getBoolean("REMOVE_ADS_KEY", false);
    }

    /** Loads one interstitial, kept until it is shown. */
    public static void loadInterstitialAd(Activity activity) {
        // Skips the request while ads are removed or one is already waiting, so repeated calls
        // never replace an unshown ad.
        if (!canShowAds() || interstitialAd != null) {
            return;
        }
        // Only success is handled; a failed load leaves the slot null, so a later call will try
        // again.
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_ad_unit), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }

    public static void showInterstitialAd(Activity activity) {
        InterstitialAd ad = interstitialAd;
        if (!canShowAds() || ad == null) {
            return;
        }
        // The slot is cleared before show() so the same ad cannot be shown twice and the next load
        // call can fetch a fresh one.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Activities that are not BaseActivity still show the ad but get no callback when
                // it closes.
                if (activity instanceof BaseActivity) {
                    ((BaseActivity<?>) activity).onFullScreenAdDismissed();
                }
            }
        });
        ad.show(activity);
    }

    /** Shows a banner in the container, or hides the container while ads are removed. */
    public static void loadBannerAd(Activity activity, ViewGroup container) {
        if (!canShowAds()) {
            // With ads removed the container is hidden, so the layout closes the gap instead of
            // leaving empty space.
            container.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(activity.getString(R.string.banner_ad_unit));
        // Clearing first means that calling this again on the same container replaces the banner
        // instead of stacking a second one.
        container.removeAllViews();
        container.addView(adView);
        // The container becomes visible before the request finishes, so its space is taken even
        // while the banner is still loading.
        container.setVisibility(View.VISIBLE);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Shows a native ad in the container; with showBody its body text too. */
    public static void showNativeAd(Activity activity, FrameLayout container, boolean showBody) {
        if (!canShowAds()) {
            container.setVisibility(View.GONE);
            return;
        }
        // Until an ad arrives the container keeps its earlier state. On success a NativeAdView is
        // built in code with a single TextView registered as its headline view.
        new AdLoader.Builder(activity, activity.getString(R.string.native_ad_unit)).forNativeAd(ad -> {
            NativeAdView adView = new NativeAdView(activity);
            TextView headline = new TextView(activity);
            // With showBody the text is the headline, a line break, and then the body; without it,
            // only the headline.
            headline.setText(showBody ? ad.getHeadline() + "\n" + ad.getBody() : ad.getHeadline());
            adView.addView(headline);
            adView.setHeadlineView(headline);
            adView.setNativeAd(ad);
            container.removeAllViews();
            container.addView(adView);
            container.setVisibility(View.VISIBLE);
        }).build().loadAd(new AdRequest.Builder().build());
    }
}
