/*
 * Supplies the demo screen's view binding to BaseActivity as a single shared function instance.
 */
package com.privitra.animationbatterycharging.activities;

import android.view.LayoutInflater;

import app.binding.DemoActivityBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passed to BaseActivity to inflate the demo binding through the static inflate method.
 */
final class DemoBindingInflater implements Function1<LayoutInflater, DemoActivityBinding> {
    public static final DemoBindingInflater INSTANCE = new DemoBindingInflater();

    DemoBindingInflater() {
    }

    @Override
    public final DemoActivityBinding invoke(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with no parent view; BaseActivity receives the binding itself.
        return DemoActivityBinding.inflate(inflater);
    }
}
