/*
 * Binds the activity_battery_info layout: a RelativeLayout root with a battery status card,
 * container, image and two text views, a CustomRecyclerView list, a ProgressBar, two further image
 * and text views, an ads container and a toolbar. Callers get an instance through inflate, or
 * directly through bind with an already inflated tree. bind makes eleven lookups, two of which
 * feed nested bindings, before it builds the object, and any missing id aborts construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privitra.animationbatterycharging.R;
import com.common.module.view.CustomRecyclerView;

public final class BatteryInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdsContainerBinding adsBinding;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * Found through the id crvChargingAnimation; the field name does not match the id, so search by
   * the id when tracing this view in the layout.
   */
  @NonNull
  public final CustomRecyclerView chargingAnimationList;

  @NonNull
  public final ProgressBar bpForUpdate;

  @NonNull
  public final ConstraintLayout clBatteryStatus;

  @NonNull
  public final CardView cvBatteryStatus;

  @NonNull
  public final AppCompatImageView ivBatteryStatus;

  @NonNull
  public final ToolbarMainBinding toolbarBinding;

  @NonNull
  public final AppCompatTextView tvBatteryAvailable;

  @NonNull
  public final AppCompatTextView tvBatteryRemaining;

  /**
   * Several parameters share a type (three AppCompatTextView, two AppCompatImageView), so a
   * swapped argument in the call from bind still compiles; keep that call in step with this list.
   */
  private BatteryInfoBinding(@NonNull RelativeLayout rootView, @NonNull AdsContainerBinding adsBinding,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatTextView appCompatTextView, @NonNull CustomRecyclerView chargingAnimationList,
      @NonNull ProgressBar bpForUpdate, @NonNull ConstraintLayout clBatteryStatus,
      @NonNull CardView cvBatteryStatus, @NonNull AppCompatImageView ivBatteryStatus,
      @NonNull ToolbarMainBinding toolbarBinding, @NonNull AppCompatTextView tvBatteryAvailable,
      @NonNull AppCompatTextView tvBatteryRemaining) {
    this.rootView = rootView;
    this.adsBinding = adsBinding;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView = appCompatTextView;
    this.chargingAnimationList = chargingAnimationList;
    this.bpForUpdate = bpForUpdate;
    this.clBatteryStatus = clBatteryStatus;
    this.cvBatteryStatus = cvBatteryStatus;
    this.ivBatteryStatus = ivBatteryStatus;
    this.toolbarBinding = toolbarBinding;
    this.tvBatteryAvailable = tvBatteryAvailable;
    this.tvBatteryRemaining = tvBatteryRemaining;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent throws
    // at addView on the next line.
    View root = inflater.inflate(R.layout.activity_battery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single error exit: every failed lookup breaks out with id still
    // set to the id just searched, and the code after the block turns it into a message.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.bpForUpdate;
      ProgressBar bpForUpdate = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bpForUpdate == null) {
        break missingId;
      }

      id = R.id.clBatteryStatus;
      ConstraintLayout clBatteryStatus = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBatteryStatus == null) {
        break missingId;
      }

      id = R.id.crvChargingAnimation;
      CustomRecyclerView chargingAnimationList = (CustomRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chargingAnimationList == null) {
        break missingId;
      }

      id = R.id.cvBatteryStatus;
      CardView cvBatteryStatus = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.ivBatteryStatus;
      AppCompatImageView ivBatteryStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryStatus == null) {
        break missingId;
      }

      id = R.id.rlAds;
      View rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }
      // The ads subtree is wrapped by its own binding; an exception from that bind passes straight
      // out of this method.
      AdsContainerBinding adsBinding = AdsContainerBinding.bind(rlAds);

      id = com.module.R.id.tbMain;
      View tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }
      // The tbMain id is taken from com.module.R rather than this package's R.
      // ToolbarMainBinding.bind then requires the toolbar's own children and throws its own
      // missing-id exception if one is absent, before the two remaining text views are checked.
      ToolbarMainBinding toolbarBinding = ToolbarMainBinding.bind(tbMain);

      id = R.id.tvBatteryAvailable;
      AppCompatTextView tvBatteryAvailable = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryAvailable == null) {
        break missingId;
      }

      id = R.id.tvBatteryRemaining;
      AppCompatTextView tvBatteryRemaining = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryRemaining == null) {
        break missingId;
      }

      return new BatteryInfoBinding((RelativeLayout) rootView, adsBinding, appCompatImageView2,
          appCompatTextView, chargingAnimationList, bpForUpdate, clBatteryStatus, cvBatteryStatus,
          ivBatteryStatus, toolbarBinding, tvBatteryAvailable, tvBatteryRemaining);
    }
    // getResourceName yields the full package:type/entry name, so a missing tvBatteryRemaining
    // gives a message ending in id/tvBatteryRemaining; it throws Resources.NotFoundException
    // instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
