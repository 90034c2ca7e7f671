/*
 * Holds typed references to the logo image and four text views of the activity_demo layout, so
 * callers use fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each child by id and either returns a filled binding or
 * throws, naming the first id it could not find. getRoot returns the same view bind received, cast
 * to RelativeLayout, so the layout root must be a RelativeLayout.
 */
package app.binding;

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

public final class DemoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView navigate;

  @NonNull
  public final AppCompatTextView skip;

  private DemoActivityBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView logo,
      @NonNull AppCompatTextView description, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView navigate, @NonNull AppCompatTextView skip) {
    this.rootView = rootView;
    this.logo = logo;
    this.description = description;
    this.name = name;
    this.navigate = navigate;
    this.skip = skip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params derived from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself while still using parent,
    // when given, for its layout params; addView then attaches that root, so bind always gets the
    // root. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.ivLogo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvNavigate;
      AppCompatTextView navigate = ViewBindings.findChildViewById(rootView, id);
      if (navigate == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // given to bind is not a RelativeLayout.
      return new DemoActivityBinding((RelativeLayout) rootView, logo, description, name, navigate,
          skip);
    }
    // id still holds the lookup that failed: if ivLogo and tvDescription were found but tvName was
    // not, id is R.id.tvName and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
