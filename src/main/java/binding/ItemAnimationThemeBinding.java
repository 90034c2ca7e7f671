/*
 * Inflates or binds item_animation_theme. Its RelativeLayout root is also exposed as
 * themeContainer, and a thumbnail, a selection indicator and a theme name must be inside it. Only
 * the three-argument inflate exists, so a caller always states the parent and whether to attach.
 * Inflation always ends in bind(), which throws with the first missing child's id name.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privitra.animationbatterycharging.R;

/**
 * Binding for item_animation_theme; its root is the theme container.
 */
public final class ItemAnimationThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatImageView selectedIndicator;

  @NonNull
  public final RelativeLayout themeContainer;

  @NonNull
  public final AppCompatTextView tvThemeName;

  private ItemAnimationThemeBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivThumbnail, @NonNull AppCompatImageView selectedIndicator, @NonNull RelativeLayout themeContainer, @NonNull AppCompatTextView tvThemeName) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.selectedIndicator = selectedIndicator;
    this.themeContainer = themeContainer;
    this.tvThemeName = tvThemeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimationThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is never attached by the inflater, so root
    // stays the item's own RelativeLayout.
    View root = inflater.inflate(R.layout.item_animation_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimationThemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups go ivThumbnail, selectedIndicator, tvThemeName; a missing thumbnail stops the
      // search before the others are tried.
      id = R.id.ivThumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.selectedIndicator;
      AppCompatImageView selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      id = R.id.tvThemeName;
      AppCompatTextView tvThemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeName == null) {
        break missingId;
      }

      // themeContainer is the root itself rather than a child found by id, so it can never be the
      // view named as missing. It and getRoot() return the same object.
      RelativeLayout themeContainer = (RelativeLayout) rootView;
      return new ItemAnimationThemeBinding((RelativeLayout) rootView, ivThumbnail, selectedIndicator, themeContainer, tvThemeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
