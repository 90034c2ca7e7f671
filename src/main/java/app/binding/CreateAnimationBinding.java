/*
 * Binds the activity_create_animation layout: a RelativeLayout root holding two CardViews, two
 * image views, four text views, a LinearLayout, a ConstraintLayout, a FrameLayout, an ads
 * container and a toolbar. inflate builds the tree and passes it to bind. bind resolves thirteen
 * children in a fixed order, wraps the ads and toolbar subtrees in nested bindings and exposes the
 * root a second time as rlMain.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

public final class CreateAnimationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdsContainerBinding adsBinding;

  @NonNull
  public final CardView cvCamera;

  @NonNull
  public final CardView cvGallery;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final AppCompatImageView ivCameraImage;

  @NonNull
  public final AppCompatImageView ivGalleryImage;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LinearLayout llOptions;

  /**
   * Holds the same object as the root returned by getRoot, not a separate child, so changes made
   * through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ToolbarMainBinding toolbarBinding;

  @NonNull
  public final AppCompatTextView tvCameraText;

  @NonNull
  public final AppCompatTextView tvGalleryText;

  @NonNull
  public final AppCompatTextView tvMainCameraText;

  @NonNull
  public final AppCompatTextView tvMainGalleryText;

  /**
   * Same-type parameters sit side by side (two CardView, two AppCompatImageView, four
   * AppCompatTextView, and rootView and rlMain as RelativeLayout), so a misordered call from bind
   * compiles but binds the wrong views.
   */
  private CreateAnimationBinding(@NonNull RelativeLayout rootView,
      @NonNull AdsContainerBinding adsBinding, @NonNull CardView cvCamera,
      @NonNull CardView cvGallery, @NonNull FrameLayout flNativeAd,
      @NonNull AppCompatImageView ivCameraImage, @NonNull AppCompatImageView ivGalleryImage,
      @NonNull ConstraintLayout clMain, @NonNull LinearLayout llOptions, @NonNull RelativeLayout rlMain,
      @NonNull ToolbarMainBinding toolbarBinding, @NonNull AppCompatTextView tvCameraText,
      @NonNull AppCompatTextView tvGalleryText, @NonNull AppCompatTextView tvMainCameraText,
      @NonNull AppCompatTextView tvMainGalleryText) {
    this.rootView = rootView;
    this.adsBinding = adsBinding;
    this.cvCamera = cvCamera;
    this.cvGallery = cvGallery;
    this.flNativeAd = flNativeAd;
    this.ivCameraImage = ivCameraImage;
    this.ivGalleryImage = ivGalleryImage;
    this.clMain = clMain;
    this.llOptions = llOptions;
    this.rlMain = rlMain;
    this.toolbarBinding = toolbarBinding;
    this.tvCameraText = tvCameraText;
    this.tvGalleryText = tvGalleryText;
    this.tvMainCameraText = tvMainCameraText;
    this.tvMainGalleryText = tvMainGalleryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout params; the manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAnimationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in id-name order, and the first absent view ends the block with id still holding
    // its id; later views are not checked.
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cvCamera;
      CardView cvCamera = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvCamera == null) {
        break missingId;
      }

      id = R.id.cvGallery;
      CardView cvGallery = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvGallery == null) {
        break missingId;
      }

      id = R.id.flNativeAd;
      FrameLayout flNativeAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNativeAd == null) {
        break missingId;
      }

      id = R.id.ivCameraImage;
      AppCompatImageView ivCameraImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCameraImage == null) {
        break missingId;
      }

      id = R.id.ivGalleryImage;
      AppCompatImageView ivGalleryImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryImage == null) {
        break missingId;
      }

      id = R.id.llOptions;
      LinearLayout llOptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.rlAds;
      View rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }
      // The ads subtree gets its own nested binding, and any exception it throws escapes this
      // method directly.
      AdsContainerBinding adsBinding = AdsContainerBinding.bind(rlAds);

      // No lookup is made for rlMain because the root itself is taken, so id is not updated here;
      // a root that is not a RelativeLayout throws ClassCastException at this point, before the
      // toolbar and text views are checked.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = com.module.R.id.tbMain;
      View tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }
      // tbMain comes from com.module.R; the nested toolbar bind enforces its own required
      // children.
      ToolbarMainBinding toolbarBinding = ToolbarMainBinding.bind(tbMain);

      id = R.id.tvCameraText;
      AppCompatTextView tvCameraText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCameraText == null) {
        break missingId;
      }

      id = R.id.tvGalleryText;
      AppCompatTextView tvGalleryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryText == null) {
        break missingId;
      }

      id = R.id.tvMainCameraText;
      AppCompatTextView tvMainCameraText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMainCameraText == null) {
        break missingId;
      }

      id = R.id.tvMainGalleryText;
      AppCompatTextView tvMainGalleryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMainGalleryText == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and rlMain are the same object.
      return new CreateAnimationBinding((RelativeLayout) rootView, adsBinding, cvCamera, cvGallery,
          flNativeAd, ivCameraImage, ivGalleryImage, clMain, llOptions, rlMain, toolbarBinding, tvCameraText,
          tvGalleryText, tvMainCameraText, tvMainGalleryText);
    }
    // The message carries the full resource name, for example one ending in id/tvMainGalleryText
    // when that last view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
