/*
 * Binds the activity_animation_theme layout, whose RelativeLayout root holds a CustomRecyclerView,
 * a ProgressBar, an ads container and a toolbar. inflate builds the tree and delegates to bind.
 * bind checks the children in a fixed order and wraps the ads and toolbar subtrees in their own
 * nested bindings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privitra.animationbatterycharging.R;
import com.common.module.view.CustomRecyclerView;

public final class AnimationThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdsContainerBinding adsBinding;

  @NonNull
  public final CustomRecyclerView crvAnimationTheme;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ToolbarMainBinding toolbarBinding;

  private AnimationThemeBinding(@NonNull RelativeLayout rootView,
      @NonNull AdsContainerBinding adsBinding, @NonNull CustomRecyclerView crvAnimationTheme,
      @NonNull ProgressBar pbProgress, @NonNull ToolbarMainBinding toolbarBinding) {
    this.rootView = rootView;
    this.adsBinding = adsBinding;
    this.crvAnimationTheme = crvAnimationTheme;
    this.pbProgress = pbProgress;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params; attaching happens in the next
    // step, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_animation_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationThemeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming the missing
    // view; with both pbProgress and rlAds absent, only pbProgress is reported because the search
    // stops at the first failure.
    missingId: {
      id = R.id.crvAnimationTheme;
      CustomRecyclerView crvAnimationTheme = (CustomRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (crvAnimationTheme == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      ProgressBar pbProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rlAds;
      View rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind on the ads subtree leaves this method unchanged
      // rather than going through the missing-id message below.
      AdsContainerBinding adsBinding = AdsContainerBinding.bind(rlAds);

      id = com.module.R.id.tbMain;
      View tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }
      ToolbarMainBinding toolbarBinding = ToolbarMainBinding.bind(tbMain);

      // The root is cast only here, after all children were found, so a root that is not a
      // RelativeLayout fails with ClassCastException at this point.
      return new AnimationThemeBinding((RelativeLayout) rootView, adsBinding, crvAnimationTheme,
          pbProgress, toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
