/*
 * Robolectric tests of the route from the theme list, the camera or the gallery into the animation
 * editor and on to the saved screen. Each screen is built on its own with the extras its caller
 * would send, and a caller's reaction to a returning screen is checked by delivering a result with
 * receiveResult. IS_COME and the matching path key tell the editor where its video came from.
 * Applying writes VIDEO_TYPE, the path, the theme position and the text colour, sound and
 * animation to preferences, the same keys the charging screen reads. Files are written to the
 * app's real cache, files and external files directories.
 */
package com.privitra.animationbatterycharging

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.BatteryManager
import android.provider.MediaStore
import android.view.View
import com.common.module.storage.AppPref
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.privitra.animationbatterycharging.activities.AnimationSavedActivity
import com.privitra.animationbatterycharging.activities.AnimationThemeActivity
import com.privitra.animationbatterycharging.activities.CreateAnimationActivity
import com.privitra.animationbatterycharging.activities.EditAnimationActivity
import com.privitra.animationbatterycharging.activities.EditThemeAnimationActivity
import com.privitra.animationbatterycharging.activities.GalleryVideoActivity
import com.privitra.animationbatterycharging.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
class EditorTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun editor(vararg extras: Pair<String, Any>): EditAnimationActivity {
        val intent = Intent(app, EditAnimationActivity::class.java)
        // Int values are put as ints, and everything else is cast to String, so an extra of any
        // other type throws.
        extras.forEach { (key, value) -> if (value is Int) intent.putExtra(key, value) else intent.putExtra(key, value as String) }
        return Robolectric.buildActivity(EditAnimationActivity::class.java, intent).setup().get()
    }

    @Test
    fun themesListMarksCurrentAndOpensEditor() {
        AppPref.getInstance().setValue("ANIMATION_VIDEO_POSITION", 2)
        val themes = Robolectric.buildActivity(AnimationThemeActivity::class.java).setup().get()
        val list = themes.binding.crvAnimationTheme
        waitFor { list.adapter != null }
        // Eight themes; an ANIMATION_VIDEO_POSITION of 2 marks the third, whose name carries a
        // two-digit number counted from one.
        assertEquals(8, list.adapter!!.itemCount)
        list.holderAt(1).itemView.performClick()
        val marked = list.findViewHolderForAdapterPosition(2) as app.adapters.AnimationThemeAdapter.ThemeViewHolder
        assertEquals(View.VISIBLE, marked.binding.selectedIndicator.visibility)
        assertEquals("Animation Theme 03", marked.binding.tvThemeName.text.toString())
        val open = shadowOf(themes).nextStartedActivityForResult
        assertEquals(EditAnimationActivity::class.java.name, open.intent.component?.className)
        assertEquals("IS_COME_FROM_ANIMATION_THEME", open.intent.getStringExtra("IS_COME"))
        // Position 1 maps to R.raw.theme02, because theme files are numbered from 1.
        assertEquals("android.resource://${app.packageName}/${R.raw.theme02}", open.intent.getStringExtra("ANIMATION_THEME_VIDEO_PATH"))
        assertEquals(1, open.intent.getIntExtra("ANIMATION_THEME_VIDEO_POSITION", -1))
        shadowOf(themes).receiveResult(open.intent, Activity.RESULT_OK, null)
        // RESULT_OK from the editor closes the themes list as well.
        assertTrue(themes.isFinishing)
    }

    @Test
    fun createOpensGalleryAndSendsCameraCaptureToEditor() {
        val create = Robolectric.buildActivity(CreateAnimationActivity::class.java).setup().get()
        create.binding.cvGallery.performClick()
        assertEquals(GalleryVideoActivity::class.java.name, shadowOf(create).nextStartedActivity.component?.className)
        create.binding.cvCamera.performClick()
        val capture = shadowOf(create).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.action)
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The capture output URI comes from a FileProvider under the package's .provider
        // authority; the camera is reached only through the capture intent, and the manifest
        // requests no CAMERA permission.
        assertEquals("${app.packageName}.provider", output.authority)
        assertFalse(app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!.contains(Manifest.permission.CAMERA))
        shadowOf(create).receiveResult(capture.intent, Activity.RESULT_OK, null)
        val edit = shadowOf(create).nextStartedActivity
        assertEquals(EditAnimationActivity::class.java.name, edit.component?.className)
        assertEquals("IS_COME_FROM_CAPTURE", edit.getStringExtra("IS_COME"))
        // The editor receives the same output URI that was given to the camera, and the create
        // screen finishes.
        assertEquals(output.toString(), edit.getStringExtra("CAPTURE_VIDEO_PATH"))
        assertTrue(create.isFinishing)
    }

    @Test
    fun createShowsBannerOnSmallScreen() {
        val create = Robolectric.buildActivity(CreateAnimationActivity::class.java).setup().get()
        idle()
        assertTrue(create.binding.adsBinding.adContainer.getChildAt(0) is AdView)
        // At the default screen size the banner is used and the native slot is hidden.
        assertEquals(View.GONE, create.binding.flNativeAd.visibility)
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun createShowsNativeAdWhenThereIsRoom() {
        val create = Robolectric.buildActivity(CreateAnimationActivity::class.java).setup().get()
        idle()
        // With 1200 dp of height the native ad fills its slot and the banner container stays
        // empty, so the choice follows the screen height.
        assertTrue(create.binding.flNativeAd.getChildAt(0) is NativeAdView)
        assertEquals(0, create.binding.adsBinding.adContainer.childCount)
    }

    @Test
    fun galleryImportsPickedVideosAndOpensEditor() {
        val picked = File(app.cacheDir, "picked.mp4").apply { writeBytes(ByteArray(64) { 1 }) }
        val empty = File(app.cacheDir, "empty.mp4").apply { writeBytes(ByteArray(0)) }
        val gallery = Robolectric.buildActivity(GalleryVideoActivity::class.java).setup().get()
        val list = gallery.binding.crvViewVideos
        // With no saved videos the list holds only tile 0, which opens the picker.
        assertEquals(1, list.adapter!!.itemCount)
        list.holderAt(0).itemView.performClick()
        val picker = shadowOf(gallery).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals("video/*", picker.intent.type)
        // The picker accepts any video type and allows several picks at once.
        assertTrue(picker.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        val result = Intent().apply {
            clipData = android.content.ClipData.newRawUri("videos", Uri.fromFile(empty)).apply { addItem(android.content.ClipData.Item(Uri.fromFile(picked))) }
        }
        shadowOf(gallery).receiveResult(picker.intent, Activity.RESULT_OK, result)
        // The import completes after the result is delivered, so the check waits for the count to
        // reach two.
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)
        val saved = File(app.getExternalFilesDir(null), "saved_videos").listFiles()!!
        assertEquals(1, saved.size)
        // Of the two picks only the 64-byte file is copied into saved_videos; the empty one is
        // skipped.
        assertEquals(64L, saved[0].length())
        list.holderAt(1).itemView.performClick()
        val edit = shadowOf(gallery).nextStartedActivity
        assertEquals("IS_COME_FROM_GALLERY", edit.getStringExtra("IS_COME"))
        // The editor gets the path of the copy, not the picked URI.
        assertEquals(saved[0].absolutePath, edit.getStringExtra("GALLERY_VIDEO_PATH"))
    }

    @Test
    fun galleryListsSavedVideosNewestFirst() {
        val folder = File(app.getExternalFilesDir(null), "saved_videos").apply { mkdirs() }
        val old = File(folder, "old.mp4").apply { writeBytes(ByteArray(8)); setLastModified(1_000_000L) }
        val new = File(folder, "new.mp4").apply { writeBytes(ByteArray(8)); setLastModified(2_000_000L) }
        // notes.txt is left out, and the two videos follow tile 0 sorted by last-modified time,
        // newest first.
        File(folder, "notes.txt").writeText("not a video")
        val gallery = Robolectric.buildActivity(GalleryVideoActivity::class.java).setup().get()
        val list = gallery.binding.crvViewVideos
        // Tile 0 plus the two videos gives three items.
        assertEquals(3, list.adapter!!.itemCount)
        list.holderAt(1).itemView.performClick()
        assertEquals(new.path, shadowOf(gallery).nextStartedActivity.getStringExtra("GALLERY_VIDEO_PATH"))
        list.holderAt(2).itemView.performClick()
        assertEquals(old.path, shadowOf(gallery).nextStartedActivity.getStringExtra("GALLERY_VIDEO_PATH"))
    }

    @Test
    fun editorPreviewsAndReturnsFromPreview() {
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 53).putExtra(BatteryManager.EXTRA_SCALE, 100))
        val edit = editor("IS_COME" to "IS_COME_FROM_GALLERY", "GALLERY_VIDEO_PATH" to "/videos/mine.mp4")
        // The sticky broadcast at 53 of 100 shows as 53%.
        assertEquals("53%", edit.binding.tvShowBattery.text.toString())
        assertEquals("/videos/mine.mp4", edit.binding.vvForVideoAnimation.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        edit.binding.ivPreview.performClick()
        // Preview hides the editing panel and the blur layer and retitles the toolbar.
        assertEquals(View.GONE, edit.binding.cvEditView.visibility)
        assertEquals(View.GONE, edit.binding.clBlurLayout.visibility)
        assertEquals("Preview", edit.binding.tbMain.toolbarTitle.text.toString())
        // The first back only leaves preview; the second closes the editor.
        edit.onBackPressed()
        assertEquals(View.VISIBLE, edit.binding.cvEditView.visibility)
        assertFalse(edit.isFinishing)
        edit.onBackPressed()
        assertTrue(edit.isFinishing)
    }

    @Test
    fun editorAppliesEditedThemeAndSavesTheChoice() {
        val edit = editor("IS_COME" to "IS_COME_FROM_ANIMATION_THEME", "ANIMATION_THEME_VIDEO_PATH" to "android.resource://x/1", "ANIMATION_THEME_VIDEO_POSITION" to 4)
        edit.binding.ivEditTheme.performClick()
        val theme = shadowOf(edit).nextStartedActivityForResult
        assertEquals(EditThemeAnimationActivity::class.java.name, theme.intent.component?.className)
        // The theme editor is started with MAIN_TEXT_COLOR of -1 from this fresh editor.
        assertEquals(-1, theme.intent.getIntExtra("MAIN_TEXT_COLOR", 0))
        val edited = Intent().putExtra("FINAL_TEXT_COLOR", 0xFFFF0000.toInt()).putExtra("FINAL_CHARGING_SOUND", 3).putExtra("FINAL_CHARGING_ANIMATION", 5)
        shadowOf(edit).receiveResult(theme.intent, Activity.RESULT_OK, edited)
        // A RESULT_OK reply is ignored; only result code 777, the code the theme editor's Done
        // sends, applies the edited colour.
        assertEquals(-1, edit.binding.tvShowBattery.currentTextColor)
        shadowOf(edit).receiveResult(theme.intent, 777, edited)
        assertEquals(0xFFFF0000.toInt(), edit.binding.tvShowBattery.currentTextColor)
        edit.binding.tvApply.performClick()
        val prefs = AppPref.getInstance().sharedPreferences
        assertEquals("ANIMATION_THEME_VIDEO", prefs.getString("VIDEO_TYPE", ""))
        assertEquals("android.resource://x/1", prefs.getString("ANIMATION_THEME_PATH", ""))
        // Applying a theme stores its path and position along with the edited colour, sound and
        // animation.
        assertEquals(4, prefs.getInt("ANIMATION_VIDEO_POSITION", 0))
        assertEquals(0xFFFF0000.toInt(), prefs.getInt("TEXT_COLOR", 0))
        assertEquals(3, prefs.getInt("CHARGING_SOUND", 0))
        assertEquals(5, prefs.getInt("CHARGING_ANIMATION", 0))
        val saved = shadowOf(edit).nextStartedActivityForResult
        assertEquals(AnimationSavedActivity::class.java.name, saved.intent.component?.className)
        shadowOf(edit).receiveResult(saved.intent, Activity.RESULT_OK, null)
        // RESULT_OK from the saved screen closes the editor.
        assertTrue(edit.isFinishing)
    }

    @Test
    fun applyingACaptureKeepsOnlyThatVideo() {
        val capture = File(app.filesDir, "temp_video_2.mp4").apply { writeBytes(ByteArray(4)) }
        val older = File(app.filesDir, "temp_video_1.mp4").apply { writeBytes(ByteArray(4)) }
        val other = File(app.filesDir, "notes.txt").apply { writeText("kept") }
        AppPref.getInstance().setValue("TEXT_COLOR", 0xFF00FF00.toInt())
        AppPref.getInstance().setValue("CHARGING_SOUND", 2)
        AppPref.getInstance().setValue("CHARGING_ANIMATION", 7)
        val edit = editor("IS_COME" to "IS_COME_FROM_CAPTURE", "CAPTURE_VIDEO_PATH" to "content://${app.packageName}.provider/videos/temp_video_2.mp4")
        edit.binding.tvApply.performClick()
        assertTrue(capture.exists())
        // Applying a capture deletes the other temp_video file but keeps the captured one and
        // unrelated files.
        assertFalse(older.exists())
        assertTrue(other.exists())
        val prefs = AppPref.getInstance().sharedPreferences
        assertEquals("CAPTURE_VIDEO", prefs.getString("VIDEO_TYPE", ""))
        // A capture stores -1 as the theme position, which matches no item in the eight-theme
        // list.
        assertEquals(-1, prefs.getInt("ANIMATION_VIDEO_POSITION", 0))
        // Without theme edits, the saved colour, sound and animation stay as they were.
        assertEquals(listOf(0xFF00FF00.toInt(), 2, 7), listOf("TEXT_COLOR", "CHARGING_SOUND", "CHARGING_ANIMATION").map { prefs.getInt(it, 0) })
    }

    @Test
    fun savedScreenBackReturnsHome() {
        val saved = Robolectric.buildActivity(AnimationSavedActivity::class.java).setup().get()
        saved.onBackPressed()
        val home = shadowOf(saved).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component?.className)
        // The flags must be exactly NEW_TASK and CLEAR_TOP, so an existing home is reused and the
        // screens above it are cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP, home.flags)
        assertTrue(saved.isFinishing)
    }
}
