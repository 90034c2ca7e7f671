/*
 * Binds a navigation drawer view tree rooted at a ConstraintLayout with four inner
 * ConstraintLayouts, three image views, eight text views and five plain View children. Only bind
 * is offered, so the caller must supply a tree that is already inflated. bind resolves all twenty
 * children in a fixed order and stops at the first missing one. The resulting fields are final and
 * refer to views inside the given root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privitra.animationbatterycharging.R;

public final class NavDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addFreeText;

  @NonNull
  public final AppCompatTextView checkUpdateText;

  /**
   * Typed as plain View: bind performs no cast for the five line views, so any view class under
   * these ids is accepted.
   */
  @NonNull
  public final View checkUpdateLine;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ConstraintLayout clScroll;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivInApp;

  /**
   * Despite the iv prefix, this is looked up and cast as a ConstraintLayout; changing the layout
   * to put an image view under this id would make bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivMainBack;

  @NonNull
  public final AppCompatImageView ivNavHeaderBack;

  @NonNull
  public final AppCompatImageView ivNavMainHeaderCard;

  @NonNull
  public final AppCompatTextView licenceCreditsText;

  @NonNull
  public final View licenceCreditsLine;

  @NonNull
  public final AppCompatTextView mainHeaderText;

  @NonNull
  public final AppCompatTextView privacyPolicyText;

  @NonNull
  public final View privacyPolicyLine;

  @NonNull
  public final AppCompatTextView rateAppText;

  @NonNull
  public final View rateAppLine;

  @NonNull
  public final AppCompatTextView shareAppText;

  @NonNull
  public final View shareAppLine;

  @NonNull
  public final AppCompatTextView userConsentText;

  /**
   * Same-type parameters are long runs here (eight AppCompatTextView, five View, three
   * AppCompatImageView, and ConstraintLayout for the root and four children), so a swapped
   * argument in the call from bind compiles silently; keep the two lists aligned.
   */
  private NavDrawerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView addFreeText,
      @NonNull AppCompatTextView checkUpdateText, @NonNull View checkUpdateLine,
      @NonNull ConstraintLayout clMenu, @NonNull ConstraintLayout clScroll,
      @NonNull ConstraintLayout clTop, @NonNull AppCompatImageView ivInApp,
      @NonNull ConstraintLayout ivMainBack, @NonNull AppCompatImageView ivNavHeaderBack,
      @NonNull AppCompatImageView ivNavMainHeaderCard, @NonNull AppCompatTextView licenceCreditsText,
      @NonNull View licenceCreditsLine, @NonNull AppCompatTextView mainHeaderText,
      @NonNull AppCompatTextView privacyPolicyText, @NonNull View privacyPolicyLine,
      @NonNull AppCompatTextView rateAppText, @NonNull View rateAppLine,
      @NonNull AppCompatTextView shareAppText, @NonNull View shareAppLine,
      @NonNull AppCompatTextView userConsentText) {
    this.rootView = rootView;
    this.addFreeText = addFreeText;
    this.checkUpdateText = checkUpdateText;
    this.checkUpdateLine = checkUpdateLine;
    this.clMenu = clMenu;
    this.clScroll = clScroll;
    this.clTop = clTop;
    this.ivInApp = ivInApp;
    this.ivMainBack = ivMainBack;
    this.ivNavHeaderBack = ivNavHeaderBack;
    this.ivNavMainHeaderCard = ivNavMainHeaderCard;
    this.licenceCreditsText = licenceCreditsText;
    this.licenceCreditsLine = licenceCreditsLine;
    this.mainHeaderText = mainHeaderText;
    this.privacyPolicyText = privacyPolicyText;
    this.privacyPolicyLine = privacyPolicyLine;
    this.rateAppText = rateAppText;
    this.rateAppLine = rateAppLine;
    this.shareAppText = shareAppText;
    this.shareAppLine = shareAppLine;
    this.userConsentText = userConsentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks run in id-name order rather than field order, and several fields take different names
   * from their ids: addFreeText comes from tvAddFreeText, checkUpdateText from tvCheckUpdate, and
   * checkUpdateLine from viewLineCheckUpdate, so trace views by id.
   */
  @NonNull
  public static NavDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clMenu;
      ConstraintLayout clMenu = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.clScroll;
      ConstraintLayout clScroll = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clScroll == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // R.id.ivInApp is also looked up by ToolbarMainBinding; each bind searches only below the
      // root it is given.
      id = R.id.ivInApp;
      AppCompatImageView ivInApp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInApp == null) {
        break missingId;
      }

      id = R.id.ivMainBack;
      ConstraintLayout ivMainBack = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivMainBack == null) {
        break missingId;
      }

      id = R.id.ivNavHeaderBack;
      AppCompatImageView ivNavHeaderBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNavHeaderBack == null) {
        break missingId;
      }

      id = R.id.ivNavMainHeaderCard;
      AppCompatImageView ivNavMainHeaderCard = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNavMainHeaderCard == null) {
        break missingId;
      }

      id = R.id.tvAddFreeText;
      AppCompatTextView addFreeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (addFreeText == null) {
        break missingId;
      }

      id = R.id.tvCheckUpdate;
      AppCompatTextView checkUpdateText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateText == null) {
        break missingId;
      }

      id = R.id.tvLicenceCredits;
      AppCompatTextView licenceCreditsText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (licenceCreditsText == null) {
        break missingId;
      }

      id = R.id.tvMainHeaderText;
      AppCompatTextView mainHeaderText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderText == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      AppCompatTextView privacyPolicyText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.tvRateApp;
      AppCompatTextView rateAppText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rateAppText == null) {
        break missingId;
      }

      id = R.id.tvShareApp;
      AppCompatTextView shareAppText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (shareAppText == null) {
        break missingId;
      }

      id = R.id.tvUserConsent;
      AppCompatTextView userConsentText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userConsentText == null) {
        break missingId;
      }

      // The five line views are checked last, so a missing divider is reported only when every
      // text and image view above was found.
      id = R.id.viewLineCheckUpdate;
      View checkUpdateLine = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateLine == null) {
        break missingId;
      }

      id = R.id.viewLineLicenceCredits;
      View licenceCreditsLine = ViewBindings.findChildViewById(rootView, id);
      if (licenceCreditsLine == null) {
        break missingId;
      }

      id = R.id.viewLinePrivacyPolicy;
      View privacyPolicyLine = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLine == null) {
        break missingId;
      }

      id = R.id.viewLineRateApp;
      View rateAppLine = ViewBindings.findChildViewById(rootView, id);
      if (rateAppLine == null) {
        break missingId;
      }

      id = R.id.viewLineShareApp;
      View shareAppLine = ViewBindings.findChildViewById(rootView, id);
      if (shareAppLine == null) {
        break missingId;
      }

      // The root is cast only after all twenty lookups succeed, so a root of another type fails
      // here with ClassCastException rather than with a missing-id message.
      return new NavDrawerBinding((ConstraintLayout) rootView, addFreeText, checkUpdateText,
          checkUpdateLine, clMenu, clScroll, clTop, ivInApp, ivMainBack, ivNavHeaderBack,
          ivNavMainHeaderCard, licenceCreditsText, licenceCreditsLine, mainHeaderText,
          privacyPolicyText, privacyPolicyLine, rateAppText, rateAppLine, shareAppText, shareAppLine,
          userConsentText);
    }
    // The id left from the failed lookup becomes a full resource name, for example one ending in
    // id/viewLineShareApp when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
