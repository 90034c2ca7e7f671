/*
 * Binds the main toolbar that AnimationSavedBinding, AnimationThemeBinding, BatteryInfoBinding and
 * CreateAnimationBinding wrap as their nested toolbar binding: a Toolbar root with four image
 * views, a LinearLayout and a title text view. Only bind is offered. It resolves six children
 * against the given toolbar and exposes the root both through getRoot and through the toolbar
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privitra.animationbatterycharging.R;

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout adFreeLayout;

  @NonNull
  public final AppCompatImageView iconForMi;

  @NonNull
  public final AppCompatImageView inAppImage;

  @NonNull
  public final AppCompatImageView rateHomeImage;

  @NonNull
  public final AppCompatImageView settingsImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Four AppCompatImageView parameters come in a row, so a reordering in the bind call still
   * compiles while swapping views; the order here also differs from the field declaration order.
   */
  private ToolbarMainBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView iconForMi,
      @NonNull AppCompatImageView inAppImage, @NonNull AppCompatImageView rateHomeImage,
      @NonNull AppCompatImageView settingsImage, @NonNull LinearLayout adFreeLayout,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.adFreeLayout = adFreeLayout;
    this.iconForMi = iconForMi;
    this.inAppImage = inAppImage;
    this.rateHomeImage = rateHomeImage;
    this.settingsImage = settingsImage;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names drop the id prefix (iconForMi from ivIconForMi, inAppImage from ivInApp), so
      // search by id when tracing a view.
      id = R.id.ivIconForMi;
      AppCompatImageView iconForMi = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconForMi == null) {
        break missingId;
      }

      id = R.id.ivInApp;
      AppCompatImageView inAppImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (inAppImage == null) {
        break missingId;
      }

      id = R.id.ivRateHome;
      AppCompatImageView rateHomeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (rateHomeImage == null) {
        break missingId;
      }

      // ivSettings and tvToolbarTitle come from com.module.R while the other ids come from this
      // package's R; all of them must resolve inside the toolbar tree passed in.
      id = com.module.R.id.ivSettings;
      AppCompatImageView settingsImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingsImage == null) {
        break missingId;
      }

      id = R.id.llAdFree;
      LinearLayout adFreeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adFreeLayout == null) {
        break missingId;
      }

      // The root is cast between lookups, so a non-Toolbar root throws ClassCastException before
      // the title is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = com.module.R.id.tvToolbarTitle;
      AppCompatTextView toolbarTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarMainBinding((Toolbar) rootView, iconForMi, inAppImage, rateHomeImage,
          settingsImage, adFreeLayout, toolbar, toolbarTitle);
    }
    // When this bind is nested in a screen binding, this exception escapes through that screen's
    // bind, so the message names a toolbar child such as one ending in id/ivRateHome rather than
    // tbMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
