/*
 * Robolectric tests of the shared dialog helpers, run on a MainActivity that JUnit builds anew for
 * each test method. shown() takes the most recent dialog and requires it to be showing at nine
 * tenths of SCREEN_WIDTH, so every dialog checked through it is held to that width. Listeners are
 * Kotlin lambdas or objects that record what they are told, and each test then checks the count or
 * order of those answers.
 */
package com.privitra.animationbatterycharging

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import app.common.DialogUtilsKt
import app.common.PermissionDialogHelper
import app.listener.CompletionListener
import app.listener.ConsentListener
import com.common.module.utils.SCREEN_WIDTH
import com.privitra.animationbatterycharging.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val activity: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun shown(): Dialog = ShadowDialog.getLatestDialog().also {
        assertTrue(it.isShowing)
        // The division is integer, so a SCREEN_WIDTH of 1080 gives 1080 - 108 = 972.
        assertEquals(SCREEN_WIDTH - SCREEN_WIDTH / 10, it.window!!.attributes.width)
    }

    private fun Dialog.click(id: Int) = findViewById<View>(id)!!.performClick()

    @Test
    fun simpleNoticeAndUpdateDialogsCloseOnTheirButtons() {
        // Without a positive width, the check in shown() would pass trivially as 0 against 0.
        assertTrue(SCREEN_WIDTH > 0)
        DialogUtilsKt.showSimpleDialog(activity)
        shown().apply { click(R.id.btnOk); assertFalse(isShowing) }
        DialogUtilsKt.showNoticeDialog(activity)
        shown().apply { click(R.id.btnOk); assertFalse(isShowing) }
        DialogUtilsKt.showCheckUpdateDialog(activity)
        shown().apply { click(R.id.btnCancel); assertFalse(isShowing) }
        // None of these buttons may start another screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun batteryDialogNamesTheMakerAndAnswersAllow() {
        var allowed = 0
        val listener = ConsentListener { allowed++ }
        // The manufacturer chooses the message: Xiaomi and realme get their own wording, and any
        // other maker gets the generic text.
        mapOf("Xiaomi" to "Mi device", "realme" to "Realme device", "Acme" to "run in the background").forEach { (maker, text) ->
            ShadowBuild.setManufacturer(maker)
            DialogUtilsKt.showBatteryDialog(activity, listener)
            val dialog = shown()
            assertTrue(dialog.findViewById<TextView>(R.id.tvMessage)!!.text.contains(text))
            dialog.click(R.id.btnCancel)
            assertFalse(dialog.isShowing)
        }
        // Cancel never reaches the listener; only Allow counts, once per press.
        assertEquals(0, allowed)
        DialogUtilsKt.showBatteryDialog(activity, listener)
        shown().apply { click(R.id.btnAllow); assertFalse(isShowing) }
        assertEquals(1, allowed)
    }

    @Test
    fun permissionChoiceDialogAnswersAllowOrDeny() {
        val answers = mutableListOf<String>()
        val listener = object : CompletionListener {
            override fun onAllow() { answers += "allow" }
            override fun onDeny() { answers += "deny" }
        }
        DialogUtilsKt.showPermissionChoiceDialog(activity, listener)
        shown().click(R.id.btnDeny)
        DialogUtilsKt.showPermissionChoiceDialog(activity, listener)
        shown().click(R.id.btnAllow)
        // Each dialog answers exactly once, in the order its buttons were pressed.
        assertEquals(listOf("deny", "allow"), answers)
    }

    @Test
    fun permissionHelperChecksAndRequests() {
        val camera = arrayOf(Manifest.permission.CAMERA)
        // An empty permission list counts as fully granted.
        assertTrue(PermissionDialogHelper.hasAllPermissions(activity, arrayOf()))
        assertFalse(PermissionDialogHelper.hasAllPermissions(activity, camera))
        assertFalse(PermissionDialogHelper.shouldShowRationale(activity, camera))
        activity.packageManager.let { shadowOf(it).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true) }
        assertTrue(PermissionDialogHelper.shouldShowRationale(activity, camera))
        PermissionDialogHelper.requestPermissions(activity, camera, 7)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(7, request.requestCode)
        assertEquals(camera.toList(), request.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        assertTrue(PermissionDialogHelper.hasAllPermissions(activity, camera))
        // After the grant, rationale is false even though the rationale flag is still set, so only
        // permissions not yet granted are considered.
        assertFalse(PermissionDialogHelper.shouldShowRationale(activity, camera))
    }

    @Test
    fun deniedPermissionDialogAllowsSkipsAndHides() {
        val clicks = mutableListOf<String>()
        PermissionDialogHelper.showPermissionDialog(activity, "Camera needed", "", { clicks += "allow" }, { clicks += "skip" })
        var dialog = ShadowDialog.getLatestDialog()
        assertEquals("Camera needed", dialog.findViewById<TextView>(R.id.tvPermissionTitle)!!.text.toString())
        // An empty message hides the message view instead of showing blank text.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tvPermissionMessage)!!.visibility)
        dialog.click(R.id.tvAllow)
        assertFalse(dialog.isShowing)

        PermissionDialogHelper.showPermissionDialog(activity, "Camera needed", "To record videos", { clicks += "allow" }, { clicks += "skip" })
        dialog = ShadowDialog.getLatestDialog()
        assertEquals("To record videos", dialog.findViewById<TextView>(R.id.tvPermissionMessage)!!.text.toString())
        dialog.click(R.id.tvSkip)
        // Skip closes the dialog after a delay: it is still up right after the click and gone
        // within 250 ms.
        assertTrue(dialog.isShowing)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        assertFalse(dialog.isShowing)

        PermissionDialogHelper.showPermissionDialog(activity, "Camera needed", "", { }, { })
        val earlier = ShadowDialog.getLatestDialog()
        PermissionDialogHelper.showPermissionDialog(activity, "Camera needed", "", { }, { })
        dialog = ShadowDialog.getLatestDialog()
        // Showing a new dialog closes the one before it, and hideDeniedPermissionDialog closes the
        // latest.
        assertFalse(earlier.isShowing)
        PermissionDialogHelper.hideDeniedPermissionDialog()
        assertFalse(dialog.isShowing)
        // The last two dialogs had no-op callbacks, so only the first two clicks were recorded.
        assertEquals(listOf("allow", "skip"), clicks)
    }
}
