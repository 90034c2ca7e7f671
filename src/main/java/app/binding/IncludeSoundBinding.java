/*
 * Binds a sound row that is included in a larger layout. Its root is a LinearLayout that must hold
 * a down-arrow image and a sound label. Only bind() exists, so the row always arrives already
 * inflated, and the lookups run in the order ivDown, then tvSound.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privitra.animationbatterycharging.R;

/**
 * Binding for include_sound, the sound row of the theme editor. Its root is the row itself.
 */
public final class IncludeSoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivDown;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView tvSound;

  private IncludeSoundBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivDown, @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView tvSound) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.linearLayout = linearLayout;
    this.tvSound = tvSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches among the root's children; if ivDown is absent, the label is never
      // looked up and the message names ivDown.
      id = R.id.ivDown;
      AppCompatImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tvSound;
      AppCompatTextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      // linearLayout is not looked up; it is the root cast again. It and getRoot() return the same
      // view, so a change made through either one affects the whole row.
      LinearLayout linearLayout = (LinearLayout) rootView;
      return new IncludeSoundBinding((LinearLayout) rootView, ivDown, linearLayout, tvSound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
