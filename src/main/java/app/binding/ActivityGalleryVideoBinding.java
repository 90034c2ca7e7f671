/*
 * Gives typed access to the activity_gallery_video layout under a RelativeLayout root. The fields
 * are a CustomRecyclerView, an image and a text view, a progress bar, and two included sections
 * wrapped as AdsContainerBinding and ToolbarMainBinding. As in the other bindings of this package,
 * inflate defers to bind, which runs six lookups in a fixed order and throws a
 * NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.privitra.animationbatterycharging.R;
import com.common.module.view.CustomRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGalleryVideoBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final CustomRecyclerView crvViewVideos;

    public final AppCompatImageView ivEmptyVideo;

    public final ProgressBar pbProgress;

    /**
     * The included view is found as a plain View and handed to AdsContainerBinding.bind, so this
     * class places no requirement on its class.
     */
    public final AdsContainerBinding rlAds;

    public final ToolbarMainBinding tbMain;

    public final AppCompatTextView tvEmptyVideoText;

    private ActivityGalleryVideoBinding(RelativeLayout rootView,
            CustomRecyclerView crvViewVideos, AppCompatImageView ivEmptyVideo,
            ProgressBar pbProgress, AdsContainerBinding rlAds, ToolbarMainBinding tbMain,
            AppCompatTextView tvEmptyVideoText) {
        this.rootView = rootView;
        this.crvViewVideos = crvViewVideos;
        this.ivEmptyVideo = ivEmptyVideo;
        this.pbProgress = pbProgress;
        this.rlAds = rlAds;
        this.tbMain = tbMain;
        this.tvEmptyVideoText = tvEmptyVideoText;
    }

    /**
     * Checks run in this order: crvViewVideos, ivEmptyVideo, pbProgress, rlAds, tbMain,
     * tvEmptyVideoText. If both pbProgress and tvEmptyVideoText are missing, only pbProgress is
     * reported.
     */
    public static ActivityGalleryVideoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.crvViewVideos;
            CustomRecyclerView crvViewVideos = (CustomRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (crvViewVideos == null) {
                break missingId;
            }

            id = R.id.ivEmptyVideo;
            AppCompatImageView ivEmptyVideo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyVideo == null) {
                break missingId;
            }

            id = R.id.pbProgress;
            ProgressBar pbProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.rlAds;
            View rlAds = ViewBindings.findChildViewById(rootView, id);
            if (rlAds == null) {
                break missingId;
            }
            AdsContainerBinding binding_rlAds = AdsContainerBinding.bind(rlAds);

            // This id comes from com.module.R, while every other id here comes from this app's R.
            id = com.module.R.id.tbMain;
            View tbMain = ViewBindings.findChildViewById(rootView, id);
            if (tbMain == null) {
                break missingId;
            }
            ToolbarMainBinding binding_tbMain = ToolbarMainBinding.bind(tbMain);

            id = R.id.tvEmptyVideoText;
            AppCompatTextView tvEmptyVideoText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyVideoText == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a RelativeLayout fails with
            // ClassCastException only after all six lookups have passed.
            return new ActivityGalleryVideoBinding((RelativeLayout) rootView, crvViewVideos,
                    ivEmptyVideo, pbProgress, binding_rlAds, binding_tbMain, tvEmptyVideoText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityGalleryVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityGalleryVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the returned view is the layout root, which bind requires; a
        // null parent together with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_gallery_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
