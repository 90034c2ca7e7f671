/*
 * Inflates or binds dialog_permission_choice. It exposes an allow button, a deny button and the
 * inner card that sits under a RelativeLayout root. Inflation always goes through bind(), which
 * checks btnAllow, btnDeny and cvMain in that order. It builds the binding only when all three are
 * present, and otherwise it throws with the name of the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privitra.animationbatterycharging.R;

/**
 * Binding for dialog_permission_choice.
 */
public final class PermissionChoiceDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final AppCompatButton btnDeny;

  @NonNull
  public final CardView cvMain;

  private PermissionChoiceDialogBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnAllow, @NonNull AppCompatButton btnDeny, @NonNull CardView cvMain) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnDeny = btnDeny;
    this.cvMain = cvMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself, so root is the RelativeLayout; attaching
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionChoiceDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing btnAllow stops the lookups before btnDeny or cvMain are tried.
      id = R.id.btnAllow;
      AppCompatButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btnDeny;
      AppCompatButton btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      // cvMain is a child found by id, unlike layouts whose root is the card, so the root and the
      // card are separate objects here.
      id = R.id.cvMain;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      // The root must be a RelativeLayout to pass this cast.
      return new PermissionChoiceDialogBinding((RelativeLayout) rootView, btnAllow, btnDeny, cvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
