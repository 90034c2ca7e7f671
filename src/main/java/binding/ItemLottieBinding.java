/*
 * Gives typed access to the three children of the item_lottie layout: a background image, a
 * LottieAnimationView and a name label. inflate creates the layout detached from any parent, adds
 * it only when asked and then runs bind. bind finds each child by ID and casts the root to
 * FrameLayout. A returned binding never changes its references.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.privitra.animationbatterycharging.R;

/**
 * Binding for item_lottie, one charging animation.
 */
public final class ItemLottieBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final AppCompatTextView tvAnimationName;

  private ItemLottieBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivBackground, @NonNull LottieAnimationView lottieAnimation, @NonNull AppCompatTextView tvAnimationName) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.lottieAnimation = lottieAnimation;
    this.tvAnimationName = tvAnimationName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLottieBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, and the first null lookup breaks out with id still naming
    // that view. For example, a layout lacking both lottieAnimation and tvAnimationName reports
    // lottieAnimation.
    missingId: {
      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.tvAnimationName;
      AppCompatTextView tvAnimationName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimationName == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, so an absent child is reported
      // before a wrong root type would surface.
      return new ItemLottieBinding((FrameLayout) rootView, ivBackground, lottieAnimation, tvAnimationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
