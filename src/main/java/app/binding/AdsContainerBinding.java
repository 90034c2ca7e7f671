/*
 * Wraps an already inflated view tree whose root is a RelativeLayout and finds its one required
 * child, the FrameLayout adContainer. There is no inflate method, so callers always pass bind() a
 * view that was inflated elsewhere.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privitra.animationbatterycharging.R;

/**
 * Binding for ads_container, the banner slot that screens include as rlAds.
 */
public final class AdsContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  private AdsContainerBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsContainerBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the failure path after it can still tell which
    // lookup came back null.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other root type throws ClassCastException
      // here, not the missing-view error.
      return new AdsContainerBinding((RelativeLayout) rootView, adContainer);
    }
    // Reached only when the lookup returned null; the resource name of that id is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
