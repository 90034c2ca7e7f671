/*
 * Binds the activity_device_info layout to typed fields: caption and value text views, plain
 * divider views, RAM and storage images and texts, a card with a constraint layout, three
 * generically named views, and two nested bindings for an ads container and a toolbar. inflate
 * builds the tree without letting the inflater attach it, optionally adds it to a parent, and
 * passes the root to bind. bind looks up every child by id and builds each nested binding as soon
 * as its container is found. It then either returns one binding holding all the references or
 * throws, naming the first id it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privitra.animationbatterycharging.R;

public final class DeviceInfoActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view bind received, cast to RelativeLayout, so the
   * layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Built by passing the view found under id rlAds to AdsContainerBinding.bind; only that
   * container is looked up in this class, and its inner views are left to that binding.
   */
  @NonNull
  public final AdsContainerBinding adsBinding;

  @NonNull
  public final AppCompatTextView androidIdLabel;

  /**
   * Divider fields are typed as plain View because their lookups ask for no narrower type. Each is
   * filled from an id whose name starts with view, e.g. androidIdDivider comes from viewAndroidID,
   * so field names and ids do not match one to one.
   */
  @NonNull
  public final View androidIdDivider;

  @NonNull
  public final AppCompatTextView androidIdText;

  /**
   * The card and the constraint layout are looked up separately by their own ids, cvBatteryStatus
   * and clBatteryStatus, so both must exist in the tree for bind to succeed.
   */
  @NonNull
  public final CardView batteryStatusCard;

  @NonNull
  public final ConstraintLayout batteryStatusLayout;

  @NonNull
  public final AppCompatTextView boardLabel;

  @NonNull
  public final AppCompatTextView boardText;

  @NonNull
  public final AppCompatTextView buildLabel;

  @NonNull
  public final View buildDivider;

  @NonNull
  public final AppCompatTextView buildText;

  @NonNull
  public final AppCompatTextView deviceCompanyText;

  @NonNull
  public final AppCompatTextView deviceLabel;

  @NonNull
  public final View deviceDivider;

  @NonNull
  public final AppCompatTextView deviceModelLabel;

  @NonNull
  public final AppCompatTextView deviceText;

  @NonNull
  public final AppCompatTextView kernelLabel;

  @NonNull
  public final View kernelDivider;

  @NonNull
  public final AppCompatTextView kernelText;

  @NonNull
  public final AppCompatTextView manufactureLabel;

  @NonNull
  public final View manufactureDivider;

  @NonNull
  public final AppCompatTextView manufactureText;

  @NonNull
  public final AppCompatTextView modelLabel;

  @NonNull
  public final View modelDivider;

  @NonNull
  public final AppCompatTextView modelText;

  @NonNull
  public final AppCompatTextView productLabel;

  @NonNull
  public final View productDivider;

  @NonNull
  public final AppCompatTextView productText;

  /**
   * RAM and storage each have a title, a detail text, an image and an icon, found by tvRamTitle,
   * tvRamDetail, ivRam and ivRamIcon and by the matching storage ids.
   */
  @NonNull
  public final AppCompatTextView ramDetail;

  @NonNull
  public final AppCompatImageView ramIcon;

  @NonNull
  public final AppCompatImageView ramImage;

  @NonNull
  public final AppCompatTextView ramTitle;

  @NonNull
  public final AppCompatTextView releaseLabel;

  @NonNull
  public final View releaseDivider;

  @NonNull
  public final AppCompatTextView releaseText;

  @NonNull
  public final AppCompatTextView storageDetail;

  @NonNull
  public final AppCompatImageView storageIcon;

  @NonNull
  public final AppCompatImageView storageImage;

  @NonNull
  public final AppCompatTextView storageTitle;

  /**
   * These three fields come from the ids appCompatImageView2, appCompatImageView3 and
   * appCompatTextView2, and they are the first views bind looks up.
   */
  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * Built from the view with id tbMain, which is read from com.module.R rather than this app's R,
   * so that id is declared in another module's resources.
   */
  @NonNull
  public final ToolbarMainBinding toolbarBinding;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a view; parameter order follows the fields, not the order bind looks views up in.
   */
  private DeviceInfoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AdsContainerBinding adsBinding, @NonNull AppCompatTextView androidIdLabel,
      @NonNull View androidIdDivider, @NonNull AppCompatTextView androidIdText,
      @NonNull CardView batteryStatusCard, @NonNull ConstraintLayout batteryStatusLayout,
      @NonNull AppCompatTextView boardLabel, @NonNull AppCompatTextView boardText,
      @NonNull AppCompatTextView buildLabel, @NonNull View buildDivider,
      @NonNull AppCompatTextView buildText, @NonNull AppCompatTextView deviceCompanyText,
      @NonNull AppCompatTextView deviceLabel, @NonNull View deviceDivider,
      @NonNull AppCompatTextView deviceModelLabel, @NonNull AppCompatTextView deviceText,
      @NonNull AppCompatTextView kernelLabel, @NonNull View kernelDivider,
      @NonNull AppCompatTextView kernelText, @NonNull AppCompatTextView manufactureLabel,
      @NonNull View manufactureDivider, @NonNull AppCompatTextView manufactureText,
      @NonNull AppCompatTextView modelLabel, @NonNull View modelDivider,
      @NonNull AppCompatTextView modelText, @NonNull AppCompatTextView productLabel,
      @NonNull View productDivider, @NonNull AppCompatTextView productText,
      @NonNull AppCompatTextView ramDetail, @NonNull AppCompatImageView ramIcon,
      @NonNull AppCompatImageView ramImage, @NonNull AppCompatTextView ramTitle,
      @NonNull AppCompatTextView releaseLabel, @NonNull View releaseDivider,
      @NonNull AppCompatTextView releaseText, @NonNull AppCompatTextView storageDetail,
      @NonNull AppCompatImageView storageIcon, @NonNull AppCompatImageView storageImage,
      @NonNull AppCompatTextView storageTitle, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView imageView3, @NonNull AppCompatTextView textView2,
      @NonNull ToolbarMainBinding toolbarBinding) {
    this.rootView = rootView;
    this.adsBinding = adsBinding;
    this.androidIdLabel = androidIdLabel;
    this.androidIdDivider = androidIdDivider;
    this.androidIdText = androidIdText;
    this.batteryStatusCard = batteryStatusCard;
    this.batteryStatusLayout = batteryStatusLayout;
    this.boardLabel = boardLabel;
    this.boardText = boardText;
    this.buildLabel = buildLabel;
    this.buildDivider = buildDivider;
    this.buildText = buildText;
    this.deviceCompanyText = deviceCompanyText;
    this.deviceLabel = deviceLabel;
    this.deviceDivider = deviceDivider;
    this.deviceModelLabel = deviceModelLabel;
    this.deviceText = deviceText;
    this.kernelLabel = kernelLabel;
    this.kernelDivider = kernelDivider;
    this.kernelText = kernelText;
    this.manufactureLabel = manufactureLabel;
    this.manufactureDivider = manufactureDivider;
    this.manufactureText = manufactureText;
    this.modelLabel = modelLabel;
    this.modelDivider = modelDivider;
    this.modelText = modelText;
    this.productLabel = productLabel;
    this.productDivider = productDivider;
    this.productText = productText;
    this.ramDetail = ramDetail;
    this.ramIcon = ramIcon;
    this.ramImage = ramImage;
    this.ramTitle = ramTitle;
    this.releaseLabel = releaseLabel;
    this.releaseDivider = releaseDivider;
    this.releaseText = releaseText;
    this.storageDetail = storageDetail;
    this.storageIcon = storageIcon;
    this.storageImage = storageImage;
    this.storageTitle = storageTitle;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView2 = textView2;
    this.toolbarBinding = toolbarBinding;
  }

  /**
   * Returns the cast layout root, not a parent that inflate may have added it to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root gets no layout params derived from a parent and
   * stays detached.
   */
  @NonNull
  public static DeviceInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself while still using parent,
    // when given, to build its layout params; addView then attaches that root, so bind always gets
    // the root. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups are independent of each other; their order only decides which id is reported when
   * several views are missing and has no effect on the binding returned when all are found.
   */
  @NonNull
  public static DeviceInfoActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one jumps to the error below.
    int id;
    // id is declared outside the labeled block so it is still readable after a break, where it
    // holds the id of the lookup that failed.
    missingId: {
      // findChildViewById returns null when no descendant has the id, which is the only case that
      // breaks out; a found view of the wrong class instead fails at the assignment with
      // ClassCastException.
      id = R.id.appCompatImageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.clBatteryStatus;
      ConstraintLayout batteryStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryStatusLayout == null) {
        break missingId;
      }

      id = R.id.cvBatteryStatus;
      CardView batteryStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (batteryStatusCard == null) {
        break missingId;
      }

      // ivRam and ivRamIcon are separate, required views; a layout that drops either one makes
      // bind throw even though the other RAM views exist.
      id = R.id.ivRam;
      AppCompatImageView ramImage = ViewBindings.findChildViewById(rootView, id);
      if (ramImage == null) {
        break missingId;
      }

      id = R.id.ivRamIcon;
      AppCompatImageView ramIcon = ViewBindings.findChildViewById(rootView, id);
      if (ramIcon == null) {
        break missingId;
      }

      id = R.id.ivStorage;
      AppCompatImageView storageImage = ViewBindings.findChildViewById(rootView, id);
      if (storageImage == null) {
        break missingId;
      }

      id = R.id.ivStorageIcon;
      AppCompatImageView storageIcon = ViewBindings.findChildViewById(rootView, id);
      if (storageIcon == null) {
        break missingId;
      }

      // Only the container itself is checked here; it is typed View because it is handed straight
      // to AdsContainerBinding.bind below rather than stored.
      id = R.id.rlAds;
      View rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }
      AdsContainerBinding adsBinding = AdsContainerBinding.bind(rlAds);

      // A missing toolbar is reported like any other view, since id is set to this value before
      // the lookup.
      id = com.module.R.id.tbMain;
      View tbMain = ViewBindings.findChildViewById(rootView, id);
      if (tbMain == null) {
        break missingId;
      }
      // The nested bindings are built in the middle of the lookups, so if AdsContainerBinding.bind
      // or ToolbarMainBinding.bind throws, that error surfaces before any later missing id here is
      // checked.
      ToolbarMainBinding toolbarBinding = ToolbarMainBinding.bind(tbMain);

      // From here most captions are followed by a value view whose id ends in ShowText, e.g.
      // tvAndroidID and tvAndroidIDShowText become androidIdLabel and androidIdText; both must
      // exist.
      id = R.id.tvAndroidID;
      AppCompatTextView androidIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (androidIdLabel == null) {
        break missingId;
      }

      id = R.id.tvAndroidIDShowText;
      AppCompatTextView androidIdText = ViewBindings.findChildViewById(rootView, id);
      if (androidIdText == null) {
        break missingId;
      }

      id = R.id.tvBoard;
      AppCompatTextView boardLabel = ViewBindings.findChildViewById(rootView, id);
      if (boardLabel == null) {
        break missingId;
      }

      id = R.id.tvBoardShowText;
      AppCompatTextView boardText = ViewBindings.findChildViewById(rootView, id);
      if (boardText == null) {
        break missingId;
      }

      id = R.id.tvBuild;
      AppCompatTextView buildLabel = ViewBindings.findChildViewById(rootView, id);
      if (buildLabel == null) {
        break missingId;
      }

      id = R.id.tvBuildShowText;
      AppCompatTextView buildText = ViewBindings.findChildViewById(rootView, id);
      if (buildText == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      AppCompatTextView deviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (deviceLabel == null) {
        break missingId;
      }

      id = R.id.tvDeviceCompany;
      AppCompatTextView deviceCompanyText = ViewBindings.findChildViewById(rootView, id);
      if (deviceCompanyText == null) {
        break missingId;
      }

      id = R.id.tvDeviceModelName;
      AppCompatTextView deviceModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (deviceModelLabel == null) {
        break missingId;
      }

      id = R.id.tvDeviceShowText;
      AppCompatTextView deviceText = ViewBindings.findChildViewById(rootView, id);
      if (deviceText == null) {
        break missingId;
      }

      id = R.id.tvKernel;
      AppCompatTextView kernelLabel = ViewBindings.findChildViewById(rootView, id);
      if (kernelLabel == null) {
        break missingId;
      }

      id = R.id.tvKernelShowText;
      AppCompatTextView kernelText = ViewBindings.findChildViewById(rootView, id);
      if (kernelText == null) {
        break missingId;
      }

      id = R.id.tvManufacture;
      AppCompatTextView manufactureLabel = ViewBindings.findChildViewById(rootView, id);
      if (manufactureLabel == null) {
        break missingId;
      }

      id = R.id.tvManufactureShowText;
      AppCompatTextView manufactureText = ViewBindings.findChildViewById(rootView, id);
      if (manufactureText == null) {
        break missingId;
      }

      id = R.id.tvModel;
      AppCompatTextView modelLabel = ViewBindings.findChildViewById(rootView, id);
      if (modelLabel == null) {
        break missingId;
      }

      id = R.id.tvModelShowText;
      AppCompatTextView modelText = ViewBindings.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      AppCompatTextView productLabel = ViewBindings.findChildViewById(rootView, id);
      if (productLabel == null) {
        break missingId;
      }

      id = R.id.tvProductShowText;
      AppCompatTextView productText = ViewBindings.findChildViewById(rootView, id);
      if (productText == null) {
        break missingId;
      }

      id = R.id.tvRamDetail;
      AppCompatTextView ramDetail = ViewBindings.findChildViewById(rootView, id);
      if (ramDetail == null) {
        break missingId;
      }

      id = R.id.tvRamTitle;
      AppCompatTextView ramTitle = ViewBindings.findChildViewById(rootView, id);
      if (ramTitle == null) {
        break missingId;
      }

      id = R.id.tvRelease;
      AppCompatTextView releaseLabel = ViewBindings.findChildViewById(rootView, id);
      if (releaseLabel == null) {
        break missingId;
      }

      id = R.id.tvReleaseShowText;
      AppCompatTextView releaseText = ViewBindings.findChildViewById(rootView, id);
      if (releaseText == null) {
        break missingId;
      }

      id = R.id.tvStorageDetail;
      AppCompatTextView storageDetail = ViewBindings.findChildViewById(rootView, id);
      if (storageDetail == null) {
        break missingId;
      }

      id = R.id.tvStorageTitle;
      AppCompatTextView storageTitle = ViewBindings.findChildViewById(rootView, id);
      if (storageTitle == null) {
        break missingId;
      }

      // The divider lookups come last; their local names follow the ids, and the constructor call
      // below passes each one in the slot of the matching divider field.
      id = R.id.viewAndroidID;
      View viewAndroidID = ViewBindings.findChildViewById(rootView, id);
      if (viewAndroidID == null) {
        break missingId;
      }

      id = R.id.viewBuild;
      View viewBuild = ViewBindings.findChildViewById(rootView, id);
      if (viewBuild == null) {
        break missingId;
      }

      id = R.id.viewDevice;
      View viewDevice = ViewBindings.findChildViewById(rootView, id);
      if (viewDevice == null) {
        break missingId;
      }

      id = R.id.viewKernel;
      View viewKernel = ViewBindings.findChildViewById(rootView, id);
      if (viewKernel == null) {
        break missingId;
      }

      id = R.id.viewManufacture;
      View viewManufacture = ViewBindings.findChildViewById(rootView, id);
      if (viewManufacture == null) {
        break missingId;
      }

      id = R.id.viewModel;
      View viewModel = ViewBindings.findChildViewById(rootView, id);
      if (viewModel == null) {
        break missingId;
      }

      id = R.id.viewProduct;
      View viewProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewProduct == null) {
        break missingId;
      }

      id = R.id.viewRelease;
      View viewRelease = ViewBindings.findChildViewById(rootView, id);
      if (viewRelease == null) {
        break missingId;
      }

      // Arguments follow the constructor's field order, not the lookup order: viewAndroidID lands
      // in androidIdDivider between androidIdLabel and androidIdText, and the three views found
      // first go near the end. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new DeviceInfoActivityBinding((RelativeLayout) rootView, adsBinding, androidIdLabel,
          viewAndroidID, androidIdText, batteryStatusCard, batteryStatusLayout, boardLabel,
          boardText, buildLabel, viewBuild, buildText, deviceCompanyText, deviceLabel, viewDevice,
          deviceModelLabel, deviceText, kernelLabel, viewKernel, kernelText, manufactureLabel,
          viewManufacture, manufactureText, modelLabel, viewModel, modelText, productLabel,
          viewProduct, productText, ramDetail, ramIcon, ramImage, ramTitle, releaseLabel,
          viewRelease, releaseText, storageDetail, storageIcon, storageImage, storageTitle,
          imageView2, imageView3, textView2, toolbarBinding);
    }
    // Reached only through a break: if every view up to tvBoard was found but tvBoardShowText was
    // not, id is R.id.tvBoardShowText and the message ends with that id's full resource name.
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
