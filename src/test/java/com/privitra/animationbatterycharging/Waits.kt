package com.privitra.animationbatterycharging

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs what the main thread has queued. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Waits up to two seconds for work done off the main thread, running the main thread meanwhile. */
fun waitFor(done: () -> Boolean) {
    repeat(200) {
        idle()
        if (done()) return
        Thread.sleep(10)
    }
}
