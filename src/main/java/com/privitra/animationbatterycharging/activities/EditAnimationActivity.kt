/*
 * Previews and saves a charging-animation setup: a muted, looping video whose path arrives in the
 * launching intent, overlaid with the date, the live battery percentage and a Lottie animation
 * tinted in the chosen text color. onCreate calls init, which reads the source kind from the
 * "IS_COME" extra along with the matching path, registers the battery receiver and builds the
 * player. onDestroy later releases that player and unregisters the receiver. Text color, charging
 * sound and animation index start from AppPref, and the theme editor's result can replace them.
 * applySettings writes them back to AppPref together with keys specific to the source, then opens
 * the saved screen; an OK result from that screen finishes this activity.
 */
package com.privitra.animationbatterycharging.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.BatteryManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.privitra.animationbatterycharging.R
import app.binding.ActivityEditAnimationBinding
import com.common.module.storage.AppPref
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import listeners.ColorPickListener
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

/**
 * The ColorPickListener role is met through adCallback, which returns this activity, and an
 * onComplete that does nothing.
 */
class EditAnimationActivity : BaseActivity<ActivityEditAnimationBinding>(ActivityEditAnimationBinding::inflate), ColorPickListener,
    View.OnClickListener {

    private lateinit var exoPlayer: ExoPlayer
    /**
     * True while the editing panels are hidden, so that back leaves preview mode instead of
     * closing the screen.
     */
    private var isPreviewing = false
    /**
     * Read from AppPref once, when the activity is constructed; both this value and the animation
     * index default to 0.
     */
    private var chargingSound = AppPref.getInstance().sharedPreferences.getInt("CHARGING_SOUND", 0)
    private var chargingAnimation = AppPref.getInstance().sharedPreferences.getInt("CHARGING_ANIMATION", 0)
    /**
     * A null or unrecognized value leaves videoPath empty, and applySettings then writes only the
     * shared keys.
     */
    private var comeFrom: String? = null
    /**
     * Only the animation-theme source sets this; the capture and gallery branches of applySettings
     * store -1 instead.
     */
    private var animationVideoPosition = 0
    private var videoPath: String = ""
    private var batteryText = ""
    /**
     * The theme editor has to return exactly this code; RESULT_OK, a cancel or any other code
     * leaves the current theme unchanged.
     */
    private val themeResultCode = 777
    /**
     * The saved colour, else opaque white.
     */
    private var textColor = AppPref.getInstance().sharedPreferences.getInt("TEXT_COLOR", Color.WHITE)
    /**
     * setupPlayer reads videoPath, so it must run after the extras are read.
     */
    private fun init() {
        setSupportActionBar(binding.tbMain.toolbar)
        comeFrom = intent.getStringExtra("IS_COME")
        comeFrom?.let {
            when (it) {
                "IS_COME_FROM_ANIMATION_THEME" -> {
                    // Calling toString on a missing extra yields the text "null", not an empty
                    // string.
                    videoPath = intent.getStringExtra("ANIMATION_THEME_VIDEO_PATH").toString()
                    animationVideoPosition = intent.getIntExtra("ANIMATION_THEME_VIDEO_POSITION", 0)
                }
                "IS_COME_FROM_CAPTURE" ->{
                    videoPath = intent.getStringExtra("CAPTURE_VIDEO_PATH").toString()
                }
                "IS_COME_FROM_GALLERY" ->{
                    videoPath = intent.getStringExtra("GALLERY_VIDEO_PATH").toString()

                }
            }
        }
        registerBatteryReceiver()
        setClickListeners()
        setUpToolbar()
        updateDateViews()
        setupPlayer()
        applyTheme()
    }
    protected override val adCallback: ColorPickListener
        get() = this

    private fun setClickListeners() {
        binding.tbMain.settingsImage.setOnClickListener(this)
        binding.ivPreview.setOnClickListener(this)
        binding.ivEditTheme.setOnClickListener(this)
        binding.tvApply.setOnClickListener(this)
    }

    override fun onBackPressed() {
        if (isPreviewing) {
            setPreviewMode(false)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The toolbar's back icon goes through onBackPressed, so while previewing a tap first leaves
     * preview mode.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivSettings -> {
                onBackPressed()
            }

            R.id. ivPreview -> {
                setPreviewMode(true)
            }

            R.id.ivEditTheme -> {
                openThemeEditor()
            }

            R.id.tvApply -> {
                applySettings()
            }

        }
    }
    /**
     * The date is formatted once, when the activity starts, and is not refreshed afterwards. The
     * English locale keeps day and month names in English whatever the device language, and a
     * comma is appended to the day name.
     */
    private fun updateDateViews() {
        val calendar = Calendar.getInstance()
        val currentTime = calendar.time


        val dayFormat: DateFormat = SimpleDateFormat(getString(R.string.format_for_day), Locale.ENGLISH)
        val monthFormat: DateFormat = SimpleDateFormat(getString(R.string.format_for_month), Locale.ENGLISH)
        val dateFormat: DateFormat = SimpleDateFormat(getString(R.string.format_for_date), Locale.ENGLISH)


        val dayOfWeek = dayFormat.format(currentTime)+","
        val monthName = monthFormat.format(currentTime)
        val formattedDate = dateFormat.format(currentTime)


        binding.tvShowDay.text = dayOfWeek
        binding.tvShowMonth.text = monthName
        binding.tvShowDate.text = formattedDate

    }

    /**
     * The two branches mirror each other, showing either the editing panels or the "preview" title
     * together with a different back-icon background.
     */
    private fun setPreviewMode(preview: Boolean) {
        if (preview) {
            isPreviewing = true
            binding.tbMain.settingsImage.background = ContextCompat.getDrawable(this, R.drawable.drawable_bg_for_preview_back)
            binding.clBlurLayout.visibility = View.GONE
            binding.cvEditView.visibility = View.GONE
            binding.tbMain.toolbarTitle.visibility = View.VISIBLE
            binding.tbMain.toolbarTitle.text = getString(R.string.preview)
        } else {
            isPreviewing = false
            binding.tbMain.settingsImage.background = ContextCompat.getDrawable(this, R.drawable.drawable_bg_for_toolbar_ic)
            binding.clBlurLayout.visibility = View.VISIBLE
            binding.cvEditView.visibility = View.VISIBLE
            binding.tbMain.toolbarTitle.visibility = View.GONE
        }
    }

    /**
     * The value is rendered as the number followed by the suffix from the battery_percentage
     * resource.
     */
    private fun setBatteryPercentage(percentage: Int) {
            batteryText = percentage.toString() + getString(R.string.battery_percentage)
            binding.tvShowBattery.text = batteryText
    }


    private fun openThemeEditor() {
        val intent = Intent(this@EditAnimationActivity, EditThemeAnimationActivity::class.java)
        intent.putExtra("MAIN_TEXT_COLOR", textColor)
        intent.putExtra("MAIN_CHARGING_SOUND", chargingSound)
        intent.putExtra("MAIN_CHARGING_ANIMATION", chargingAnimation)
        themeLauncher.launch(intent)
    }

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current level
     * right away, and every later change arrives here as well. If either extra is missing it
     * defaults to -1, and the update is skipped.
     */
    private val batteryReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                Intent.ACTION_BATTERY_CHANGED -> {
                    val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                    val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                    if (level != -1 && scale != -1) {
                        // Float division of the scaled level; for example, level 45 and scale 50
                        // give 4500 / 50 = 90. Integer division of level by scale would give 0.
                        val percentage = (level * 100 / scale.toFloat()).toInt()
                        setBatteryPercentage(percentage)
                    }
                }
            }
        }
    }

    private fun registerBatteryReceiver() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_BATTERY_CHANGED)
        registerReceiver(batteryReceiver, filter)
    }

    /**
     * setResult runs first, so the activity that launched this one sees RESULT_OK once
     * savedLauncher finishes it.
     */
    private fun applySettings() {

        setResult(RESULT_OK)
        when (comeFrom) {
            "IS_COME_FROM_ANIMATION_THEME" -> {
                AppPref.getInstance().setValue("ANIMATION_THEME_PATH", videoPath)
                AppPref.getInstance().setValue("ANIMATION_VIDEO_POSITION",animationVideoPosition)
                AppPref.getInstance().setValue("VIDEO_TYPE", "ANIMATION_THEME_VIDEO")
            }
            "IS_COME_FROM_CAPTURE" -> {
                // Only the capture source prunes files, and it does so before the new capture path
                // is saved.
                deleteOtherFiles()
                AppPref.getInstance().setValue("CAMERA_CAPTURE_PATH", videoPath)
                AppPref.getInstance().setValue("VIDEO_TYPE", "CAPTURE_VIDEO")
                AppPref.getInstance().setValue("ANIMATION_VIDEO_POSITION",-1)
            }
            "IS_COME_FROM_GALLERY" -> {
                AppPref.getInstance().setValue("GALLERY_VIDEO_PATH", videoPath)
                AppPref.getInstance().setValue("VIDEO_TYPE", "GALLERY_VIDEO")
                AppPref.getInstance().setValue("ANIMATION_VIDEO_POSITION",-1)
            }
        }
        AppPref.getInstance().setValue("TEXT_COLOR", textColor)

        AppPref.getInstance().setValue("CHARGING_SOUND", chargingSound)

        AppPref.getInstance().setValue("CHARGING_ANIMATION", chargingAnimation)
        val intent = Intent(this@EditAnimationActivity, AnimationSavedActivity::class.java)
        savedLauncher.launch(intent)
    }

    // Deletes the other mp4 files kept in the app's files directory
    private fun deleteOtherFiles()
    {
        val videoFileName= File(videoPath).name
        val newFileName= File(videoPath).name
        if (videoFileName==newFileName){
            // listFiles can return null, in which case the safe call skips the loop. The file
            // named by videoPath is kept, and any other file whose extension equals the mp44
            // string resource is deleted.
            filesDir.listFiles()?.forEach { file ->
                if (file.name != newFileName) {
                    if (file.extension==getString(R.string.mp44))
                    file.delete()
                }
            }
        }
    }

    private fun setUpToolbar() {
        binding.tbMain.settingsImage.setImageResource(R.drawable.ic_back)
    }

    private fun applyTheme() {
        binding.tcShowTime.setTextColor(textColor)
        binding.tvShowAmPm.setTextColor(textColor)
        binding.tvShowDay.setTextColor(textColor)
        binding.tvShowMonth.setTextColor(textColor)
        binding.tvShowDate.setTextColor(textColor)
        binding.tvShowBattery.setTextColor(textColor)
        // Each call adds a new composition-loaded listener, and all of them tint with the
        // textColor current at load time.
        binding.lavLottiePermission.setAnimation(getLottieFileName(chargingAnimation))

        // Tints the whole Lottie animation with the chosen text color once it is loaded
        binding.lavLottiePermission.addLottieOnCompositionLoadedListener { _ ->
            val colorCallback = LottieValueCallback<Int>().apply { setValue(textColor) }
            // The "**" key path matches every layer, and one callback supplies both fill and
            // stroke colors.
            binding.lavLottiePermission.addValueCallback(KeyPath("**"), LottieProperty.COLOR, colorCallback)
            binding.lavLottiePermission.addValueCallback(KeyPath("**"), LottieProperty.STROKE_COLOR, colorCallback)
        }

        binding.lavLottiePermission.playAnimation()
    }

    /**
     * The index is 0-based while the file suffix is 1-based. For example, index 2 gives the lottie
     * prefix, then small_animation, then "_3", then the json suffix.
     */
    private fun getLottieFileName(animationIndex: Int): String {
        return getString(R.string.lottie) + getString(R.string.small_animation) + "_" + (animationIndex + 1) + getString(R.string.json)
    }

    private fun setupPlayer() {
        // The video has its sound muted and repeats without end. The player is attached to the
        // view before prepare, so the first frame renders there.
        exoPlayer = ExoPlayer.Builder(this).build()
        val mediaItem = MediaItem.Builder()
            .setUri(videoPath)
            .setMimeType("application/mp4")
            .build()

        val dataSourceFactory = DefaultDataSource.Factory(this)
        val mediaSourceFactory = ProgressiveMediaSource
            .Factory(dataSourceFactory)
        val mediaSource = mediaSourceFactory.createMediaSource(mediaItem)

        exoPlayer.setMediaSource(mediaSource)
        exoPlayer.playWhenReady = true
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.volume = 0f
        binding.vvForVideoAnimation.player = exoPlayer
        exoPlayer.prepare()
    }


    override fun onComplete() {

    }

    /**
     * Registration happens in a property initializer, which runs before the activity is created,
     * as the Activity Result API requires. Missing extras fall back to 0; for textColor, 0 means
     * fully transparent.
     */
    private val themeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        loading.setLoading(false)
        if (result?.resultCode == themeResultCode) {
            val data = result.data
            if (data!= null) {
                // These values stay in memory only; they reach AppPref when applySettings runs.
                textColor = data.getIntExtra("FINAL_TEXT_COLOR", 0)
                chargingSound = data.getIntExtra("FINAL_CHARGING_SOUND", 0)
                chargingAnimation = data.getIntExtra("FINAL_CHARGING_ANIMATION", 0)
                applyTheme()
            }
        }
    }

    /**
     * The loading indicator is cleared whatever the result; only RESULT_OK closes this screen.
     */
    private val savedLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        loading.setLoading(false)
        if (result?.resultCode==RESULT_OK) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * This undoes the two registrations made in init, the player and the battery receiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        exoPlayer.release()
        unregisterReceiver(batteryReceiver)
        finish()
    }
}
