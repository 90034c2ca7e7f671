/*
 * Gives typed access to the charging screen's views: the included toolbar, the animation and video
 * views, the swipe layout and six text views. The one-argument inflate yields a detached view, and
 * the three-argument form controls the parent; both inflate without attaching and then call bind.
 * bind checks every child in declaration order and stops at the first absent ID, so a finished
 * binding always holds all ten children.
 */
package com.privitra.animationbatterycharging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ToolbarMainBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.privitra.animationbatterycharging.R;

/**
 * Binding for layout_charging_animation: the video under a layer that takes the swipe.
 */
public final class LayoutChargingAnimationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding, not a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarMainBinding includeToolbar;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ConstraintLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvBatteryLevel;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutChargingAnimationBinding(@NonNull FrameLayout rootView, @NonNull ToolbarMainBinding includeToolbar, @NonNull LottieAnimationView lottieAnimation, @NonNull StyledPlayerView playerView, @NonNull ConstraintLayout swipeLayout, @NonNull AppCompatTextView tvBatteryLevel, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.lottieAnimation = lottieAnimation;
    this.playerView = playerView;
    this.swipeLayout = swipeLayout;
    this.tvBatteryLevel = tvBatteryLevel;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChargingAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout gets no parent layout params at inflation. attachToParent
    // false keeps that null parent from reaching addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChargingAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_charging_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChargingAnimationBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tvDay were absent, the break leaves id as R.id.tvDay, and its resource name goes
    // into the exception text; every check before it has already passed.
    missingId: {
      id = R.id.tbMain;
      View tbMainView = ViewBindings.findChildViewById(rootView, id);
      if (tbMainView == null) {
        break missingId;
      }
      // The include is found by R.id.tbMain, and the views inside it are checked by
      // ToolbarMainBinding.bind, not by this method.
      ToolbarMainBinding includeToolbar = ToolbarMainBinding.bind(tbMainView);

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // swipeLayout is held only as a ConstraintLayout; any swipe handling is attached by the code
      // that uses this binding.
      id = R.id.swipeLayout;
      ConstraintLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvBatteryLevel;
      AppCompatTextView tvBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryLevel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type throws
      // ClassCastException here, after all children have been found.
      return new LayoutChargingAnimationBinding((FrameLayout) rootView, includeToolbar, lottieAnimation, playerView, swipeLayout, tvBatteryLevel, tvDate, tvDay, tvMonth, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
