/*
 * Adapts AnimationSavedBinding.inflate to Kotlin's Function1, so one Java object can serve as the
 * inflate function BaseActivity takes. invoke rejects a null inflater through Intrinsics and then
 * inflates with no parent.
 */
package com.privitra.animationbatterycharging.activities;

import android.view.LayoutInflater;

import app.binding.AnimationSavedBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/* The binding's inflate method as a function. */
final class AnimationSavedBindingInflater implements Function1<LayoutInflater, AnimationSavedBinding> {
  /**
   * This single shared instance is passed to BaseActivity, and invoke builds the binding from the
   * given LayoutInflater.
   */
  public static final AnimationSavedBindingInflater INFLATER = new AnimationSavedBindingInflater();

  AnimationSavedBindingInflater() {
  }

  @Override
  public final AnimationSavedBinding invoke(LayoutInflater inflater) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    return AnimationSavedBinding.inflate(inflater);
  }
}
