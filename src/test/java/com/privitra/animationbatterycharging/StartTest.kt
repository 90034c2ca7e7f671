/*
 * With no cached promo file, the launcher must go straight to the home screen and finish itself.
 * The home screen is then built from the very intent the launcher sent, and it must show the app's
 * title in its toolbar.
 */
package com.privitra.animationbatterycharging

import android.content.Intent
import com.privitra.animationbatterycharging.activities.MainActivity
import com.privitra.animationbatterycharging.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherOpensHomeScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals("Animation Battery Charging", main.binding.tbMain.toolbarTitle.text.toString())
    }
}
