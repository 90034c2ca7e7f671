/*
 * Binds the views of the activity_animation_saved layout: a ConstraintLayout root holding a Lottie
 * animation view and a toolbar whose children are wrapped by a nested ToolbarMainBinding. The
 * inflate overloads create the view tree and hand it to bind. bind looks up each required child
 * and throws a NullPointerException naming the first missing id; otherwise it returns an instance
 * whose fields stay fixed for its lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.privitra.animationbatterycharging.R;

public final class AnimationSavedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView completeAnimation;

  @NonNull
  public final ToolbarMainBinding toolbarBinding;

  private AnimationSavedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView completeAnimation,
      @NonNull ToolbarMainBinding toolbarBinding) {
    this.rootView = rootView;
    this.completeAnimation = completeAnimation;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params, and the attach
    // is done by hand below; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_animation_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationSavedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivComplete;
      // Bound from the id ivComplete, so the field and id names differ; a view of another class
      // under this id fails here with ClassCastException.
      LottieAnimationView completeAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (completeAnimation == null) {
        break missingId;
      }

      id = com.module.R.id.tbMain;
      View tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }
      // Any exception from the nested toolbar bind leaves this method as is, naming a toolbar
      // child rather than tbMain.
      ToolbarMainBinding toolbarBinding = ToolbarMainBinding.bind(tbMain);

      return new AnimationSavedBinding((ConstraintLayout) rootView, completeAnimation,
          toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
