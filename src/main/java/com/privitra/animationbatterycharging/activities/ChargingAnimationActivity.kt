/*
 * Full-screen charging screen shown over the lock screen. On creation it registers a battery and
 * power receiver, sets lock-screen window flags, starts a muted looping background video, plays a
 * recolored Lottie animation, fills the date labels and plays one chime. The receiver keeps the
 * percentage label current and closes the screen when power is disconnected. The screen also
 * closes after a 40-second coroutine delay or after a vertical swipe longer than 150 px. The chime
 * player, video player, delay job and receiver are shared fields, released in onDestroy and on
 * several finish paths.
 */
package com.privitra.animationbatterycharging.activities

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.media.MediaPlayer
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.privitra.animationbatterycharging.R
import com.privitra.animationbatterycharging.databinding.LayoutChargingAnimationBinding
import com.common.module.storage.AppPref
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import listeners.ColorPickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

class ChargingAnimationActivity :
    BaseActivity<LayoutChargingAnimationBinding>(LayoutChargingAnimationBinding::inflate),
    ColorPickListener,
    View.OnClickListener {

    /**
     * Chime player, replaced on each playSound call and cleared by releaseMediaPlayer.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Background video player created in setupVideoPlayer and released in onDestroy and before the
     * screen finishes.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Auto-close coroutine started by scheduleScreenRemoval and cancelled in onDestroy.
     */
    private var job: Job? = null
    /**
     * Uri string of the video chosen in setupVideoPlayer; it is empty when the stored path was
     * null.
     */
    private var videoUri: String = ""
    /**
     * Localized charging or not-charging text, seeded from BatteryManager and then updated by
     * power broadcasts.
     */
    private var chargingStatus: String = ""
    private var batteryText: String = ""

    /**
     * Handles the three actions added in registerBatteryReceiver. Battery-changed is a sticky
     * broadcast, so registering delivers the current level at once and the label fills without
     * waiting for a change.
     */
    private val powerStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                Intent.ACTION_BATTERY_CHANGED -> {
                    val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                    val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                    // Both extras default to -1 when absent, so the label stays unchanged unless
                    // both are present.
                    if (level != -1 && scale != -1) {
                        // Computed in float and then truncated: level 3 with scale 4 gives 75, and
                        // level 45 of 100 gives 45.
                        val batteryPercentage = (level.toFloat() * 100 / scale.toFloat()).toInt()
                        showBatteryLevel(batteryPercentage)
                    }
                }

                Intent.ACTION_POWER_CONNECTED -> {
                    context?.let {
                        chargingStatus = getString(R.string.charging)
                    }
                }

                // Unplugging stops sound and video, cancels the auto-close job and closes the
                // screen.
                Intent.ACTION_POWER_DISCONNECTED -> {
                    chargingStatus = getString(R.string.not_charging)
                    mediaPlayer?.stop()
                    exoPlayer?.release()
                    job?.cancel()
                    finish()
                }
            }
        }
    }

    /**
     * Called once from onCreate after the binding exists. Order matters here: updateDateViews runs
     * after setupVideoPlayer, so its text replaces the numeric date that setupVideoPlayer writes
     * into tvDate.
     */
    private fun init() {
        setSupportActionBar(binding.includeToolbar.toolbar)
        isEnabled = false
        supportActionBar?.hide()
        hideSystemUi()
        registerBatteryReceiver()
        setupWindowFlags()
        setupVideoPlayer()
        setupAnimation()
        updateDateViews()
        playSelectedSound()
        scheduleScreenRemoval()
    }

    /**
     * Immersive-sticky hides the navigation bar; an edge swipe shows it briefly before it hides
     * again.
     */
    private fun hideSystemUi() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    /**
     * Joins three string resources around an underscore and the 1-based index, so stored index 2
     * yields the "_3" file.
     */
    private fun buildAnimationFileName(animationIndex: Int): String {
        return getString(R.string.lottie) +
                getString(R.string.small_animation) + "_" + (animationIndex + 1) +
                getString(R.string.json)
    }

    /**
     * Releases any previous player first, so only one chime exists at a time; the chime plays once
     * without looping.
     */
    private fun playSound(soundResId: Int) {
        releaseMediaPlayer()
        mediaPlayer = MediaPlayer.create(this, soundResId)
        mediaPlayer?.isLooping = false
        mediaPlayer?.start()
    }

    /**
     * Stored values 0 to 4 map to sound1 through sound5; any other value plays nothing.
     */
    private fun playSelectedSound() {
        val soundIndex =
            AppPref.getInstance().sharedPreferences.getInt("CHARGING_SOUND", 0)
        when (soundIndex) {
            0 -> playSound(R.raw.sound1)
            1 -> playSound(R.raw.sound2)
            2 -> playSound(R.raw.sound3)
            3 -> playSound(R.raw.sound4)
            4 -> playSound(R.raw.sound5)
        }
    }

    /**
     * Seeds chargingStatus from BatteryManager.isCharging, because power-connected broadcasts
     * arrive only on a later change.
     */
    private fun registerBatteryReceiver() {
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            addAction(Intent.ACTION_BATTERY_CHANGED)
        }
        registerReceiver(powerStateReceiver, intentFilter)

        val batteryManager =
            getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        chargingStatus = if(batteryManager.isCharging) getString(R.string.charging) else getString(R.string.not_charging)
    }

    private fun releaseMediaPlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Runs on the main dispatcher, so finish and the player calls happen on the UI thread 40000 ms
     * after init.
     */
    private fun scheduleScreenRemoval() {
        job = CoroutineScope(Dispatchers.Main).launch {
            delay(40000)
            finish()
            mediaPlayer?.stop()
            exoPlayer?.release()
            job?.cancel()
        }
    }

    /**
     * From API 27 the activity methods replace the older window flags, and requestDismissKeyguard
     * asks to dismiss the lock screen without a callback. The keep-screen-on and allow-lock flags
     * apply on every version.
     */
    private fun setupWindowFlags() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(this, null)
        } else {
            window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Formats one Calendar snapshot with three pattern resources in English and appends a comma to
     * the day text.
     */
    private fun updateDateViews() {
        val calendar = Calendar.getInstance()

        val dateOfDay = SimpleDateFormat(
            getString(R.string.format_for_day), Locale.ENGLISH
        ).format(calendar.time).plus(",")

        val monthName = SimpleDateFormat(
            getString(R.string.format_for_month), Locale.ENGLISH
        ).format(calendar.time)

        val dateOfMonth =
            SimpleDateFormat( getString(R.string.format_for_date), Locale.ENGLISH).format(calendar.time)

        binding.tvDay.text = dateOfDay
        binding.tvMonth.text = monthName
        binding.tvDate.text = dateOfMonth
    }

    /**
     * The text color defaults to white when none is stored; it tints every label and the
     * animation.
     */
    private fun setupAnimation() {
        val prefs = AppPref.getInstance().sharedPreferences
        val color = prefs.getInt("TEXT_COLOR", Color.WHITE)
        binding.tvTitle.setTextColor(color)
        binding.tvSubtitle.setTextColor(color)
        binding.tvDay.setTextColor(color)
        binding.tvMonth.setTextColor(color)
        binding.tvDate.setTextColor(color)
        binding.tvBatteryLevel.setTextColor(color)


        val animationIndex =
            prefs.getInt("CHARGING_ANIMATION", 0)
        val animationName = buildAnimationFileName(animationIndex)
        binding.lottieAnimation.setAnimation(animationName)
        // Value callbacks can be applied only after the composition loads. The "**" key path
        // matches every layer, so fills and strokes both take the chosen color.
        binding.lottieAnimation.addLottieOnCompositionLoadedListener {
            val keyPath = KeyPath("**")
            val callback = LottieValueCallback<Int>()
            callback.setValue(color)
            binding.lottieAnimation.addValueCallback(keyPath, LottieProperty.COLOR, callback)
            binding.lottieAnimation.addValueCallback(keyPath, LottieProperty.STROKE_COLOR, callback)
        }
        binding.lottieAnimation.playAnimation()
    }

    private fun showBatteryLevel(level: Int) {
        batteryText = "$level%"
        binding.tvBatteryLevel.text = batteryText
    }

    /**
     * The activity serves as its own ColorPickListener for the base class.
     */
    override val adCallback: ColorPickListener
        get() = this

    @SuppressLint("ClickableViewAccessibility")
    fun setupVideoPlayer() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Calendar months are 0-based, hence the +1, so month index 2 is shown as 3.
        binding.tvDate.text = day.toString() + "/" + month + "/" + year


        // Vertical swipe of more than 150px closes the screen
        var downY = 0F
        // Returning true consumes every touch, which is needed to receive ACTION_UP after
        // ACTION_DOWN. For example, down at y 400 and up at y 200 is a 200 px move and closes the
        // screen; the direction is ignored.
        binding.swipeLayout.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                downY = event.y

            } else if (event.action == MotionEvent.ACTION_UP) {
                val upY = event.y
                if (abs(upY - downY) > 150F) {
                    finish()
                    mediaPlayer?.stop()
                }
            }
            true
        }

        val prefs = AppPref.getInstance().sharedPreferences


        // VIDEO_TYPE picks which stored path is used. Any other or missing value falls back to a
        // raw-resource URI built from a string resource, the package name and the
        // default_animation id.
        val videoPath = if (prefs.getString("VIDEO_TYPE", "") == "GALLERY_VIDEO"){
            prefs.getString("GALLERY_VIDEO_PATH", "")
        } else if(prefs.getString("VIDEO_TYPE", "") == "CAPTURE_VIDEO"){
            prefs.getString("CAMERA_CAPTURE_PATH", "")
        } else if(prefs.getString("VIDEO_TYPE", "") == "ANIMATION_THEME_VIDEO"){
            prefs.getString("ANIMATION_THEME_PATH", "")
        } else {
            getString(R.string.android_resource) + packageName + "/" + R.raw.default_animation
        }


        // A null stored path becomes an empty string here.
        videoUri = videoPath ?: ""
        releaseMediaPlayer()
        // Playback is muted, repeats endlessly and starts as soon as preparation finishes.
        exoPlayer = ExoPlayer.Builder(this).build()
        val mediaItem = MediaItem.Builder()
            .setUri(videoUri)
            .build()

        val mediaSource: ProgressiveMediaSource = ProgressiveMediaSource
            .Factory(DefaultDataSource.Factory(this))
            .createMediaSource(mediaItem)
        exoPlayer?.let {
            it.setMediaSource(mediaSource)
            it.playWhenReady = true
            it.repeatMode = Player.REPEAT_MODE_ALL
            it.volume = 0F
            it.prepare()
        }
        // playWhenReady was just set to true, so the view gets the player whenever exoPlayer
        // exists.
        if (exoPlayer?.playWhenReady == true) {
            binding.playerView.player = exoPlayer
        }

    }

    override fun onClick(v: View?) {
        // no implementation
    }

    /**
     * Back presses do nothing on this screen.
     */
    override fun onBackPressed() {
        // no implementation
    }

    /**
     * Resets isEnabled to false on every resume, before the base class runs its own onResume.
     */
    override fun onResume() {
        isEnabled = false
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onComplete() {
        //no implementation
    }

    /**
     * Unregisters the receiver registered in init and releases both players and the job.
     */
    override fun onDestroy() {
        unregisterReceiver(powerStateReceiver)
        releaseMediaPlayer()
        exoPlayer?.release()
        job?.cancel()
        super.onDestroy()
    }
}
