/*
 * Inflates or binds sound_picker, a LinearLayout that holds the CustomRecyclerView crAllSound
 * listing the sounds. Both inflate overloads inflate without attaching, add the view to the parent
 * when asked, and then call bind(). bind() requires the list and throws with its id name if it is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.module.view.CustomRecyclerView;
import com.privitra.animationbatterycharging.R;

/**
 * Binding for sound_picker, the popup list of charging sounds.
 */
public final class SoundPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView crAllSound;

  private SoundPickerBinding(@NonNull LinearLayout rootView, @NonNull CustomRecyclerView crAllSound) {
    this.rootView = rootView;
    this.crAllSound = crAllSound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the LinearLayout; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sound_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crAllSound;
      // The found view must actually be a CustomRecyclerView, since the result is assigned to that
      // type.
      CustomRecyclerView crAllSound = ViewBindings.findChildViewById(rootView, id);
      if (crAllSound == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which must match the layout's outer element.
      return new SoundPickerBinding((LinearLayout) rootView, crAllSound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
