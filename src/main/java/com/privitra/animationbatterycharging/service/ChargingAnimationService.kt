/*
 * Runs as a foreground service that keeps an ongoing notification showing the battery percentage
 * and reacts to power changes. onCreate calls initialize, which registers a receiver for
 * power-connected, power-disconnected and battery-changed broadcasts, then starts the service in
 * the foreground with notification 321. Each broadcast rebuilds that notification from a fresh
 * battery reading, and a power-connected broadcast also launches ChargingAnimationActivity. The
 * receiver is unregistered in onDestroy.
 */
package com.privitra.animationbatterycharging.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.BatteryManager
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.privitra.animationbatterycharging.R
import com.privitra.animationbatterycharging.activities.ChargingAnimationActivity
import com.privitra.animationbatterycharging.activities.SplashActivity

class ChargingAnimationService : Service() {

    private var notificationManager: NotificationManager? = null
    private var batteryManager: BatteryManager? = null
    private val channelId = "task_channel1"
    private val channelName = "Task Channel1"
    /**
     * This is overwritten by every buildNotification call with the latest reading, and it becomes
     * "null" when no reading is available.
     */
    private var percentage = ""

    private var status = ""

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            when (intent?.action) {
                // Plugging in both sets status and opens the charging animation screen.
                Intent.ACTION_POWER_CONNECTED -> {
                    context?.let {
                        status = getString(R.string.charging)
                        startChargingActivity(it)
                    }
                }

                Intent.ACTION_POWER_DISCONNECTED -> {
                    status = getString(R.string.not_charging)
                }

                else -> {}
            }

            // This runs for every broadcast, including each battery-changed update. It reuses id
            // 321, the foreground id, so it replaces the ongoing notification in place.
            notificationManager?.notify(321, buildNotification())
        }
    }

    private fun buildNotification(): Notification {
        val notificationIntent = Intent(
            this, SplashActivity::class.java
        )

        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later. With
        // FLAG_ONE_SHOT, the intent can be sent only once.
        val pendingIntent =
            PendingIntent.getActivity(
                this, 0, notificationIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT
            )

        percentage = getBatteryPercentage(this).toString()
        val text = "Percentage: $percentage ${this.getString(R.string.percentage_symbol)}"

        return NotificationCompat.Builder(
            this, channelId
        )
            .setContentTitle(this.getString(R.string.app_name))
            .setContentText(text)
            .setSubText(null)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .build()
    }

    private fun setupForegroundNotification() {
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android 8.0, and a foreground notification needs a
        // channel there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager?.createNotificationChannel(channel)
        }

        val notification = buildNotification()
        // Android 14 and later require the foreground service type to be passed to
        // startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(
                321,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
            )
        } else {
            startForeground(321, notification)
        }
    }

    private fun getBatteryPercentage(context: Context): Int? {
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns its
        // last intent without subscribing to anything.
        val batteryStatus: Intent? = IntentFilter(Intent.ACTION_BATTERY_CHANGED).let { ifilter ->
            context.registerReceiver(null, ifilter)
        }
        val level: Int? = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale: Int? = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Level is scaled to a percentage, e.g. level 90 with scale 200 gives 9000 / 200 = 45.
        return scale?.let { scaleVal ->
            val batteryPct = level?.times(100.0)?.div(scaleVal.toDouble())
            batteryPct?.toInt()
        }
    }

    /**
     * The receiver is registered before startForeground, so broadcasts may arrive once the
     * notification is built.
     */
    private fun initialize() {
        status = getString(R.string.not_charging)
        batteryManager = getSystemService(BATTERY_SERVICE) as BatteryManager
        // registerBatteryReceiver overwrites the status set just above with the real charging
        // state from BatteryManager.
        registerBatteryReceiver()
        setupForegroundNotification()
    }

    private fun startChargingActivity(context: Context) {
        val intent = Intent(context, ChargingAnimationActivity::class.java).apply {
            // Starting an activity from a service context needs FLAG_ACTIVITY_NEW_TASK.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    private fun registerBatteryReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            addAction(Intent.ACTION_BATTERY_CHANGED)
        }
        registerReceiver(receiver, intentFilter)
        val batteryManager = getSystemService(BATTERY_SERVICE) as BatteryManager
        status = if (batteryManager.isCharging) {
            getString(R.string.charging)
        } else {
            getString(R.string.not_charging)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        initialize()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // START_STICKY asks the system to recreate the service after it is killed. On recreation,
        // onCreate runs initialize again.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in initialize.
        unregisterReceiver(receiver)
    }
}
