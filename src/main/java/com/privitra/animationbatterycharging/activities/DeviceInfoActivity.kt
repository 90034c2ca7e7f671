/*
 * Fills a device information screen with build properties, RAM, storage and the Android ID.
 * populateInfo runs once from init and calls small getters, most of which read Build fields
 * directly. RAM and total storage are turned into whole numbers and snapped to a capacity step by
 * roundUpToCapacity. Used storage is that snapped total minus the free space. Back navigation
 * shows an interstitial ad, and onComplete reloads the ads.
 */
package com.privitra.animationbatterycharging.activities

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import app.binding.DeviceInfoActivityBinding
import app.common.AdManager
import listeners.ColorPickListener
import com.privitra.animationbatterycharging.R

class DeviceInfoActivity :
    BaseActivity<DeviceInfoActivityBinding>(DeviceInfoActivityBinding::inflate), View.OnClickListener,
    ColorPickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        setSupportActionBar(binding.toolbarBinding.toolbar)
        setUpToolbar()
        loadAd()
        setupClickListeners()
        populateInfo()
    }

    private fun setUpToolbar() {
        binding.toolbarBinding.toolbarTitle.text = getString(R.string.device_info)
        binding.toolbarBinding.settingsImage.setImageResource(R.drawable.ic_back)
    }

    private fun loadAd() {
        AdManager.loadInterstitialAd(this)
        AdManager.loadBannerAd(this, binding.adsBinding.adContainer)
    }

    private fun setupClickListeners() {
        binding.toolbarBinding.settingsImage.setOnClickListener(this)
    }

    private fun populateInfo() {
        binding.deviceModelLabel.text = getDeviceName()
        binding.deviceModelLabel.isSelected = true
        binding.deviceCompanyText.text = getBrand()
        // RAM shows as the capacity step at or above the truncated gigabyte count, for example 5
        // becomes 6.
        binding.ramDetail.text = "${roundUpToCapacity(getTotalRamGb())} ${getString(R.string.gb)}"
        // Storage reads as the used amount, then the g_b string, then the rounded total. The
        // commas that formatCount adds are stripped before toInt.
        binding.storageDetail.text = "${getUsedStorage()} ${getString(R.string.g_b)}${
            roundUpToCapacity(
                getTotalStorage().replace(",", "").toInt()
            )
        } ${
            getString(
                R.string.gb
            )
        }"
        binding.manufactureText.text = getBrand()
        binding.modelText.text = getModel()
        binding.deviceText.text = getDevice()
        binding.productText.text = getProduct()
        binding.releaseText.text = getAndroidVersion()
        binding.buildText.text = getBuildId()
        binding.kernelText.text = getKernelVersion()
        binding.kernelText.isSelected = true
        binding.androidIdText.text = getAndroidId(this@DeviceInfoActivity)
        binding.boardText.text = getBoard()
    }

    private fun getDeviceName(): String = "${getBrand()} ${getModel()}"
    private fun getBrand() = Build.BRAND
    private fun getModel() = Build.MODEL

    private fun getTotalRamGb(): Int {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // Truncates to whole GiB, so 5.6 GiB becomes 5, which roundUpToCapacity then shows as 6.
        return (memoryInfo.totalMem / (1024.0 * 1024 * 1024)).toInt() // Return total RAM in GB
    }

    // Helper functions for each detail
    private fun getTotalStorage(): String {
        // totalSpace is in bytes, so 118,000,000,000 is divided by 1000 three times down to 118.
        return formatCount(Environment.getDataDirectory().totalSpace)
    }

    private fun getDevice() = Build.DEVICE

    // Scales the count down by thousands (at most three times) and groups its digits with commas
    private fun formatCount(count: Long): String {
        var c = count
        if (c >= 1000) {
            c /= 1000
            if (c >= 1000) {
                c /= 1000
                if (c >= 1000) {
                    c /= 1000
                }
            }
        }
        val result = StringBuilder(c.toString())
        // Commas are inserted from the right so earlier indices stay valid. For example, "12345"
        // gets a comma at index 2, giving "12,345", while strings of three digits or fewer get
        // none.
        for (i in result.length - 3 downTo 1 step 3) {
            result.insert(i, ',')
        }
        return result.toString()
    }

    private fun getKernelVersion(): String? = System.getProperty("os.version")

    private fun getUsedStorage(): String {
        val path = Environment.getDataDirectory()
        // Example: a total of 118 rounds to 128 and 40 GB free leaves 88 used.
        val totalStorage = roundUpToCapacity(getTotalStorage().replace(",", "").toInt())
        // freeSpace is divided by a decimal billion and truncated, so 40.9 GB free counts as 40.
        return (totalStorage - (path.freeSpace / 1_000_000_000).toInt()).toString()
    }

    @SuppressLint("HardwareIds")
    private fun getAndroidId(context: Context): String {
        return try {
            val androidId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            // A null ANDROID_ID and any exception both fall back to the n_a string.
            androidId ?: getString(R.string.n_a)
        } catch (e: Exception) {
            e.printStackTrace()
            getString(R.string.n_a)
        }
    }

    /**
     * Ranges are checked in order, so 7 misses 4..6 and matches 5..7, giving 8, while 5 and 6 give
     * 6. Anything below 2, including zero and negatives, gives 2. The values 2 and 8, exact steps
     * such as 16 and 32, and anything above 1023 fall to else and are returned unchanged.
     */
    private fun roundUpToCapacity(value: Int): Int {
        return when {
            value < 2 -> 2
            value in 3..3 -> 4
            value in 4..6 -> 6
            value in 5..7 -> 8
            value in 9..15 -> 16
            value in 17..31 -> 32
            value in 33..63 -> 64
            value in 65..127 -> 128
            value in 129..255 -> 256
            value in 257..511 -> 512
            value in 513..1023 -> 1024
            else -> value
        }
    }


    private fun getProduct() = Build.PRODUCT
    private fun getAndroidVersion() = Build.VERSION.RELEASE
    private fun getBuildId() = Build.ID
    private fun getBoard() = Build.BOARD
    override val adCallback: ColorPickListener get() {
        return this
    }
    /**
     * The default back handling runs first, then the interstitial is requested.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AdManager.showInterstitialAd(this@DeviceInfoActivity)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The toolbar image is the only view registered here, and it runs the same back
            // handling, interstitial included.
            R.id.ivSettings -> {
                onBackPressed()
            }
        }
    }

    /**
     * Reloads both the interstitial and the banner once the listener reports completion.
     */
    override fun onComplete() {
        loadAd()
    }
}
