/*
 * Binds a toolbar whose Toolbar root holds a back image, a done text view and a title text view.
 * Only bind is offered, so it wraps an already inflated toolbar tree. The root is exposed twice,
 * through getRoot and through the toolbar field, and both refer to the same object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privitra.animationbatterycharging.R;

public final class ToolbarDoneBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatTextView doneText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * The parameter order (backImage, toolbar, doneText, toolbarTitle) differs from the field order,
   * and doneText and toolbarTitle share a type, so keep the call in bind aligned with this list.
   */
  private ToolbarDoneBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView backImage,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView doneText,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.doneText = doneText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView backImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // Casting the root here, between lookups, means a root that is not a Toolbar fails with
      // ClassCastException before tvDone is searched.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvDone;
      AppCompatTextView doneText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      // The title id comes from com.module.R, unlike the two ids checked before it.
      id = com.module.R.id.tvToolbarTitle;
      AppCompatTextView toolbarTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarDoneBinding((Toolbar) rootView, backImage, toolbar, doneText, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
