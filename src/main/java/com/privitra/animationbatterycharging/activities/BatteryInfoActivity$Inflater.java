package com.privitra.animationbatterycharging.activities;

import android.view.LayoutInflater;

import app.binding.BatteryInfoBinding;

import y3.l_2;

import z3.j_2;
import z3.k_2;

/* Function reference to the binding's inflate method. */
final class BatteryInfoActivity$Inflater extends j_2 implements l_2<LayoutInflater, BatteryInfoBinding> {
  /**
   * This single shared instance is passed to BaseActivity, and invoke inflates the binding from
   * the given LayoutInflater.
   */
  public static final BatteryInfoActivity$Inflater INFLATER = new BatteryInfoActivity$Inflater();

  BatteryInfoActivity$Inflater() {
    super(1, BatteryInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/privitra/animationbatterycharging/databinding/ActivityBatteryInfoBinding;", 0);
  }

  @Override
  public final BatteryInfoBinding invoke(LayoutInflater p0) {
    k_2.f(p0, "p0");
    return BatteryInfoBinding.inflate(p0);
  }
}
