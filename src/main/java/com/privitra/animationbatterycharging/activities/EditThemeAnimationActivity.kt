/*
 * Lets the user choose a text color, a charging sound and a charging animation, starting from the
 * values passed in the launching intent, and hands the choices back as an activity result. init
 * reads the three extras, wires click handling, prepares the sound popup, the color row and the
 * animation list, then loadSavedColor applies the stored custom-color flag and highlights the
 * incoming selections. Adapter callbacks update selectedColor, selectedSound and
 * selectedAnimation, and a color from the picker dialog occupies index 0 of colorList.
 * saveAndFinish stores the custom flag in AppPref and finishes with result code 777 carrying the
 * three values.
 */
package com.privitra.animationbatterycharging.activities

import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ColorSelectionAdapter
import app.adapters.LottieAnimationAdapter
import app.adapters.SoundListAdapter
import app.binding.ActivityEditThemeAnimationBinding
import app.binding.SoundPickerBinding
import utils.CollectionUtils
import app.common.DialogUtilsKt.showColorPickerDialog
import com.privitra.animationbatterycharging.R
import com.common.module.storage.AppPref
import listeners.AnimationPickListener
import listeners.ColorPickListener
import listeners.ColorSelectListener
import listeners.SoundPickListener

class EditThemeAnimationActivity : BaseActivity<ActivityEditThemeAnimationBinding>(ActivityEditThemeAnimationBinding::inflate), ColorPickListener, View.OnClickListener, AnimationPickListener, SoundPickListener, ColorSelectListener {

    private val colorList = ArrayList<Int>()
    private lateinit var colorAdapter: ColorSelectionAdapter
    private var soundPopup: PopupWindow? = null

    private lateinit var soundBinding: SoundPickerBinding
    private lateinit var soundAdapter: SoundListAdapter
    // True once index 0 of colorList holds a custom color
    private var hasCustomColor = false
    /**
     * Holds a color value rather than a position, while selectedSound and selectedAnimation hold
     * indexes.
     */
    private var selectedColor = 0
    private var selectedSound = 0
    private var selectedAnimation = 0
    private lateinit var chargingAnimationAdapter: LottieAnimationAdapter
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Unlike hasCustomColor, which only says the index 0 slot exists, this says the current choice
     * is that slot; it is what gets persisted.
     */
    private var isCustomColor = false

    private fun init() {
        selectedColor = intent.getIntExtra("MAIN_TEXT_COLOR", 0)
        selectedSound = intent.getIntExtra("MAIN_CHARGING_SOUND", 0)
        selectedAnimation = intent.getIntExtra("MAIN_CHARGING_ANIMATION", 0)
        setSupportActionBar(binding.tbMain.toolbar)
        setupClickListeners()
        setupSoundPopup()
        setupColorList()
        setupAnimationList()
        // Must run last because it uses colorAdapter and chargingAnimationAdapter, which are
        // lateinit and would throw UninitializedPropertyAccessException if read before the two
        // setup calls above.
        loadSavedColor()
    }

    private fun setupColorList() {
        colorList.addAll(
            listOf(
                Color.WHITE,
                Color.RED,
                Color.GREEN,
                Color.BLUE,
                Color.CYAN,
                Color.LTGRAY,
                Color.GRAY,
                Color.MAGENTA
            )
        )
        colorAdapter = ColorSelectionAdapter(this, colorList, this)
        binding.rvColor.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvColor.adapter = colorAdapter
    }

    private fun setupSoundPopup() {
        soundPopup = PopupWindow(this)
        // Shows the first sound name until loadSavedColor replaces it with the name at
        // selectedSound.
        binding.includeSound.tvSound.text = CollectionUtils.getSoundNames()[0]
        soundBinding = SoundPickerBinding.inflate(layoutInflater)
    }

    private fun showSoundPopup() {
        soundPopup?.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.transparent))
        soundPopup?.width = binding.includeSound.linearLayout.width
        soundPopup?.contentView = soundBinding.root
        soundPopup?.isFocusable = true
        binding.includeSound.ivDown.rotation = 180f
        soundPopup?.elevation = 1f
        // The adapter is rebuilt on every opening so it starts from the current selectedSound.
        soundAdapter = SoundListAdapter(this, CollectionUtils.getSoundNames(), selectedSound)
        soundBinding.crAllSound.adapter = soundAdapter
        // Anchored under the sound row with a 5 pixel vertical offset; the arrow stays turned 180
        // degrees until the dismiss listener restores it.
        soundPopup?.showAsDropDown(binding.includeSound.linearLayout, 0, 5, Gravity.CENTER)
        soundPopup?.setOnDismissListener {
            restoreSoundArrow(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    override fun onComplete() {
    }

    override val adCallback: ColorPickListener get() = this

    override fun onColorPicked(color: Int) {
        // Dropping the previous custom entry before inserting keeps at most one custom slot: eight
        // presets become nine on the first pick and stay nine on later picks.
        if (hasCustomColor) {
            colorList.removeAt(0)
        }

        colorList.add(0, color)
        isCustomColor = true
        hasCustomColor = true
        selectedColor = color
        colorAdapter.setSelectedPosition(0)
    }

    private fun restoreSoundArrow(activity: EditThemeAnimationActivity) {
        activity.binding.includeSound.ivDown.rotation = 360f
    }

    override fun onAnimationPicked(animation: Int) {
        selectedAnimation = animation
    }

    override fun onColorSelected(index: Int) {
        selectedColor = colorList[index]
        // With no custom slot, index 0 is the WHITE preset; the early return then leaves
        // isCustomColor unchanged, although selectedColor is already set to WHITE.
        isCustomColor = if (index == 0) {
            if (!hasCustomColor) return
            true
        } else {
            false
        }
    }

    override fun onSoundSelected(index: Int) {
        binding.includeSound.tvSound.text = CollectionUtils.getSoundNames()[index]
        selectedSound = index
        playSoundByIndex(index)
    }

    private fun playSoundByIndex(index: Int) {
        // Only indexes 0 to 4 have a clip; any other index still updates the label and
        // selectedSound but plays nothing.
        val resId = when (index) {
            0 -> R.raw.sound1
            1 -> R.raw.sound2
            2 -> R.raw.sound3
            3 -> R.raw.sound4
            4 -> R.raw.sound5
            else -> return
        }
        playSound(resId)
    }

    private fun playSound(soundResId: Int) {
        // Releasing the old player first means a new pick cuts off the clip still playing instead
        // of overlapping it.
        releaseMediaPlayer()
        mediaPlayer = MediaPlayer.create(this, soundResId)
        mediaPlayer?.isLooping = false
        mediaPlayer?.start()
    }

    override fun onDestroy() {
        releaseMediaPlayer()
        super.onDestroy()
    }

    private fun releaseMediaPlayer() {
        // The block runs only for a non-null player, and nulling the field afterwards makes a
        // second call, such as from onDestroy after a pick, do nothing.
        mediaPlayer?.run {
            stop()
            release()
        }
        mediaPlayer = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.includeSound -> showSoundPopup()
            R.id.ivColorPickerIcon -> showColorPickerDialog(this, this, this)
            R.id.tvDone -> saveAndFinish()
        }
    }

    private fun saveAndFinish() {
        AppPref.getInstance().setValue("IS_CUSTOM_COLOR", isCustomColor)
        val intent = Intent(this, EditAnimationActivity::class.java)
        intent.putExtra("FINAL_TEXT_COLOR", selectedColor)
        intent.putExtra("FINAL_CHARGING_SOUND", selectedSound)
        intent.putExtra("FINAL_CHARGING_ANIMATION", selectedAnimation)
        // The result carries the color as a value and the sound and animation as indexes, under
        // the FINAL_ keys.
        setResult(777, intent)
        finish()
    }

    private fun loadSavedColor() {
        isCustomColor = AppPref.getInstance().sharedPreferences.getBoolean("IS_CUSTOM_COLOR", false)

        if (isCustomColor) {
            // Called once from init, when hasCustomColor is still false, so nothing is removed;
            // the incoming color is put at index 0, for example nine entries with the saved color
            // first.
            if (hasCustomColor) colorList.removeAt(0)
            colorList.add(0, selectedColor)
            hasCustomColor = true
            colorAdapter.notifyDataSetChanged()
        } else {
            // Every entry is compared, so if a preset equals selectedColor more than once the last
            // match is the one left selected.
            for (i in 0..<colorList.size) {
                if (selectedColor == colorList[i]) colorAdapter.setSelectedPosition(i)
            }
        }

        binding.includeSound.tvSound.text = CollectionUtils.getSoundNames()[selectedSound]
        // The incoming animation index is passed through to the adapter unchanged.
        chargingAnimationAdapter.setSelectedPosition(selectedAnimation)
    }

    private fun setupClickListeners() {
        binding.tbMain.backImage.setOnClickListener(this)
        binding.includeSound.linearLayout.setOnClickListener(this)
        binding.ivColorPickerIcon.setOnClickListener(this)
        binding.tbMain.doneText.setOnClickListener(this)
    }

    private fun setupAnimationList() {
        chargingAnimationAdapter = LottieAnimationAdapter(this, this)
        binding.crvChargingAnimation.adapter = chargingAnimationAdapter
    }
}
