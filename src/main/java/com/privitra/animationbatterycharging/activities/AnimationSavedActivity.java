/*
 * Shows a screen built from the AnimationSavedBinding layout, with a toolbar whose settings image
 * works as a back button. An interstitial ad is loaded when the screen is created and again
 * whenever the ColorPickListener completion callback fires. Going back always reroutes to
 * MainActivity and then shows the interstitial.
 */
package com.privitra.animationbatterycharging.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.binding.AnimationSavedBinding;

import app.common.AdManager;

import listeners.ColorPickListener;

import com.privitra.animationbatterycharging.R;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationSavedActivity extends BaseActivity<AnimationSavedBinding> implements View.OnClickListener, ColorPickListener {

    private final void init() {
        AdManager.loadInterstitialAd(this);
        initToolbarListener();
        setUpToolbar();
    }

    private final void setUpToolbar() {
        // The settings image is reused as a back arrow; onClick matches its taps by the ivSettings
        // id and sends them to onBackPressed.
        getBinding().toolbarBinding.settingsImage.setImageResource(R.drawable.ic_back);
    }

    private final void initToolbarListener() {
        Toolbar toolbar = getBinding().toolbarBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "tbMain");
        setActionBarToolbar(toolbar);
        getBinding().toolbarBinding.settingsImage.setOnClickListener(this);
    }

    public AnimationSavedActivity() {
        super(AnimationSavedBindingInflater.INFLATER);
    }

    @Override
    protected ColorPickListener getAdCallback() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void onComplete() {
        AdManager.loadInterstitialAd(this);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP removes any activities stacked above an existing MainActivity in its task, and
        // super.onBackPressed then finishes this screen before the ad is shown.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
        AdManager.showInterstitialAd(this);
    }

    @Override
    public void onClick(View v) {
        if (v != null && v.getId() == R.id.ivSettings) {
            onBackPressed();
        }
    }
}
