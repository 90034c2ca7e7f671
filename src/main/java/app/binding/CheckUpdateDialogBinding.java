/*
 * Inflates or binds dialog_check_update, whose root is the CardView itself, and exposes its cancel
 * and update buttons. Both inflate overloads hand the new view to bind(). bind() requires both
 * buttons and throws an exception naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privitra.animationbatterycharging.R;

/**
 * Binding for dialog_check_update.
 */
public final class CheckUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnUpdate;

  private CheckUpdateDialogBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnUpdate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that root is the card itself; when asked, it is
    // added to the parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnCancel is checked before btnUpdate, so if both are missing the exception names
      // btnCancel.
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // The whole dialog view is the card, so the root is cast to CardView and no separate card
      // field exists.
      return new CheckUpdateDialogBinding((CardView) rootView, btnCancel, btnUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
