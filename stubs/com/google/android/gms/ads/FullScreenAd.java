/* Stand-in for the Google Mobile Ads SDK (not served by Maven Central): offline, no network; loads
 * succeed, full-screen ads report shown then dismissed, a banner is a plain view. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad: shown, then dismissed at once, each reported on the main thread. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    /** Runs the task on the main thread after the current one, as the SDK answers. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                // Dismissal follows in the same task; the SDK waits for the user to close it.
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
