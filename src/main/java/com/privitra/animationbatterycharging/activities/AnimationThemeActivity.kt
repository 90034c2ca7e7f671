/*
 * Shows a list of eight bundled charging-animation videos and opens the editor for the chosen one.
 * On create it loads ads, wires the toolbar back icon, and builds the video list on an IO
 * coroutine. It then switches to the main thread to give the paths and the saved selection to the
 * adapter. A pick comes back through openEditor, which starts the editor for a result, and a
 * successful result closes this screen too. Back navigation shows an interstitial ad, and
 * onComplete reloads the ads.
 */
package com.privitra.animationbatterycharging.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.adapters.AnimationThemeAdapter
import app.binding.AnimationThemeBinding
import app.common.AdManager
import listeners.AdCompleteListener
import listeners.ColorPickListener
import com.privitra.animationbatterycharging.R
import com.common.module.storage.AppPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnimationThemeActivity : BaseActivity<AnimationThemeBinding>(AnimationThemeBinding::inflate),
    ColorPickListener, View.OnClickListener, AdCompleteListener {
    /**
     * Null until loadAllVideos reaches the main thread, so it exists only once the video list is
     * built.
     */
    private var adapter: AnimationThemeAdapter? = null
    private var videoPaths = ArrayList<String>()
    private val scope = CoroutineScope(Dispatchers.IO)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        setSupportActionBar(binding.toolbarBinding.toolbar)
        loadAd()
        setupClickListeners()
        setUpToolbar()
        loadAllVideos()
    }

    private fun setUpToolbar() {
        binding.toolbarBinding.toolbarTitle.visibility = View.VISIBLE
        binding.toolbarBinding.toolbarTitle.text = getString(R.string.animation_theme)
        binding.toolbarBinding.settingsImage.setImageResource(R.drawable.ic_back)
    }

    private fun loadAd() {
        AdManager.loadInterstitialAd(this)
        AdManager.loadBannerAd(this, binding.adsBinding.adContainer)
    }

    private fun setupClickListeners() {
        binding.toolbarBinding.settingsImage.setOnClickListener(this)

    }

    /**
     * The progress bar stays visible until the adapter is attached. Each path is the
     * android_resource string, then the package name, then a raw resource id, which together form
     * a resource URI for a bundled video.
     */
    private fun loadAllVideos() {
        binding.pbProgress.visibility = View.VISIBLE
        scope.launch {
            videoPaths.add(
                getString(R.string.android_resource) + packageName + "/" + R.raw.theme01
            )
            videoPaths.add(
                getString(R.string.android_resource) + packageName + "/" + R.raw.theme02
            )
            videoPaths.add(
                getString(R.string.android_resource) + packageName + "/" + R.raw.theme03
            )
            videoPaths.add(
                getString(R.string.android_resource) + packageName + "/" + R.raw.theme04
            )
            videoPaths.add(
                getString(R.string.android_resource) + packageName + "/" + R.raw.theme05
            )
            videoPaths.add(
                getString(R.string.android_resource) + packageName + "/" + R.raw.theme06
            )
            videoPaths.add(
                getString(R.string.android_resource) + packageName + "/" + R.raw.theme07
            )
            videoPaths.add(
                getString(R.string.android_resource) + packageName + "/" + R.raw.theme08
            )

            // Preferences and views are touched back on the main thread. The stored position
            // defaults to 0, so the first theme is selected when nothing was saved.
            withContext(Dispatchers.Main) {
                val currentPosition = AppPref.getInstance().sharedPreferences
                    .getInt(
                        "ANIMATION_VIDEO_POSITION", 0
                    )

                adapter = AnimationThemeAdapter(this@AnimationThemeActivity, this@AnimationThemeActivity)
                adapter!!.setData(videoPaths, currentPosition)
                binding.crvAnimationTheme.adapter = adapter
                binding.pbProgress.visibility = View.GONE

            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts. The
     * skipAppOpenAd flag is cleared on every return, and an OK result also finishes this screen so
     * the user does not land back on the theme list.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            BaseActivity.skipAppOpenAd = false
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }

    /**
     * Sends the chosen path and its list position to the editor, with IS_COME marking that the
     * request came from this screen.
     */
    override fun openEditor(path: String, position: Int) {
        val intent =
            Intent(this@AnimationThemeActivity, EditAnimationActivity::class.java)
        intent.putExtra(
            "IS_COME",
            "IS_COME_FROM_ANIMATION_THEME"
        )
        intent.putExtra(
            "ANIMATION_THEME_VIDEO_PATH",
            path
        )
        intent.putExtra(
            "ANIMATION_THEME_VIDEO_POSITION",
            position
        )
        resultLauncher.launch(intent)
    }

    override val adCallback: ColorPickListener get() {
        return this
    }
    /**
     * The interstitial is requested after the default back handling has begun closing the screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        AdManager.showInterstitialAd(this@AnimationThemeActivity)
    }

    override fun onClick(view: View?) {
        when (view?.id) {

            // The toolbar image is the only view registered with this listener, and it reuses the
            // back path so the interstitial shows here too.
            R.id.ivSettings -> {
                onBackPressed()
            }
        }
    }

    override fun onComplete() {
        loadAd()
    }
}
