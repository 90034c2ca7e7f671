/* Stand-in for the Google Mobile Ads SDK (not served by Maven Central): offline, no network; loads
 * succeed, full-screen ads report shown then dismissed, a banner is a plain view. */
package com.google.android.gms.ads;

public class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
