/*
 * Follows the launch chain from the manifest's launcher intent: each screen is built, the main
 * looper is drained, and if the screen finished itself, the activity it started becomes the next
 * step. The manifest must declare a launcher activity; otherwise the loop never runs and
 * activity!! throws.
 */
package com.privitra.animationbatterycharging

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command (see README): starts the manifest's launcher activity as the host does, follows
 * the screens it opens and prints the screen that stays up with its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null) {
            val screen = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(screen, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // A screen that stays up, or one that finishes without starting another, ends the
            // loop.
            intent = if (activity.isFinishing) shadowOf(activity).nextStartedActivity else null
        }
        println("Screen: ${activity!!.javaClass.simpleName}")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // isShown is false when any ancestor is hidden, so whole hidden subtrees are skipped here
        // and blank texts are dropped.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
