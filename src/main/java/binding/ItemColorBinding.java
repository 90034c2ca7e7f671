/*
 * Inflates or binds item_color, a FrameLayout root holding a frame image and a plain View for the
 * colour. Inflation goes through bind(), which requires ivColorFrame and then viewColor and throws
 * with the first missing one's name.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privitra.animationbatterycharging.R;

/**
 * Binding for item_color, one colour swatch in its frame.
 */
public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivColorFrame;

  @NonNull
  public final View viewColor;

  private ItemColorBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivColorFrame, @NonNull View viewColor) {
    this.rootView = rootView;
    this.ivColorFrame = ivColorFrame;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the FrameLayout; attachToParent true then adds it by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ivColorFrame is missing, viewColor is never looked up, and the message names
      // ivColorFrame.
      id = R.id.ivColorFrame;
      AppCompatImageView ivColorFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivColorFrame == null) {
        break missingId;
      }

      id = R.id.viewColor;
      // viewColor is typed as plain View, so any view class with this id passes the lookup.
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // The root has to be a FrameLayout for this cast to succeed.
      return new ItemColorBinding((FrameLayout) rootView, ivColorFrame, viewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
