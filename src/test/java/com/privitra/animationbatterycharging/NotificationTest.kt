/*
 * Tests the two ways the app posts notifications: an FCM push handled by FCMIntentService and the
 * reminder run by NotificationWorkManager. Both are read back from the shadow NotificationManager,
 * and both must open SplashActivity through their content PendingIntent. Both are suppressed once
 * REMOVE_ADS_KEY is true in AppPref. The reminder test expects the unique work to be enqueued
 * already, so scheduling happens during application start.
 */
package com.privitra.animationbatterycharging

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestWorkerBuilder
import com.common.module.storage.AppPref
import com.google.firebase.messaging.RemoteMessage
import com.privitra.animationbatterycharging.activities.SplashActivity
import com.privitra.animationbatterycharging.notification.push.service.FCMIntentService
import com.privitra.animationbatterycharging.notification.workmanager.NotificationWorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read returns the notifications posted so far.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun push(title: String?, body: String?) {
        val data = Bundle().apply {
            // "gcm.n.e" set to "1" marks the message as a notification message, so its title and
            // body keys are read; a null title or body leaves its key out.
            putString("gcm.n.e", "1")
            title?.let { putString("gcm.n.title", it) }
            body?.let { putString("gcm.n.body", it) }
        }
        // Only create() runs, and onMessageReceived is called directly, without Firebase
        // delivering anything.
        Robolectric.buildService(FCMIntentService::class.java).create().get().onMessageReceived(RemoteMessage(data))
    }

    /**
     * Unwraps the content PendingIntent to the Intent it holds and checks that intent's target
     * class.
     */
    private fun opensSplash(notification: Notification) =
        shadowOf(shadowOf(notification.contentIntent).savedIntent).intentClass == SplashActivity::class.java

    @Test
    fun pushMessagePostsNotificationThatOpensTheApp() {
        push("Hello", "New themes")
        val notification = notifications.single()
        assertEquals("Hello", shadowOf(notification).contentTitle)
        assertEquals("New themes", shadowOf(notification).contentText)
        assertEquals(app.packageName + "PUSH", notification.channelId)
        // The channel must have been created, not just named.
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(notification.channelId))
        assertTrue(opensSplash(notification))
    }

    @Test
    fun pushMessageWithoutBodyOrWithAdsRemovedPostsNothing() {
        push("Hello", null)
        AppPref.getInstance().setValue("REMOVE_ADS_KEY", true)
        push("Hello", "New themes")
        // Neither call posts: the first lacks a body, and the second runs with ads removed.
        assertEquals(0, notifications.size)
    }

    @Test
    fun reminderIsScheduledAndPostsTheAppNotification() {
        val scheduled = WorkManager.getInstance(app).getWorkInfosForUniqueWork("reminder").get()
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.single().state)
        // The worker is run by calling doWork directly rather than waiting on its schedule.
        val worker = TestWorkerBuilder.from(app, NotificationWorkManager::class.java, Executors.newSingleThreadExecutor()).build()
        assertTrue(worker.doWork() is ListenableWorker.Result.Success)
        val notification = notifications.single()
        assertEquals(app.getString(R.string.app_name), shadowOf(notification).contentTitle)
        assertEquals(app.getString(R.string.notification_description), shadowOf(notification).contentText)
        assertEquals(app.packageName + "ANDROID", notification.channelId)
        assertTrue(opensSplash(notification))
    }

    @Test
    fun reminderPostsNothingWhileAdsAreRemoved() {
        AppPref.getInstance().setValue("REMOVE_ADS_KEY", true)
        val worker = TestWorkerBuilder.from(app, NotificationWorkManager::class.java, Executors.newSingleThreadExecutor()).build()
        // The worker still reports success while posting nothing.
        assertTrue(worker.doWork() is ListenableWorker.Result.Success)
        assertEquals(0, notifications.size)
    }
}
