/* Stand-in for the Google Mobile Ads SDK (not served by Maven Central): offline, no network; loads
 * succeed, full-screen ads report shown then dismissed, a banner is a plain view. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A banner: a plain grey strip of the ad size's height, labelled once loaded. */
public class AdView extends TextView {
    private AdSize adSize = AdSize.BANNER;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        setHeight((int) (adSize.getHeight() * getResources().getDisplayMetrics().density));
        // Always succeeds with a fixed label; the SDK fetches an ad and may fail.
        FullScreenAd.post(() -> setText("Ad"));
    }
}
