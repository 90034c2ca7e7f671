/*
 * Robolectric tests for the app's entry flow: the promo cache file, the launcher's choice between
 * the promo and home screens, the promo screen, the home cards, the service switch and the
 * drawer's update dialog. Each test builds an activity with setup(), acts on its view binding,
 * then pops started activities or services from Robolectric shadows to see where control went. The
 * cached JSON file and the IS_SERVICE_ON preference link the screens, and the first test expects
 * no cached file, so each test relies on starting with empty app storage.
 */
package com.privitra.animationbatterycharging

import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.widget.TextView
import androidx.core.view.GravityCompat
import app.common.JsonFileUtilsKt
import com.common.module.storage.AppPref
import com.privitra.animationbatterycharging.activities.AnimationThemeActivity
import com.privitra.animationbatterycharging.activities.BatteryInfoActivity
import com.privitra.animationbatterycharging.activities.CreateAnimationActivity
import com.privitra.animationbatterycharging.activities.DemoActivity
import com.privitra.animationbatterycharging.activities.DeviceInfoActivity
import com.privitra.animationbatterycharging.activities.MainActivity
import com.privitra.animationbatterycharging.activities.SplashActivity
import com.privitra.animationbatterycharging.service.ChargingAnimationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * The Robolectric application, used as the Context for the cache file, the preferences and the
     * started-service queue.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Cached promo data; the tests expect buttonText to be split at "##", with the part before
     * going to the name view and the part after to the button.
     */
    private val promo =
        """{"changeStatus":{"appLogo":"","description":"A new app","buttonText":"New!##Install","playStoreUrl":"https://example.org/app"}}"""

    @Test
    fun adDataCacheWritesReadsAndDeletes() {
        // A missing cache file reads as an empty string rather than null, both before writing and
        // after deleting.
        assertEquals("", JsonFileUtilsKt.readJsonFile(app))
        JsonFileUtilsKt.writeJsonFile(app, promo)
        assertEquals(promo, JsonFileUtilsKt.readJsonFile(app))
        JsonFileUtilsKt.deleteJsonFile(app)
        assertEquals("", JsonFileUtilsKt.readJsonFile(app))
    }

    @Test
    fun launcherOpensPromoWhenCachedDataHasChangeStatus() {
        // The cache holds a changeStatus object, so the launcher opens the promo; StartTest covers
        // the empty-cache case, which goes home.
        JsonFileUtilsKt.writeJsonFile(app, promo)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(DemoActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }

    @Test
    fun promoShowsCachedDataAndOpensStoreOrHome() {
        JsonFileUtilsKt.writeJsonFile(app, promo)
        val demo = Robolectric.buildActivity(DemoActivity::class.java).setup().get()
        assertEquals("A new app", demo.binding.description.text.toString())
        assertEquals("New!", demo.binding.name.text.toString())
        assertEquals("Install", demo.binding.navigate.text.toString())
        // The button opens the cached playStoreUrl as an ACTION_VIEW intent; nextStartedActivity
        // pops one intent, so the later pop sees only what skip started.
        demo.binding.navigate.performClick()
        val store = shadowOf(demo).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://example.org/app", store.dataString)
        demo.binding.skip.performClick()
        val home = shadowOf(demo).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component?.className)
        assertTrue(home.getBooleanExtra("comeFromDemo", false))
        assertTrue(demo.isFinishing)
    }

    @Test
    fun promoButtonTextWithoutSeparatorStaysWhole() {
        // Without "##" the whole text stays on the button and the name view is left empty.
        JsonFileUtilsKt.writeJsonFile(app, promo.replace("New!##Install", "Install now"))
        val demo = Robolectric.buildActivity(DemoActivity::class.java).setup().get()
        assertEquals("Install now", demo.binding.navigate.text.toString())
        assertEquals("", demo.binding.name.text.toString())
        demo.onBackPressed()
        assertTrue(demo.isFinishing)
    }

    @Test
    fun homeCardsOpenTheirScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cards = mapOf(
            main.binding.clCreateAnimation to CreateAnimationActivity::class.java,
            main.binding.clAnimationTheme to AnimationThemeActivity::class.java,
            main.binding.cvBatteryInfo to BatteryInfoActivity::class.java,
            main.binding.cvDeviceInfo to DeviceInfoActivity::class.java
        )
        // mapOf keeps insertion order, and each click's activity is popped before the next click,
        // so a click that started two screens would shift every later check.
        cards.forEach { (card, screen) ->
            card.performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component?.className)
        }
    }

    @Test
    fun serviceSwitchStartsAndStopsServiceAndIsShownAgain() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Unchecked at first, since the IS_SERVICE_ON preference is unset in a fresh test.
        assertFalse(main.binding.swService.isChecked)
        main.binding.swService.performClick()
        assertEquals(ChargingAnimationService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        // Default false, so this passes only if true was written.
        assertTrue(AppPref.getInstance().sharedPreferences.getBoolean("IS_SERVICE_ON", false))
        // A new home screen reads the stored preference, so its switch shows checked.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(again.binding.swService.isChecked)
        again.binding.swService.performClick()
        assertEquals(ChargingAnimationService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        // Default true here, so this passes only if false was actually written.
        assertFalse(AppPref.getInstance().sharedPreferences.getBoolean("IS_SERVICE_ON", true))
    }

    @Test
    fun drawerOpensAndCheckUpdateOpensStorePage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tbMain.settingsImage.performClick()
        repeat(60) { // the drawer slides in frame by frame
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // computeScroll is called by hand to step the drawer's settle animation, which drawing
            // would drive on a device; 60 steps of 16 ms give about a second of simulated time.
            main.binding.drawerLayout.computeScroll()
        }
        assertTrue(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        main.binding.includeDrawer.checkUpdateText.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.btnUpdate)!!.performClick()
        val store = shadowOf(app).nextStartedActivity
        // The update button opens the store page built from this app's package name and dismisses
        // the dialog.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, store.dataString)
        assertFalse(dialog.isShowing)
        // A second pop gives null, so the button started exactly one activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
