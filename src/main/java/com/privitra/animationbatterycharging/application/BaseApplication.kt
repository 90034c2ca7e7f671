/*
 * Runs once per process before any screen. It stores itself for the notification check,
 * initializes AppPref before anything reads it, records the screen width, creates the app-open ad
 * manager and schedules the reminder. As a Configuration.Provider it gives WorkManager its default
 * configuration when WorkManager is first used.
 */
package com.privitra.animationbatterycharging.application

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.common.AppOpenAdManager
import com.common.module.storage.AppPref
import com.common.module.utils.SCREEN_WIDTH
import com.privitra.animationbatterycharging.R
import com.privitra.animationbatterycharging.notification.workmanager.NotificationWorkManager
import java.util.concurrent.TimeUnit

/** Sets up settings, screen width, the app-open ad manager and the daily reminder at start. */
class BaseApplication : Application(), Configuration.Provider {

    /** WorkManager starts on demand from this configuration. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Activities call AppPref.getInstance() without a null check, so it must be initialized
        // here.
        AppPref.init(this)
        SCREEN_WIDTH = resources.displayMetrics.widthPixels
        AppOpenAdManager.provider.getOrCreate(this)
        // KEEP with a unique name leaves an already scheduled reminder untouched, so running this
        // on every launch does not reset its one-day delay.
        val reminder = PeriodicWorkRequestBuilder<NotificationWorkManager>(1, TimeUnit.DAYS)
            .setInitialDelay(1, TimeUnit.DAYS).build()
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork(REMINDER_WORK, ExistingPeriodicWorkPolicy.KEEP, reminder)
    }

    fun getNotificationIcon(): Int = R.mipmap.ic_launcher

    companion object {
        const val REMINDER_WORK = "reminder"
        private var instance: BaseApplication? = null

        /** Whether the user lets the app post notifications. */
        @JvmStatic
        fun canShowNotifications(): Boolean =
            instance?.let { NotificationManagerCompat.from(it).areNotificationsEnabled() } ?: false
    }
}
