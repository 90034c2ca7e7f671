/*
 * Supplies the create-animation screen's view binding to BaseActivity as a single shared function
 * instance.
 */
package com.privitra.animationbatterycharging.activities;

import android.view.LayoutInflater;

import app.binding.CreateAnimationBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passed to BaseActivity to inflate this screen's binding through the static inflate method.
 */
final class CreateAnimationBindingInflater implements Function1<LayoutInflater, CreateAnimationBinding> {
    public static final CreateAnimationBindingInflater INSTANCE = new CreateAnimationBindingInflater();

    CreateAnimationBindingInflater() {
    }

    @Override
    public final CreateAnimationBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without a parent, so layout params come from the binding's own root.
        return CreateAnimationBinding.inflate(inflater);
    }
}
