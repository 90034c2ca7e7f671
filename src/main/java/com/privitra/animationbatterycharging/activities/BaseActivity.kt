/*
 * Gives every screen the same binding, ad and launch handling. onCreate inflates the binding
 * through the constructor's function and sets it as content, so binding is usable only after
 * super.onCreate. onStart asks AppOpenAdManager to show its ad when ads are allowed, the network
 * is up and neither isEnabled nor the shared skipAppOpenAd flag blocks it. startActivityForResult
 * sets that flag, and Loading or a screen's own code clears it.
 */
package com.privitra.animationbatterycharging.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import app.common.AdManager
import app.common.AppOpenAdManager
import app.common.AppUtils
import listeners.ColorPickListener

/**
 * Every screen: inflates its binding, shows the app-open ad when it comes to the front and hands
 * the close of its full-screen ad to its ad callback.
 */
abstract class BaseActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) :
    AppCompatActivity() {

    /**
     * lateinit, so reading binding before onCreate throws UninitializedPropertyAccessException.
     * The private setter lets only this class assign it.
     */
    lateinit var binding: VB
        private set

    /** Runs onComplete when this screen's full-screen ad closes; null for none. */
    protected abstract val adCallback: ColorPickListener?

    /** False keeps the app-open ad off this screen. */
    var isEnabled = true

    /**
     * Each screen has its own Loading, but all of them write the one shared companion flag, not
     * per-screen state.
     */
    val loading = Loading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        // A return from a launch for a result starts the screen again before its result arrives.
        AppOpenAdManager.getInstance()?.showAdIfReady(
            AdManager.canShowAds(), AppUtils.isNetworkConnected(this), isEnabled && !skipAppOpenAd
        )
    }

    @Deprecated("Deprecated in Java")
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // A plain startActivity comes here too, with request code -1.
        if (requestCode >= 0) skipAppOpenAd = true
        super.startActivityForResult(intent, requestCode, options)
    }

    fun setActionBarToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    fun launchActivity(intent: Intent) {
        startActivity(intent)
    }

    /**
     * Screens call this when their full-screen ad closes; with a null adCallback nothing happens.
     */
    fun onFullScreenAdDismissed() {
        adCallback?.onComplete()
    }

    /** The result of a screen launched for a result ends its skip of the app-open ad. */
    class Loading {
        fun setLoading(show: Boolean) {
            skipAppOpenAd = show
        }
    }

    companion object {
        /** Set while a screen launched for a result is in front, so its return shows no app-open ad. */
        var skipAppOpenAd = false
    }
}
