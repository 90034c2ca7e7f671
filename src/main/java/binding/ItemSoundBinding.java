/*
 * Binds the item_sound row, whose one tracked child is the sound name text, to a LinearLayout
 * root. inflate always inflates detached and leaves attaching to the optional addView step. bind
 * finds the text by ID and builds the binding.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privitra.animationbatterycharging.R;

/**
 * Binding for item_sound, one row of the sound list.
 */
public final class ItemSoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvSoundName;

  private ItemSoundBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvSoundName) {
    this.rootView = rootView;
    this.tvSoundName = tvSoundName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSoundName;
      AppCompatTextView tvSoundName = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundName == null) {
        break missingId;
      }

      return new ItemSoundBinding((LinearLayout) rootView, tvSoundName);
    }
    // Reached only through the break, with id still set to R.id.tvSoundName. Its resource name
    // makes the exception message readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
