/*
 * Home screen. onCreate sets up the toolbar, sends clicks from the cards, the settings icon and
 * the drawer item to onClick, restores the service switch from AppPref and loads ads. The switch
 * and its stored flag change together through setServiceRunning, which starts or stops
 * ChargingAnimationService. onComplete runs through BaseActivity when a full-screen ad closes and
 * loads fresh ads.
 */
package com.privitra.animationbatterycharging.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import app.binding.ActivityMainBinding
import app.common.AdManager
import app.common.DialogUtilsKt.showCheckUpdateDialog
import com.common.module.storage.AppPref
import com.privitra.animationbatterycharging.R
import com.privitra.animationbatterycharging.service.ChargingAnimationService
import listeners.ColorPickListener

/** Home: the four cards, the charging-service switch and the drawer. */
class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate),
    ColorPickListener, View.OnClickListener {

    override val adCallback: ColorPickListener get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarToolbar(binding.tbMain.toolbar)
        binding.tbMain.toolbarTitle.text = getString(R.string.app_name)
        listOf(
            binding.clCreateAnimation, binding.clAnimationTheme, binding.cvBatteryInfo,
            binding.cvDeviceInfo, binding.tbMain.settingsImage, binding.includeDrawer.checkUpdateText
        ).forEach { it.setOnClickListener(this) }
        // The switch is set before its listener is attached, so restoring the stored state does
        // not call setServiceRunning. A stored true starts the service explicitly instead.
        val serviceOn = AppPref.getInstance().sharedPreferences.getBoolean(SERVICE_KEY, false)
        binding.swService.isChecked = serviceOn
        if (serviceOn) setServiceRunning(true)
        binding.swService.setOnCheckedChangeListener { _, isChecked -> setServiceRunning(isChecked) }
        loadAds()
    }

    private fun loadAds() {
        AdManager.loadInterstitialAd(this)
        AdManager.loadBannerAd(this, binding.rlAds.adContainer)
    }

    private fun setServiceRunning(on: Boolean) {
        // The flag is written first, so the next onCreate restores the switch to this value.
        AppPref.getInstance().setValue(SERVICE_KEY, on)
        val intent = Intent(this, ChargingAnimationService::class.java)
        // ContextCompat chooses between startForegroundService and startService based on the
        // platform level.
        if (on) ContextCompat.startForegroundService(this, intent) else stopService(intent)
    }

    override fun onClick(view: View?) {
        // view is nullable here; a null view matches no branch and the click is ignored.
        when (view?.id) {
            R.id.clCreateAnimation -> launchActivity(Intent(this, CreateAnimationActivity::class.java))
            R.id.clAnimationTheme -> launchActivity(Intent(this, AnimationThemeActivity::class.java))
            R.id.cvBatteryInfo -> launchActivity(Intent(this, BatteryInfoActivity::class.java))
            R.id.cvDeviceInfo -> launchActivity(Intent(this, DeviceInfoActivity::class.java))
            R.id.ivSettings -> binding.drawerLayout.openDrawer(GravityCompat.START)
            R.id.tvCheckUpdate -> {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                showCheckUpdateDialog(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Home launches nothing for a result, so none is pending once it is in front.
        skipAppOpenAd = false
    }

    /**
     * Back first closes an open drawer; only with the drawer closed does the activity handle back
     * as usual.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Reloading after each ad closes makes an interstitial and banner load for the next use.
     */
    override fun onComplete() {
        loadAds()
    }

    companion object {
        const val SERVICE_KEY = "IS_SERVICE_ON"
    }
}
