/*
 * Presents BatteryInfoBinding.inflate as a Kotlin Function1, so the battery screen can hand
 * BaseActivity a ready-made inflate function. invoke checks the inflater for null and inflates the
 * binding detached.
 */
package com.privitra.animationbatterycharging.activities;

import android.view.LayoutInflater;

import app.binding.BatteryInfoBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/* The binding's inflate method as a function. */
final class BatteryInfoBindingInflater implements Function1<LayoutInflater, BatteryInfoBinding> {
  /**
   * This single shared instance is passed to BaseActivity, and invoke inflates the binding from
   * the given LayoutInflater.
   */
  public static final BatteryInfoBindingInflater INFLATER = new BatteryInfoBindingInflater();

  BatteryInfoBindingInflater() {
  }

  @Override
  public final BatteryInfoBinding invoke(LayoutInflater inflater) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    return BatteryInfoBinding.inflate(inflater);
  }
}
