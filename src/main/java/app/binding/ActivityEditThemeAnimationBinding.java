/*
 * Binds the activity_edit_theme_animation layout, rooted in a ConstraintLayout, to typed fields.
 * Both inflate overloads funnel into bind, which searches the root's descendants in field order
 * and stops at the first missing id with a NullPointerException naming it. Two included sections
 * are wrapped in their own bindings: IncludeSoundBinding for the view under R.id.includeSound, and
 * ToolbarDoneBinding for the view found by an id from com.module.R.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privitra.animationbatterycharging.R;
import com.common.module.view.CustomRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditThemeAnimationBinding implements ViewBinding {

    /**
     * Unlike in the edit animation binding, the root is not also a public field here; getRoot is
     * the only way to reach it.
     */
    private final ConstraintLayout rootView;

    public final CustomRecyclerView crvChargingAnimation;

    /**
     * Nested binding for the included sound section; the views inside it are reached through this
     * object, not through fields of this class.
     */
    public final IncludeSoundBinding includeSound;

    public final AppCompatImageView ivColorPickerIcon;

    public final AppCompatImageView ivDown;

    public final LinearLayout linearLayout;

    public final CustomRecyclerView rvColor;

    /**
     * Named tbMain like the toolbar fields of the other bindings in this package, but typed
     * ToolbarDoneBinding, so it exposes that binding's views rather than ToolbarMainBinding's.
     */
    public final ToolbarDoneBinding tbMain;

    public final AppCompatTextView tvChargingAnimation;

    public final AppCompatTextView tvChargingSound;

    public final AppCompatTextView tvSound;

    public final AppCompatTextView tvTextColor;

    private ActivityEditThemeAnimationBinding(ConstraintLayout rootView,
            CustomRecyclerView crvChargingAnimation, IncludeSoundBinding includeSound,
            AppCompatImageView ivColorPickerIcon, AppCompatImageView ivDown,
            LinearLayout linearLayout, CustomRecyclerView rvColor, ToolbarDoneBinding tbMain,
            AppCompatTextView tvChargingAnimation, AppCompatTextView tvChargingSound,
            AppCompatTextView tvSound, AppCompatTextView tvTextColor) {
        this.rootView = rootView;
        this.crvChargingAnimation = crvChargingAnimation;
        this.includeSound = includeSound;
        this.ivColorPickerIcon = ivColorPickerIcon;
        this.ivDown = ivDown;
        this.linearLayout = linearLayout;
        this.rvColor = rvColor;
        this.tbMain = tbMain;
        this.tvChargingAnimation = tvChargingAnimation;
        this.tvChargingSound = tvChargingSound;
        this.tvSound = tvSound;
        this.tvTextColor = tvTextColor;
    }

    /**
     * Runs eleven lookups in field order, with id always holding the id of the lookup in progress.
     * Example: with rvColor absent, the five earlier lookups succeed, the exception names rvColor,
     * and tbMain onward is never searched.
     */
    public static ActivityEditThemeAnimationBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.crvChargingAnimation;
            CustomRecyclerView crvChargingAnimation = (CustomRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (crvChargingAnimation == null) {
                break missingId;
            }

            id = R.id.includeSound;
            View includeSound = ViewBindings.findChildViewById(rootView, id);
            if (includeSound == null) {
                break missingId;
            }
            // Reached only with a non-null view; whatever IncludeSoundBinding.bind throws passes
            // out of this method before the later lookups run.
            IncludeSoundBinding binding_includeSound = IncludeSoundBinding.bind(includeSound);

            id = R.id.ivColorPickerIcon;
            AppCompatImageView ivColorPickerIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivColorPickerIcon == null) {
                break missingId;
            }

            id = R.id.ivDown;
            AppCompatImageView ivDown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDown == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.rvColor;
            CustomRecyclerView rvColor = (CustomRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvColor == null) {
                break missingId;
            }

            // The id comes from com.module.R, so the included toolbar in this layout must carry
            // that module's id.
            id = com.module.R.id.tbMain;
            View tbMain = ViewBindings.findChildViewById(rootView, id);
            if (tbMain == null) {
                break missingId;
            }
            ToolbarDoneBinding binding_tbMain = ToolbarDoneBinding.bind(tbMain);

            id = R.id.tvChargingAnimation;
            AppCompatTextView tvChargingAnimation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChargingAnimation == null) {
                break missingId;
            }

            id = R.id.tvChargingSound;
            AppCompatTextView tvChargingSound = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvChargingSound == null) {
                break missingId;
            }

            id = R.id.tvSound;
            AppCompatTextView tvSound = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSound == null) {
                break missingId;
            }

            id = R.id.tvTextColor;
            AppCompatTextView tvTextColor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTextColor == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after every lookup, so a root of
            // another class passes all eleven lookups and then fails with ClassCastException.
            return new ActivityEditThemeAnimationBinding((ConstraintLayout) rootView,
                    crvChargingAnimation, binding_includeSound, ivColorPickerIcon, ivDown,
                    linearLayout, rvColor, binding_tbMain, tvChargingAnimation, tvChargingSound,
                    tvSound, tvTextColor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityEditThemeAnimationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditThemeAnimationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself, which bind needs;
        // attaching happens separately through addView.
        View root = inflater.inflate(R.layout.activity_edit_theme_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
