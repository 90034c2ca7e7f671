/*
 * Offers two ways to pick a video for a charging animation: browsing the gallery screen, or
 * recording one with a camera app. For recording, launchVideoCapture creates an empty file in the
 * app's files directory and stores its FileProvider URI in fileUri. It then launches the capture
 * intent through captureLauncher, whose callback is registered in the constructor. On success,
 * that callback reads fileUri back, hands it to EditAnimationActivity and closes this screen, so
 * fileUri is the state shared between launch and result. Ads are placed once the first layout pass
 * reports real view heights, and onComplete repeats that setup.
 */
package com.privitra.animationbatterycharging.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.privitra.animationbatterycharging.R;

import app.binding.CreateAnimationBinding;
import listeners.ColorPickListener;
import app.common.AdManager;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAnimationActivity extends BaseActivity<CreateAnimationBinding> implements ColorPickListener, View.OnClickListener {
    private Uri fileUri;

    private ActivityResultLauncher<Intent> captureLauncher;

    public CreateAnimationActivity() {
        super(CreateAnimationBindingInflater.INSTANCE);
        // The launcher is registered in the constructor because AndroidX requires result launchers
        // to be registered before the activity reaches the started state.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            BaseActivity.Companion.setSkipAppOpenAd(false);
            if (result.getResultCode() == Activity.RESULT_OK) {
                // A successful result with no fileUri set does nothing, and a cancelled or failed
                // capture also leaves the screen open.
                if (fileUri != null) {
                    Uri uri = fileUri;
                    Intent intent = new Intent(this, EditAnimationActivity.class);
                    intent.putExtra("IS_COME", "IS_COME_FROM_CAPTURE");
                    // The extra holds the FileProvider content URI as a string, not a filesystem
                    // path, so the receiver must parse it as a Uri.
                    intent.putExtra("CAPTURE_VIDEO_PATH", uri.toString());
                    launchActivity(intent);
                    finish();
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        captureLauncher = registerForActivityResult;
    }

    private final void setUpAdLayout() {
        getBinding().adsBinding.adContainer.setVisibility(View.GONE);
        getBinding().flNativeAd.setVisibility(View.GONE);

        getBinding().clMain.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Remove the listener to prevent multiple triggers
                getBinding().clMain.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Heights are read inside the layout callback because they are still zero before
                // the first layout pass. For example, clMain at 1800px minus 600px of options and
                // a 150px toolbar leaves 1050px, so the native ad is shown if adsize is below
                // that.
                int totalHideViewsHeight = getBinding().llOptions.getHeight() + getBinding().toolbarBinding.toolbar.getHeight();
                // Show the native ad when there is room for it, else the banner
                if (getBinding().clMain.getHeight() - totalHideViewsHeight > getResources().getDimensionPixelSize(R.dimen.adsize)) {
                    CreateAnimationActivity activity = CreateAnimationActivity.this;
                    FrameLayout nativeAdFrame = getBinding().flNativeAd;
                    Intrinsics.checkNotNullExpressionValue(nativeAdFrame, "flNativeAd");
                    AdManager.showNativeAd(activity, nativeAdFrame, true);
                    getBinding().adsBinding.adContainer.setVisibility(View.GONE);
                } else {
                    CreateAnimationActivity activity = CreateAnimationActivity.this;

                    AdManager.loadBannerAd(activity, getBinding().adsBinding.adContainer);
                    getBinding().flNativeAd.setVisibility(View.GONE);
                }
            }
        });
    }

    private final void initAds() {
        setUpAdLayout();
        AdManager.loadInterstitialAd(this);
    }



    private final void launchVideoCapture(){
        try{
            // The millisecond timestamp gives each capture its own file name, so the exists check
            // is rarely true and the camera writes into a fresh empty file.
            File videoFile = new File(getFilesDir(), getString(R.string.temp_video) + System.currentTimeMillis() + getString(R.string.mp4));
            if (!videoFile.exists()) {
                videoFile.createNewFile();
            }

            // The authority must equal the provider declared for this package plus ".provider",
            // otherwise getUriForFile throws IllegalArgumentException.
            Uri tempVideo = FileProvider.getUriForFile(this, getApplication().getPackageName() + ".provider", videoFile);
            Intrinsics.checkNotNullExpressionValue(tempVideo, "getUriForFile(...)");
            fileUri = tempVideo;

            Intent intentVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intentVideo.putExtra(MediaStore.EXTRA_OUTPUT, tempVideo);
            // A value of 1 requests high quality in MediaStore's scheme, where 0 means low.
            intentVideo.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);

            // Read and write access is granted to every activity that can handle the capture
            // intent, so whichever camera app is chosen can write to the URI. With an empty list
            // no grants are made.
            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intentVideo, PackageManager.MATCH_DEFAULT_ONLY);
            Intrinsics.checkNotNullExpressionValue(resInfoList, "queryIntentActivities(...)");
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, tempVideo, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            captureLauncher.launch(intentVideo);
        } catch (Throwable th){
            // Any failure, including an IOException from createNewFile, propagates unchanged.
            // Writing it as a throw of sneakyThrow's result keeps the compiler satisfied.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is erased at runtime and the caller infers T as RuntimeException, so a checked
        // throwable passes through without a throws clause.
        throw (T) throwable;
    }

    private final void openGallery() {
        launchActivity(new Intent(this, GalleryVideoActivity.class));
    }

    private final void init() {
        Toolbar toolbar = getBinding().toolbarBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "tbMain");
        // The toolbar becomes the action bar before setUpToolbar changes its title and icon.
        setActionBarToolbar(toolbar);
        setUpClickListeners();
        setUpToolbar();
        initAds();
    }

    private final void setUpClickListeners() {
        getBinding().cvGallery.setOnClickListener(this);
        getBinding().cvCamera.setOnClickListener(this);
        getBinding().toolbarBinding.settingsImage.setOnClickListener(this);
    }

    private final void setUpToolbar() {
        getBinding().toolbarBinding.toolbarTitle.setVisibility(View.VISIBLE);
        getBinding().toolbarBinding.toolbarTitle.setText(getString(R.string.gallery));
        // The settings icon is reused as a back arrow; onClick sends ivSettings clicks to
        // onBackPressed.
        getBinding().toolbarBinding.settingsImage.setImageResource(R.drawable.ic_back);
    }

    @Override
    protected ColorPickListener getAdCallback() {
        // Returns this activity as the ColorPickListener, whose onComplete reruns initAds.
        return this;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
       // The interstitial is requested after super.onBackPressed has already begun finishing this
       // activity.
       AdManager.showInterstitialAd(this);
    }

    @Override
    public void onClick(View view) {
        if (view != null && view.getId() == R.id.cvGallery) {
            openGallery();
        } else if (view != null && view.getId() == R.id.cvCamera) {
            launchVideoCapture();
        } else if (view != null && view.getId() == R.id.ivSettings) {
          onBackPressed();
        }
    }

    @Override
    public void onComplete() {
        // Each call adds a new one-shot layout listener and requests another interstitial.
        initAds();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

}
