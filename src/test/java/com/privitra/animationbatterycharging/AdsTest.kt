/*
 * Robolectric tests that drive real screens and check the banner container and the app-open ad
 * held by AppOpenAdManager. Because that ad lives in a static, each step compares the reference
 * read before and after it with assertSame or assertNotSame instead of watching a display. The
 * reset in @Before must run before any screen is built, or state from an earlier test leaks in.
 * The long scenario walks home, battery info, charging, gallery, both editors and the saved screen
 * in order, each step starting from the ad the previous one left behind.
 */
package com.privitra.animationbatterycharging

import android.content.Intent
import app.common.AppOpenAdManager
import com.common.module.storage.AppPref
import com.google.android.gms.ads.AdView
import com.privitra.animationbatterycharging.activities.AnimationSavedActivity
import com.privitra.animationbatterycharging.activities.AnimationThemeActivity
import com.privitra.animationbatterycharging.activities.BaseActivity
import com.privitra.animationbatterycharging.activities.ChargingAnimationActivity
import com.privitra.animationbatterycharging.application.BaseApplication
import com.privitra.animationbatterycharging.activities.DeviceInfoActivity
import com.privitra.animationbatterycharging.activities.EditAnimationActivity
import com.privitra.animationbatterycharging.activities.GalleryVideoActivity
import com.privitra.animationbatterycharging.activities.MainActivity
import android.app.KeyguardManager
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The ad state is kept in statics for the process; each test starts from a new app. */
    @Before
    fun newProcess() {
        AppOpenAdManager.setInstance(null)
        AppOpenAdManager.setAppOpenAd(null)
        // Creates a manager bound to this test's application once the statics are cleared, so the
        // screens built below find one.
        AppOpenAdManager.provider.getOrCreate(app as BaseApplication)
        // The flag is static as well, so it is reset along with the ad state.
        BaseActivity.skipAppOpenAd = false
    }

    /** The app-open ad the manager holds; a shown ad is replaced by a new one. */
    private fun appOpenAd(): Any? = ReflectionHelpers.getStaticField(AppOpenAdManager::class.java, "appOpenAd")

    @Test
    fun closedInterstitialRunsTheScreensAdCallback() {
        val screen = Robolectric.buildActivity(DeviceInfoActivity::class.java).setup().get()
        idle()
        // Once setup has run and idle has been called, the container's first child is a banner.
        val banner = screen.binding.adsBinding.adContainer.getChildAt(0)
        assertTrue(banner is AdView)
        screen.onBackPressed()
        idle()
        val reloaded = screen.binding.adsBinding.adContainer.getChildAt(0)
        assertTrue(reloaded is AdView)
        // After the back press the container holds a different AdView instance, so the banner was
        // rebuilt.
        assertNotSame(banner, reloaded)
    }

    @Test
    fun noAdsWhileRemoved() {
        // Set before any screen is built, so both the banner and the app-open load run with ads
        // removed.
        AppPref.getInstance().setValue("REMOVE_ADS_KEY", true)
        val screen = Robolectric.buildActivity(DeviceInfoActivity::class.java).setup().get()
        idle()
        assertEquals(View.GONE, screen.binding.adsBinding.adContainer.visibility)
        assertEquals(0, screen.binding.adsBinding.adContainer.childCount)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // With ads removed, home loads no app-open ad at all.
        assertEquals(null, appOpenAd())
    }

    @Test
    fun appOpenAdShowsOnScreensButNotOverChargingOrOnReturnFromResult() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val first = appOpenAd()
        assertNotNull(first)
        // Leaving for the battery info screen and coming back with restart shows the ad, so a new
        // one replaces it.
        home.get().binding.cvBatteryInfo.performClick()
        home.pause().stop().restart()
        idle()
        val loaded = appOpenAd()
        assertNotNull(loaded)
        assertNotSame(first, loaded)
        // With the keyguard locked, building the charging screen leaves the held ad untouched.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        Robolectric.buildActivity(ChargingAnimationActivity::class.java).setup()
        idle()
        assertSame(loaded, appOpenAd())

        val gallery = Robolectric.buildActivity(GalleryVideoActivity::class.java).setup()
        idle()
        val afterShow = appOpenAd()
        assertNotSame(loaded, afterShow)
        // Tile 0 starts the file picker for a result; a restart before that result arrives shows
        // no ad.
        gallery.get().binding.crvViewVideos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val picker = shadowOf(gallery.get()).nextStartedActivityForResult
        gallery.pause().stop().restart()
        idle()
        assertSame(afterShow, appOpenAd())
        // Once the cancelled result is delivered, the next restart shows an ad again, so the skip
        // covers only that one return.
        shadowOf(gallery.get()).receiveResult(picker.intent, android.app.Activity.RESULT_CANCELED, Intent())
        gallery.resume().pause().stop().restart()
        idle()
        val afterReturn = appOpenAd()
        assertNotSame(afterShow, afterReturn)

        val edit = Robolectric.buildActivity(EditAnimationActivity::class.java, Intent().putExtra("IS_COME", "IS_COME_FROM_GALLERY")).setup()
        idle()
        val beforeTheme = appOpenAd()
        assertNotSame(afterReturn, beforeTheme)
        // Unlike the picker, a return from the theme editor with result 777 is still followed by a
        // shown ad on restart.
        edit.get().binding.ivEditTheme.performClick()
        shadowOf(edit.get()).receiveResult(shadowOf(edit.get()).nextStartedActivityForResult.intent, 777, Intent())
        edit.pause().stop().restart()
        idle()
        assertNotSame(beforeTheme, appOpenAd())

        val themes = Robolectric.buildActivity(AnimationThemeActivity::class.java).setup()
        // The themes list gets its adapter later, so the click waits for it.
        waitFor { themes.get().binding.crvAnimationTheme.adapter != null }
        themes.get().binding.crvAnimationTheme.holderAt(0).itemView.performClick()
        val applying = Robolectric.buildActivity(EditAnimationActivity::class.java, shadowOf(themes.get()).nextStartedActivityForResult.intent).setup()
        applying.get().binding.tvApply.performClick()
        val saved = Robolectric.buildActivity(AnimationSavedActivity::class.java, shadowOf(applying.get()).nextStartedActivityForResult.intent).setup()
        idle()
        val beforeSave = appOpenAd()
        saved.get().onBackPressed()
        val backHome = shadowOf(saved.get()).nextStartedActivity
        // The earlier screens are destroyed before a new home is built from the saved screen's
        // back intent.
        applying.pause().stop().destroy()
        themes.pause().stop().destroy()
        val newHome = Robolectric.buildActivity(MainActivity::class.java, backHome).setup()
        idle()
        // Building home from that intent shows no ad; only its later restart replaces the held
        // one.
        assertSame(beforeSave, appOpenAd())
        newHome.pause().stop().restart().resume()
        idle()
        assertNotNull(appOpenAd())
        assertNotSame(beforeSave, appOpenAd())
    }
}
