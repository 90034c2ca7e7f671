package com.privitra.animationbatterycharging.activities;

import android.view.LayoutInflater;

import app.binding.AnimationSavedBinding;

import y3.l_2;

import z3.j_2;
import z3.k_2;

/* Function reference to the binding's inflate method. */
final class AnimationSavedActivity$Inflater extends j_2 implements l_2<LayoutInflater, AnimationSavedBinding> {
  /**
   * This single shared instance is passed to BaseActivity, and invoke builds the binding from the
   * given LayoutInflater.
   */
  public static final AnimationSavedActivity$Inflater INFLATER = new AnimationSavedActivity$Inflater();

  AnimationSavedActivity$Inflater() {
    super(1, AnimationSavedBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/privitra/animationbatterycharging/databinding/ActivityAnimationSavedBinding;", 0);
  }

  @Override
  public final AnimationSavedBinding invoke(LayoutInflater p0) {
    k_2.f(p0, "p0");
    return AnimationSavedBinding.inflate(p0);
  }
}
