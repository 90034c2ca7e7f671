/* Stand-in for the Google Mobile Ads SDK (not served by Maven Central): offline, no network; loads
 * succeed, full-screen ads report shown then dismissed, a banner is a plain view. */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    private final int height;

    public AdSize(int width, int height) {
        // Width is dropped, unlike the SDK's AdSize.
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
