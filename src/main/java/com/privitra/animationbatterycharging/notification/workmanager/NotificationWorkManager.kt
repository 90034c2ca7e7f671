/*
 * Runs as a WorkManager task that posts one fixed notification. It uses the app name as the title
 * and a string resource as the text, and the launch intent from AppUtils opens it on tap. Nothing
 * is posted while the remove-ads preference is true.
 */
package com.privitra.animationbatterycharging.notification.workmanager

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.privitra.animationbatterycharging.R
import com.privitra.animationbatterycharging.application.BaseApplication
import com.common.module.storage.AppPref
import app.common.AppUtils

class NotificationWorkManager(
    val context: Context,
    workerParams: WorkerParameters,
) : Worker(context, workerParams) {
    override fun doWork(): Result {
        val channelId = "${context.packageName}ANDROID"
        val intent: Intent = AppUtils.getLaunchIntent(context)
        val title = context.resources.getString(R.string.app_name)
        val text = context.resources.getString(R.string.notification_description)
        // The remove-ads flag is checked after the strings and intent are built, so skipping still
        // does that work.
        if (AppPref.getInstance().sharedPreferences.getBoolean(
                "REMOVE_ADS_KEY",
                false
            )
        ) {
            // Returning success marks the work as done, so WorkManager does not retry it.
            return Result.success()
        }
        AppUtils.showNotification(
            context,
            channelId,
            (applicationContext as BaseApplication).getNotificationIcon(),
            title,
            text,
            intent
        )
        return Result.success()
    }
}
