/*
 * Helpers shared by the tests for running the main looper, laying out lists, polling for
 * background work and watching the sounds the app plays.
 */
package com.privitra.animationbatterycharging

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.Shadows.shadowOf

/** Runs what the main thread has queued. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Lays the list out on a large area, as a screen would, and returns the holder at position. */
fun RecyclerView.holderAt(position: Int): RecyclerView.ViewHolder {
    // Exact specs lay out enough rows for holders to exist; a position outside the laid-out area
    // has no holder and fails on !!.
    measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 2000, 4000)
    return findViewHolderForAdapterPosition(position)!!
}

/** Waits up to two seconds for work done off the main thread, running the main thread meanwhile. */
fun waitFor(done: () -> Boolean) {
    // If done never holds, this returns quietly after the last round, leaving the check to the
    // caller.
    repeat(200) {
        idle()
        if (done()) return
        Thread.sleep(10)
    }
}

/** The sounds the app creates from here on, as resource ids, each once it is started. */
fun startedSounds(): List<Int> {
    val players = mutableListOf<ShadowMediaPlayer>()
    // Gives every media source a 60-second duration so the players can be prepared and started.
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    ShadowMediaPlayer.setCreateListener { _, player -> players += player }
    // A live view: it filters the players again on each access, so its size grows as sounds start.
    return object : AbstractList<Int>() {
        private val started get() = players.filter { it.state == ShadowMediaPlayer.State.STARTED }
        override val size get() = started.size
        override fun get(index: Int) = started[index].sourceResId
    }
}
