/*
 * Inflates or binds dialog_battery and exposes its two buttons, its card and its message text as
 * final fields. Both inflate overloads end in bind(), which looks up the four children in a fixed
 * order and builds the binding only if all of them are found. The first child that is absent ends
 * the search, and its name goes into the thrown exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privitra.animationbatterycharging.R;

/**
 * Binding for dialog_battery; its card carries the message and the buttons.
 */
public final class BatteryDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final AppCompatTextView tvMessage;

  private BatteryDialogBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnAllow, @NonNull AppCompatButton btnCancel, @NonNull CardView cvMain, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnCancel = btnCancel;
    this.cvMain = cvMain;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate() returns the layout's own root rather than
    // the parent, and the parent only supplies layout params. Attaching is done by hand below,
    // which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order btnAllow, btnCancel, cvMain, tvMessage. If btnCancel and
      // tvMessage were both missing, the exception would name btnCancel, because the block is left
      // at the first null.
      id = R.id.btnAllow;
      AppCompatButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cvMain;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be the RelativeLayout that the layout declares, or this cast fails.
      return new BatteryDialogBinding((RelativeLayout) rootView, btnAllow, btnCancel, cvMain, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
