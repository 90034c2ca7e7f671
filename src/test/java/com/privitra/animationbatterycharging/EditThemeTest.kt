/*
 * Robolectric tests of the theme editor screen. editTheme starts it with a text colour, a sound
 * index and an animation index as extras. done presses Done, requires result code 777 and a
 * finishing screen, and hands back the result intent whose FINAL_ extras the tests read. framed
 * tells whether a colour tile's frame was drawn from the selected-frame drawable, which is how the
 * current colour is marked.
 */
package com.privitra.animationbatterycharging

import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ColorSelectionAdapter
import app.adapters.SoundListAdapter
import com.common.module.storage.AppPref
import com.privitra.animationbatterycharging.activities.EditThemeAnimationActivity
import com.privitra.animationbatterycharging.utils.view.ColorPickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EditThemeTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun editTheme(color: Int, sound: Int = 0, animation: Int = 0): EditThemeAnimationActivity {
        val intent = Intent(app, EditThemeAnimationActivity::class.java)
            .putExtra("MAIN_TEXT_COLOR", color).putExtra("MAIN_CHARGING_SOUND", sound).putExtra("MAIN_CHARGING_ANIMATION", animation)
        return Robolectric.buildActivity(EditThemeAnimationActivity::class.java, intent).setup().get()
    }

    private fun framed(list: RecyclerView, position: Int) =
        shadowOf((list.holderAt(position) as ColorSelectionAdapter.ColorViewHolder).binding.ivColorFrame.background).createdFromResId ==
            R.drawable.ic_color_shape_selected

    private fun done(screen: EditThemeAnimationActivity): Intent {
        screen.binding.tbMain.doneText.performClick()
        assertEquals(777, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
        return shadowOf(screen).resultIntent
    }

    @Test
    fun picksPresetColourSoundAndAnimation() {
        val played = startedSounds()
        val screen = editTheme(Color.GREEN, sound = 2, animation = 4)
        val colors = screen.binding.rvColor
        // Eight presets, with GREEN at position 2 and, judging by the result below, BLUE at
        // position 3.
        assertEquals(8, colors.adapter!!.itemCount)
        assertTrue(framed(colors, 2))
        // Sound index 2 shows as "Sound 3": the zero-based index plus one.
        assertEquals("Sound 3", screen.binding.includeSound.tvSound.text.toString())
        colors.holderAt(3).itemView.performClick()
        screen.binding.includeSound.linearLayout.performClick()
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        val sounds = popup.contentView.findViewById<RecyclerView>(R.id.crAllSound)!!
        (sounds.holderAt(4) as SoundListAdapter.SoundViewHolder).binding.root.performClick()
        assertEquals("Sound 5", screen.binding.includeSound.tvSound.text.toString())
        // A choice in the sound popup both relabels the row and plays that sound.
        assertEquals(listOf(R.raw.sound5), played.toList())
        screen.binding.crvChargingAnimation.holderAt(6).itemView.performClick()
        val result = done(screen)
        // The chosen tiles come back as values: colour tile 3 as BLUE, sound item 4 as 4 and
        // animation item 6 as 6; a preset choice leaves IS_CUSTOM_COLOR false.
        assertEquals(Color.BLUE, result.getIntExtra("FINAL_TEXT_COLOR", 0))
        assertEquals(4, result.getIntExtra("FINAL_CHARGING_SOUND", 0))
        assertEquals(6, result.getIntExtra("FINAL_CHARGING_ANIMATION", 0))
        assertFalse(AppPref.getInstance().sharedPreferences.getBoolean("IS_CUSTOM_COLOR", true))
    }

    @Test
    fun colourPickerFillsTheCustomSlotAndCancelChangesNothing() {
        val screen = editTheme(Color.WHITE)
        screen.binding.ivColorPickerIcon.performClick()
        var dialog = ShadowDialog.getLatestDialog()
        idle()
        dialog.findViewById<TextView>(R.id.tvCancel)!!.performClick()
        // Cancel adds no custom slot, so the list stays at eight presets.
        assertEquals(8, screen.binding.rvColor.adapter!!.itemCount)

        screen.binding.ivColorPickerIcon.performClick()
        dialog = ShadowDialog.getLatestDialog()
        idle()
        val field = dialog.findViewById<ColorPickerView>(R.id.colorPickerView)!!
        val time = SystemClock.uptimeMillis()
        // At y 0 saturationAt is 1, and x at a third of the width gives hueAt 120.
        field.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, field.width / 3f, 0f, 0))
        dialog.findViewById<TextView>(R.id.tvOk)!!.performClick()
        assertFalse(dialog.isShowing)
        // OK inserts the picked colour as a ninth tile at position 0 and marks it.
        assertEquals(9, screen.binding.rvColor.adapter!!.itemCount)
        assertTrue(framed(screen.binding.rvColor, 0))

        screen.binding.ivColorPickerIcon.performClick()
        dialog = ShadowDialog.getLatestDialog()
        idle()
        val picked = dialog.findViewById<ColorPickerView>(R.id.colorPickerView)!!
        // Two thirds of the width gives hue 240 at full saturation, which the result expects to
        // equal Color.BLUE.
        picked.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, picked.width * 2 / 3f, 0f, 0))
        dialog.findViewById<TextView>(R.id.tvOk)!!.performClick()
        // A second pick replaces the custom tile instead of adding a tenth.
        assertEquals(9, screen.binding.rvColor.adapter!!.itemCount)
        val result = done(screen)
        assertEquals(Color.BLUE, result.getIntExtra("FINAL_TEXT_COLOR", 0))
        assertTrue(AppPref.getInstance().sharedPreferences.getBoolean("IS_CUSTOM_COLOR", false))
    }

    @Test
    fun savedCustomColourReopensInTheCustomSlot() {
        AppPref.getInstance().setValue("IS_CUSTOM_COLOR", true)
        val custom = Color.rgb(10, 20, 30)
        val screen = editTheme(custom)
        // With IS_CUSTOM_COLOR saved, a colour outside the presets reopens as the ninth tile at
        // position 0, already marked.
        assertEquals(9, screen.binding.rvColor.adapter!!.itemCount)
        assertTrue(framed(screen.binding.rvColor, 0))
        screen.binding.rvColor.holderAt(0).itemView.performClick()
        // The custom tile returns exactly the colour it was given, and the flag stays true.
        assertEquals(custom, done(screen).getIntExtra("FINAL_TEXT_COLOR", 0))
        assertTrue(AppPref.getInstance().sharedPreferences.getBoolean("IS_CUSTOM_COLOR", false))
    }
}
