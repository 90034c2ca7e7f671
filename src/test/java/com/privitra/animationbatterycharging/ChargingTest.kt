/*
 * Robolectric tests of the charging service and the charging screen. The @Before locks the
 * keyguard and posts a sticky battery broadcast at 53 of 100, so every service and screen that
 * reads the battery sees 53%; a test that needs another level posts a new sticky broadcast.
 * chargingScreen builds a fresh ChargingAnimationActivity on each call, and preferences are set
 * before that call because the screen applies them while it is created.
 */
package com.privitra.animationbatterycharging

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.common.module.storage.AppPref
import com.privitra.animationbatterycharging.activities.ChargingAnimationActivity
import com.privitra.animationbatterycharging.activities.SplashActivity
import com.privitra.animationbatterycharging.service.ChargingAnimationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ChargingTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun lockedAndOnBattery() {
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 53).putExtra(BatteryManager.EXTRA_SCALE, 100)
        )
    }


    private fun chargingScreen() = Robolectric.buildActivity(ChargingAnimationActivity::class.java).setup().get()

    private fun playedUri(screen: ChargingAnimationActivity) =
        screen.binding.playerView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()

    @Test
    fun serviceShowsPercentageAndOpensChargingScreenOnPowerConnected() {
        val service = Robolectric.buildService(ChargingAnimationService::class.java).create().get()
        val notification = shadowOf(service).lastForegroundNotification
        // A level of 53 on a scale of 100 is reported as 53 %, with a space before the sign.
        assertEquals("Percentage: 53 %", shadowOf(notification).contentText)
        assertEquals(
            SplashActivity::class.java.name,
            shadowOf(shadowOf(notification.contentIntent).savedIntent).intentClass.name
        )
        // Level 29 on scale 50 is 29 * 100 / 50 = 58, and the notification with id 321 must be
        // refreshed to show it.
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 29).putExtra(BatteryManager.EXTRA_SCALE, 50)
        )
        idle()
        val refreshed = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(321)
        assertEquals("Percentage: 58 %", shadowOf(refreshed).contentText)
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        idle()
        // Plugging in must make the service start the charging screen.
        assertEquals(ChargingAnimationActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun chargingScreenShowsBundledVideoDateAndBattery() {
        val screen = chargingScreen()
        idle()
        // The expected URI carries the resource id as a number, and the next assertion ties that
        // number to R.raw.default_animation, so both fail together if resource ids shift.
        assertEquals("android.resource://${app.packageName}/2131820556", playedUri(screen))
        assertEquals(R.raw.default_animation, 2131820556)
        // Volume 0: the video plays muted.
        assertEquals(0f, screen.binding.playerView.player!!.volume)
        val now = Date()
        // Day, month and date are checked against the current clock in English: the day name
        // followed by a comma, then the month name, then the date as two digits.
        assertEquals(SimpleDateFormat("EEEE", Locale.ENGLISH).format(now) + ",", screen.binding.tvDay.text.toString())
        assertEquals(SimpleDateFormat("MMMM", Locale.ENGLISH).format(now), screen.binding.tvMonth.text.toString())
        assertEquals(SimpleDateFormat("dd", Locale.ENGLISH).format(now), screen.binding.tvDate.text.toString())
        assertEquals("53%", screen.binding.tvBatteryLevel.text.toString())
        waitFor { screen.binding.lottieAnimation.composition != null } // parsed off the main thread
        assertNotNull(screen.binding.lottieAnimation.composition)
    }

    @Test
    fun chargingScreenPlaysTheChosenSource() {
        AppPref.getInstance().setValue("VIDEO_TYPE", "GALLERY_VIDEO")
        AppPref.getInstance().setValue("GALLERY_VIDEO_PATH", "/videos/mine.mp4")
        // VIDEO_TYPE decides which stored path is played: the gallery path or the theme path.
        assertEquals("/videos/mine.mp4", playedUri(chargingScreen()))
        AppPref.getInstance().setValue("VIDEO_TYPE", "ANIMATION_THEME_VIDEO")
        AppPref.getInstance().setValue("ANIMATION_THEME_PATH", "android.resource://theme/3")
        assertEquals("android.resource://theme/3", playedUri(chargingScreen()))
    }

    @Test
    fun chargingScreenPlaysTheChosenSound() {
        val sounds = startedSounds()
        AppPref.getInstance().setValue("CHARGING_SOUND", 2)
        chargingScreen()
        // Sound index 2 plays R.raw.sound3 because the index counts from zero.
        assertEquals(listOf(R.raw.sound3), sounds.toList())
        AppPref.getInstance().setValue("CHARGING_SOUND", 7)
        chargingScreen()
        // Index 7 is past the five sounds, so nothing new starts and the list stays at one entry.
        assertEquals(1, sounds.size)
    }

    @Test
    fun chargingScreenClosesOnUnplug() {
        val screen = chargingScreen()
        app.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
        idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun chargingScreenClosesOnlyOnALongVerticalSwipe() {
        val screen = chargingScreen()
        fun swipe(fromY: Float, toY: Float) {
            val time = SystemClock.uptimeMillis()
            screen.binding.swipeLayout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, fromY, 0))
            screen.binding.swipeLayout.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 100f, toY, 0))
        }
        // An upward swipe of 100 px leaves the screen up and one of 200 px closes it, so the
        // threshold lies between the two.
        swipe(500f, 400f)
        assertFalse(screen.isFinishing)
        swipe(500f, 300f)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun chargingScreenIgnoresBackAndClosesAfterFortySeconds() {
        val screen = chargingScreen()
        // Back is ignored; idleFor advances the main looper clock, which puts the timeout between
        // 30 and 41 seconds.
        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertFalse(screen.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertTrue(screen.isFinishing)
    }
}
