/*
 * Holds typed references to the views of the activity_edit_animation layout, found once so callers
 * need no repeated lookups. Both inflate overloads inflate the layout and then defer to bind, and
 * bind also accepts a root that is already inflated. bind searches under the root for each
 * required view in a fixed order and builds the instance through the private constructor. If any
 * view is absent, bind throws a NullPointerException naming the first id it could not find, so a
 * returned binding has every looked-up view non-null. The toolbar is wrapped in a
 * ToolbarMainBinding rather than held as a plain view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.privitra.animationbatterycharging.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditAnimationBinding implements ViewBinding {

    /**
     * The layout root, reachable through getRoot; it is the same object as the public container
     * field, because bind casts the one root for both.
     */
    private final RelativeLayout rootView;

    public final ConstraintLayout clBlurLayout;

    public final RelativeLayout container;

    public final CardView cvEditView;

    public final AppCompatImageView ivEditTheme;

    public final AppCompatImageView ivPreview;

    public final LottieAnimationView lavLottiePermission;

    /**
     * Binding for the included toolbar, built from the view found under com.module.R.id.tbMain, an
     * id from another module's R class rather than this app's.
     */
    public final ToolbarMainBinding tbMain;

    public final TextClock tcShowTime;

    public final AppCompatTextView tvApply;

    public final AppCompatTextView tvEditTheme;

    public final AppCompatTextView tvPreview;

    public final TextClock tvShowAmPm;

    public final AppCompatTextView tvShowBattery;

    public final AppCompatTextView tvShowDate;

    public final AppCompatTextView tvShowDay;

    public final AppCompatTextView tvShowMonth;

    public final StyledPlayerView vvForVideoAnimation;

    /**
     * Private, so instances come only from bind; it stores references without checking them and
     * relies on bind to have rejected missing views.
     */
    private ActivityEditAnimationBinding(RelativeLayout rootView, ConstraintLayout clBlurLayout,
            RelativeLayout container, CardView cvEditView, AppCompatImageView ivEditTheme,
            AppCompatImageView ivPreview, LottieAnimationView lavLottiePermission,
            ToolbarMainBinding tbMain, TextClock tcShowTime, AppCompatTextView tvApply,
            AppCompatTextView tvEditTheme, AppCompatTextView tvPreview, TextClock tvShowAmPm,
            AppCompatTextView tvShowBattery, AppCompatTextView tvShowDate,
            AppCompatTextView tvShowDay, AppCompatTextView tvShowMonth,
            StyledPlayerView vvForVideoAnimation) {
        this.rootView = rootView;
        this.clBlurLayout = clBlurLayout;
        this.container = container;
        this.cvEditView = cvEditView;
        this.ivEditTheme = ivEditTheme;
        this.ivPreview = ivPreview;
        this.lavLottiePermission = lavLottiePermission;
        this.tbMain = tbMain;
        this.tcShowTime = tcShowTime;
        this.tvApply = tvApply;
        this.tvEditTheme = tvEditTheme;
        this.tvPreview = tvPreview;
        this.tvShowAmPm = tvShowAmPm;
        this.tvShowBattery = tvShowBattery;
        this.tvShowDate = tvShowDate;
        this.tvShowDay = tvShowDay;
        this.tvShowMonth = tvShowMonth;
        this.vvForVideoAnimation = vvForVideoAnimation;
    }

    /**
     * Writes each view's id into id before searching, and a null result breaks out of the labeled
     * block, so the error names the first missing view. Example: if cvEditView and tvApply are
     * both absent, the walk stops at cvEditView and tvApply is never searched.
     */
    public static ActivityEditAnimationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.clBlurLayout;
            // The search covers only views below rootView. If a view with this id has another
            // class, the cast throws ClassCastException rather than the NullPointerException
            // below.
            ConstraintLayout clBlurLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clBlurLayout == null) {
                break missingId;
            }

            // The container is the root itself, so it needs no lookup or null check; a root that
            // is not a RelativeLayout fails here with ClassCastException.
            RelativeLayout container = (RelativeLayout) rootView;
            id = R.id.cvEditView;
            CardView cvEditView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvEditView == null) {
                break missingId;
            }

            id = R.id.ivEditTheme;
            AppCompatImageView ivEditTheme = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEditTheme == null) {
                break missingId;
            }

            id = R.id.ivPreview;
            AppCompatImageView ivPreview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.lavLottiePermission;
            LottieAnimationView lavLottiePermission = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lavLottiePermission == null) {
                break missingId;
            }

            id = com.module.R.id.tbMain;
            View tbMain = ViewBindings.findChildViewById(rootView, id);
            if (tbMain == null) {
                break missingId;
            }
            // Reached only after the null check, so the nested bind always gets a real view;
            // anything it throws passes out of this method before the remaining lookups run.
            ToolbarMainBinding binding_tbMain = ToolbarMainBinding.bind(tbMain);

            id = R.id.tcShowTime;
            TextClock tcShowTime = (TextClock) ViewBindings.findChildViewById(rootView, id);
            if (tcShowTime == null) {
                break missingId;
            }

            id = R.id.tvApply;
            AppCompatTextView tvApply = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.tvEditTheme;
            AppCompatTextView tvEditTheme = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEditTheme == null) {
                break missingId;
            }

            id = R.id.tvPreview;
            AppCompatTextView tvPreview = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPreview == null) {
                break missingId;
            }

            id = R.id.tvShowAmPm;
            TextClock tvShowAmPm = (TextClock) ViewBindings.findChildViewById(rootView, id);
            if (tvShowAmPm == null) {
                break missingId;
            }

            id = R.id.tvShowBattery;
            AppCompatTextView tvShowBattery = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShowBattery == null) {
                break missingId;
            }

            id = R.id.tvShowDate;
            AppCompatTextView tvShowDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShowDate == null) {
                break missingId;
            }

            id = R.id.tvShowDay;
            AppCompatTextView tvShowDay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShowDay == null) {
                break missingId;
            }

            id = R.id.tvShowMonth;
            AppCompatTextView tvShowMonth = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShowMonth == null) {
                break missingId;
            }

            id = R.id.vvForVideoAnimation;
            StyledPlayerView vvForVideoAnimation = (StyledPlayerView) ViewBindings.findChildViewById(rootView, id);
            if (vvForVideoAnimation == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded.
            return new ActivityEditAnimationBinding((RelativeLayout) rootView, clBlurLayout,
                    container, cvEditView, ivEditTheme, ivPreview, lavLottiePermission,
                    binding_tbMain, tcShowTime, tvApply, tvEditTheme, tvPreview, tvShowAmPm,
                    tvShowBattery, tvShowDate, tvShowDay, tvShowMonth, vvForVideoAnimation);
        }
        // Reached only through a break. For a missing tvApply the message reads "Missing required
        // view with ID: com.privitra.animationbatterycharging:id/tvApply".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityEditAnimationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater but attachToRoot stays false, so the inflater returns
     * the layout root itself while the root's layout params are still resolved against parent.
     * Attaching is then done only by addView; a null parent with attachToParent true throws
     * NullPointerException there.
     */
    public static ActivityEditAnimationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws while the root is already inside
        // parent.
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
