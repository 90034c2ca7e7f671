/*
 * Tests the battery and device information screens. Battery data reaches BatteryInfoActivity only
 * through a sticky ACTION_BATTERY_CHANGED broadcast, which battery() sends before the screen is
 * built. Later broadcasts, once idle() delivers them on the main thread, must update the header
 * text, the progress bar and the remaining time. Device data comes from ShadowBuild, a Build field
 * set by reflection, the Android ID setting, ActivityManager memory info and the size of the data
 * directory.
 */
package com.privitra.animationbatterycharging

import android.app.ActivityManager
import android.content.Intent
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.recyclerview.widget.RecyclerView
import app.adapters.InfoAdapter
import com.privitra.animationbatterycharging.activities.BatteryInfoActivity
import com.privitra.animationbatterycharging.activities.DeviceInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
class InfoTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The broadcast is sticky, so a receiver registered later still gets the last intent. Scale
     * 100 makes level a percentage. Temperature is in tenths of a degree, so 315 shows as 31.5 °C,
     * and voltage is in millivolts, so 4200 shows as 4.20 V. The defaults are the platform values
     * for an AC plug, good health and charging status.
     */
    private fun battery(level: Int = 60, plugged: Int = 1, health: Int = 2, status: Int = 2, voltage: Int = 4200) =
        app.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged).putExtra(BatteryManager.EXTRA_HEALTH, health)
                .putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_VOLTAGE, voltage)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315).putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
        )

    /**
     * Reads every row's title and detail; holderAt lays the list out first, so each position has a
     * bound holder.
     */
    private fun rows(screen: BatteryInfoActivity): List<Pair<String, String>> {
        val list: RecyclerView = screen.binding.chargingAnimationList
        return (0 until list.adapter!!.itemCount).map {
            val row = (list.holderAt(it) as InfoAdapter.InfoViewHolder).binding
            row.tvTitle.text.toString() to row.tvDetail.text.toString()
        }
    }

    private fun batteryInfo() = Robolectric.buildActivity(BatteryInfoActivity::class.java).setup().get()

    @Test
    fun batteryInfoShowsTenRowsAndFollowsTheBattery() {
        ShadowBuild.setManufacturer("Acme")
        battery()
        val screen = batteryInfo()
        val rows = rows(screen)
        assertEquals(
            listOf("Charging Type", "Technology", "Health", "Temperature", "Voltage", "Support AC/DC", "Manufacturer", "Capacity", "Android Version", "Battery Number"),
            rows.map { it.first }
        )
        assertEquals(listOf("AC", "Li-ion", "Good", "31.5 °C", "4.20 V", "AC", "Acme"), rows.take(7).map { it.second })
        // Only the unit of the capacity is pinned; the value itself is passed as the failure
        // message.
        assertTrue(rows[7].second, rows[7].second.endsWith(" mAh"))
        assertEquals(Build.VERSION.RELEASE, rows[8].second)
        assertTrue(rows[9].second.matches(Regex("\\d+_[0-9a-f]{8}_1")))
        assertEquals("60% Available", screen.binding.tvBatteryAvailable.text.toString())
        assertEquals(60, screen.binding.bpForUpdate.progress)
        assertEquals("9h 31m", screen.binding.tvBatteryRemaining.text.toString())
        battery(level = 58)
        // The receiver's onReceive is posted to the main looper, so idle() must run before the new
        // text is read.
        idle()
        assertEquals("58% Available", screen.binding.tvBatteryAvailable.text.toString())
        battery(level = 10, voltage = 2000)
        idle()
        // At level 10 the remaining time passes a day and switches to the days-and-hours format.
        assertEquals("1 days 21h", screen.binding.tvBatteryRemaining.text.toString())
        battery(level = 100)
        idle()
        assertEquals("100% Available", screen.binding.tvBatteryAvailable.text.toString())
        assertEquals("Fully charged", screen.binding.tvBatteryRemaining.text.toString())
    }

    @Test
    fun batteryInfoMapsHealthPlugAndChargingSource() {
        // Each case gives the battery extras, then the expected Charging Type, Health and Support
        // AC/DC values. Support AC/DC reads N/A whenever status is 3 (discharging), even with an
        // AC plug. It reads DC for USB or wireless at status 2 or 5.
        val cases = listOf(
            Triple(mapOf("health" to 3, "plugged" to 2, "status" to 2), listOf("USB", "Overheat", "DC"), 2),
            Triple(mapOf("health" to 4, "plugged" to 4, "status" to 5), listOf("Wireless", "Dead", "DC"), 5),
            Triple(mapOf("health" to 5, "plugged" to 0, "status" to 3), listOf("N/A", "Over voltage", "N/A"), 3),
            Triple(mapOf("health" to 1, "plugged" to 1, "status" to 3), listOf("AC", "Unknown", "N/A"), 3)
        )
        cases.forEach { (extras, expected, _) ->
            battery(plugged = extras["plugged"]!!, health = extras["health"]!!, status = extras["status"]!!)
            // A fresh screen per case reads the newest sticky broadcast.
            val rows = rows(batteryInfo())
            assertEquals(expected, listOf(rows[0].second, rows[2].second, rows[5].second))
        }
    }

    @Test
    fun deviceInfoShowsBuildMemoryAndId() {
        ShadowBuild.setBrand("Acme")
        ShadowBuild.setModel("Phone 1")
        ShadowBuild.setDevice("phone1")
        ShadowBuild.setProduct("phone1_eu")
        ShadowBuild.setId("AB12")
        // BOARD is a static final field of Build, so it is set here by reflection.
        ReflectionHelpers.setStaticField(Build::class.java, "BOARD", "board7")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = (5.6 * 1024 * 1024 * 1024).toLong() })
        val dataDirectory = Environment.getDataDirectory()
        // Environment.getDataDirectory returns the DIR_ANDROID_DATA field, so putting this file
        // there makes the screen read these total and free sizes.
        val oneTerabyteAlmostFull = object : File(dataDirectory.path) {
            override fun getTotalSpace() = 1_000_000_000_000L
            override fun getFreeSpace() = 500_000_000L
        }
        ReflectionHelpers.setStaticField(Environment::class.java, "DIR_ANDROID_DATA", oneTerabyteAlmostFull)
        // The field is static, so finally puts it back even if building the screen throws, keeping
        // other tests on the real directory.
        val screen = try {
            Robolectric.buildActivity(DeviceInfoActivity::class.java).setup().get().binding
        } finally {
            ReflectionHelpers.setStaticField(Environment::class.java, "DIR_ANDROID_DATA", dataDirectory)
        }
        assertEquals("Acme Phone 1", screen.deviceModelLabel.text.toString())
        assertEquals("6 GB", screen.ramDetail.text.toString())
        assertEquals("1024 GB / 1024 GB", screen.storageDetail.text.toString())
        // Detail views in screen order; release and kernel come from the running platform, through
        // Build.VERSION.RELEASE and the os.version property.
        assertEquals(
            listOf("Acme", "Phone 1", "phone1", "phone1_eu", Build.VERSION.RELEASE, "AB12", System.getProperty("os.version"), "a1b2c3", "board7"),
            listOf(screen.manufactureText, screen.modelText, screen.deviceText, screen.productText, screen.releaseText, screen.buildText, screen.kernelText, screen.androidIdText, screen.boardText)
                .map { it.text.toString() }
        )
    }

    @Test
    fun deviceInfoRoundsMemoryUpToAListedSize() {
        // Maps installed GiB to the GB shown: a listed size is kept as it is (8 to 8), and any
        // other size rounds up to the next listed one (12 to 16, 48 to 64).
        mapOf(1 to 2, 3 to 4, 5 to 6, 7 to 8, 8 to 8, 12 to 16, 48 to 64).forEach { (gib, shown) ->
            shadowOf(app.getSystemService(ActivityManager::class.java))
                .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = gib * 1024L * 1024 * 1024 })
            val screen = Robolectric.buildActivity(DeviceInfoActivity::class.java).setup().get().binding
            assertEquals("$shown GB", screen.ramDetail.text.toString())
        }
    }
}
