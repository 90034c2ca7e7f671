/*
 * Loads app-open full-screen ads from the Google Mobile Ads SDK ahead of time and shows them over
 * whichever activity was last started or resumed. The constructor registers the manager for
 * activity lifecycle callbacks so it can track that activity. One shared manager is kept in a
 * static field, and the nested provider creates it. The loaded ad and the showing flag are static,
 * while the load time belongs to each instance. loadAd fills the ad slot, and showAdIfReady uses
 * it; after a dismissal or a failed show, the ad is cleared and the next one is loaded.
 */
package app.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.privitra.animationbatterycharging.application.BaseApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Constructor
     *
     * @param myApplication BaseApplication
     */
    public AppOpenAdManager(BaseApplication myApplication) {
        this.myApplication = myApplication;
        // Freshness window in hours; isAdFresh turns it into 4 × 3,600,000 = 14,400,000 ms.
        this.maxAgeHours = 4;
        // From here on, each activity start or resume updates currentActivity.
        this.myApplication.registerActivityLifecycleCallbacks(this);
    }


    private final BaseApplication myApplication;
    private long maxAgeHours;
    /**
     * Wall-clock milliseconds of the last successful load through this instance; 0 until an ad has
     * loaded.
     */
    private long loadTime;
    /**
     * Target for show: null until an activity starts or resumes, and null again after that
     * activity is destroyed.
     */
    private Activity currentActivity;
    private boolean isAdAvailable() {
        return appOpenAd != null && isAdFresh(maxAgeHours);
    }

    // A loaded ad is only used within the given number of hours after loading.
    private boolean isAdFresh(long hoursAgo) {
        // Example: an ad loaded at t and checked at t + 5 h is 18,000,000 ms old, which is not
        // below 14,400,000, so it counts as stale.
        return new Date().getTime() - loadTime < hoursAgo * 3600000;
    }

    /**
     * Starts a load only when all three flags are true and no fresh ad is held; a stale ad stays
     * in place until the new load succeeds.
     */
    public void loadAd(boolean isPurchase, boolean isNetworkConnected, boolean isResumedEnabled) {
        if (!isPurchase || !isNetworkConnected || !isResumedEnabled) {
            return;
        }
        if (isAdAvailable()) {
            return;
        }
        // Only success is handled here; a failed load leaves the stored ad and its load time
        // unchanged.
        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                super.onAdLoaded(ad);
                AppOpenAdManager.setAppOpenAd(ad);
                // Stamped on arrival, so freshness is measured from when the ad loaded, not from
                // when it was requested.
                loadTime = new Date().getTime();
            }
        };
        AdRequest request = new AdRequest.Builder().build();
        // The application context is used for loading, so a load does not depend on
        // currentActivity.
        AppOpenAd.load(myApplication, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request, loadCallback);

    }

    /**
     * When all three flags are true, either shows the held ad or, if one is already showing or
     * none is fresh, starts a load and returns.
     */
    public void showAdIfReady(boolean isPurchase, boolean isNetworkConnected, boolean isResumedEnabled) {
        if (!isPurchase || !isNetworkConnected || !isResumedEnabled) {
            return;
        }
        if (isShowingAd || !isAdAvailable()) {
            loadAd(isPurchase, isNetworkConnected, isResumedEnabled);
            return;
        }
        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The ad must be cleared before loading, because loadAd returns early
                        // while a fresh ad is still held.
                        setAppOpenAd(null);
                        setShowingAd(false);
                        loadAd(isPurchase, isNetworkConnected, isResumedEnabled);
                    }

                    // A failed show drops the ad and loads a new one, as a dismissal does.
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        setAppOpenAd(null);
                        loadAd(isPurchase, isNetworkConnected, isResumedEnabled);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // While this flag is true, showAdIfReady only tries to load and never
                        // starts a second show.
                        setShowingAd(true);
                    }

                };

        // Without a tracked activity nothing is shown, and the ad is kept for a later call.
        if (currentActivity != null) {
            if (appOpenAd != null) {
                appOpenAd.show(currentActivity);
            }
        }
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        }

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both start and resume set the target, so the most recently visible activity receives the
        // ad.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the tracked activity's destruction clears the target.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }


    /**
     * Creates the shared manager on the first call and returns the stored one afterwards; later
     * calls ignore their argument.
     */
    public final static class AppOpenAdManagerProvider {
        private AppOpenAdManagerProvider() {
        }

        public final AppOpenAdManager getOrCreate(BaseApplication baseApplication) {
            if (getInstance() == null) {
                AppOpenAdManager appOpenAdManager = new AppOpenAdManager(baseApplication);
                setInstance(appOpenAdManager);
            }
            return getInstance();
        }
    }

    /**
     * The static manager holds an Activity reference, so the lint warning about static context
     * leaks is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private static  AppOpenAdManager instance;
    public static final AppOpenAdManagerProvider provider = new AppOpenAdManagerProvider();

    public final static AppOpenAdManager getInstance(){
        return AppOpenAdManager.instance;
    }

    public final static void setInstance(AppOpenAdManager instance){
        AppOpenAdManager.instance = instance;
    }

    /**
     * Static, so every manager instance shares it; it is set true when an ad shows and false on
     * dismissal.
     */
    private static boolean isShowingAd =false;

    public final static void setShowingAd(boolean showingAd){
        AppOpenAdManager.isShowingAd = showingAd;
    }


    /**
     * Static ad slot, filled by a successful load and cleared on dismissal or a failed show.
     */
    private static AppOpenAd appOpenAd = null;

    public final static void setAppOpenAd(AppOpenAd appOpenAd){
        AppOpenAdManager.appOpenAd = appOpenAd;
    }

    /**
     * Lets outside code set a manager's load time, which moves that manager's freshness window.
     */
    public final static void setLoadTime(AppOpenAdManager manager,long loadTime){
        manager.loadTime = loadTime;
    }




}
