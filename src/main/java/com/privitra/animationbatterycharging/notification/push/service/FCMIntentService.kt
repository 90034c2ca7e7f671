/*
 * Turns incoming Firebase Cloud Messaging messages into local notifications. onMessageReceived
 * sets the channel id and a notification id for each message, then calls sendNotification.
 * sendNotification ignores data-only messages, builds the tap intent, stops if the remove-ads
 * preference is set, and posts only when both title and body are present.
 */
package com.privitra.animationbatterycharging.notification.push.service

import android.content.Intent
import com.privitra.animationbatterycharging.activities.SplashActivity
import com.privitra.animationbatterycharging.application.BaseApplication
import com.common.module.storage.AppPref
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.common.AppUtils
import java.util.Date
import java.util.Random

class FCMIntentService : FirebaseMessagingService() {

    private var channelId: String? = null
    private var notificationId: Int = 0

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The channel id is rebuilt for every message, so it is never null by the time
        // sendNotification reads it.
        channelId = "${packageName}PUSH"
        try {
            val time = Date().time
            // The id is epoch seconds reduced modulo Int.MAX_VALUE so it fits an Int. For example,
            // 1,700,000,000,123 ms becomes 1,700,000,000 s, which is below 2,147,483,647 and is
            // kept as is.
            val seconds = time.div(1000)
            val remainder = seconds.rem(Int.MAX_VALUE.toLong())
            notificationId = remainder.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback is nextInt(8999) + 10, which gives an id from 10 to 9008.
            notificationId = (Random().nextInt(9999 - 1000) + 10)
        }
        sendNotification(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    private fun sendNotification(remoteMessage: RemoteMessage) {
        // Messages without a notification payload produce nothing.
        if (remoteMessage.notification == null) {
            return
        }
        var intent: Intent = Intent()
        val notification: RemoteMessage.Notification? = remoteMessage.notification
        val title = notification?.title
        val message = remoteMessage.notification?.body
        // This defaults to true, so a failure in the check further down still attaches the splash
        // intent.
        var notificationsEnabled = true
        try {
            notificationsEnabled = BaseApplication.canShowNotifications()
        } catch (error: ExceptionInInitializerError) {
            error.printStackTrace()
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // When notifications are disallowed, the intent stays an empty Intent with no target.
        if (notificationsEnabled) {
            intent = Intent(applicationContext, SplashActivity::class.java)
        }

        // A true REMOVE_ADS_KEY preference suppresses every push notification.
        if (AppPref.getInstance().sharedPreferences.getBoolean(
                "REMOVE_ADS_KEY",
                false
            )
        ) {
            return
        }

        val channelId = this.channelId
        if (channelId != null) {
            if (title != null && message != null) {
                AppUtils.showNotification(
                    this,
                    channelId,
                    notificationId,
                    title,
                    message,
                    intent
                )
            }
        }
    }
}
