/*
 * Maps the activity_main layout, rooted in a DrawerLayout, to typed fields for its layouts, cards,
 * Lottie views, NavigationView, switch and three included sections wrapped as NavDrawerBinding,
 * AdsContainerBinding and ToolbarMainBinding. inflate inflates the layout and attaches it only on
 * request, then defers to bind. bind runs twenty-six lookups in field order and throws a
 * NullPointerException naming the first id it cannot find, so callers get either every looked-up
 * view or no binding at all. The root is reachable both through getRoot and through the public
 * drawerLayout field, which hold the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.privitra.animationbatterycharging.R;
import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {

    /**
     * Private root; the drawerLayout field refers to this same DrawerLayout.
     */
    private final DrawerLayout rootView;

    public final AppCompatImageView appCompatImageView;

    public final ConstraintLayout clAnimationTheme;

    public final ConstraintLayout clBatteryInfo;

    public final ConstraintLayout clCreateAnimation;

    public final ConstraintLayout clDeviceInfo;

    public final ConstraintLayout clMain;

    public final ConstraintLayout clService;

    public final CardView cvBatteryInfo;

    public final CardView cvDeviceInfo;

    /**
     * Not looked up: bind takes it directly from the root, so it is always the layout root and
     * never a nested drawer.
     */
    public final DrawerLayout drawerLayout;

    /**
     * Binding of the included drawer content, found by R.id.includeDrawer and wrapped by
     * NavDrawerBinding.bind.
     */
    public final NavDrawerBinding includeDrawer;

    public final AppCompatImageView ivBatteryInfo;

    public final AppCompatImageView ivDeviceInfo;

    public final LottieAnimationView lavLottiePermission;

    public final LottieAnimationView lvAnimationTheme;

    public final LottieAnimationView lvCreateAnimation;

    public final NavigationView navigationView;

    public final AdsContainerBinding rlAds;

    public final RelativeLayout rlMain;

    public final SwitchCompat swService;

    public final ToolbarMainBinding tbMain;

    /**
     * Typed AppCompatImageView, and bind casts to that class, so the view under R.id.tvABack must
     * be one or bind throws ClassCastException.
     */
    public final AppCompatImageView tvABack;

    public final AppCompatTextView tvAppName;

    public final AppCompatTextView tvAppName2;

    public final AppCompatTextView tvAppName3;

    public final AppCompatTextView tvBatteryInfo;

    public final AppCompatTextView tvDeviceInfo;

    /**
     * Called only by bind; it stores the root and the twenty-seven field values as given, without
     * checks.
     */
    private ActivityMainBinding(DrawerLayout rootView, AppCompatImageView appCompatImageView,
            ConstraintLayout clAnimationTheme, ConstraintLayout clBatteryInfo,
            ConstraintLayout clCreateAnimation, ConstraintLayout clDeviceInfo,
            ConstraintLayout clMain, ConstraintLayout clService, CardView cvBatteryInfo,
            CardView cvDeviceInfo, DrawerLayout drawerLayout, NavDrawerBinding includeDrawer,
            AppCompatImageView ivBatteryInfo, AppCompatImageView ivDeviceInfo,
            LottieAnimationView lavLottiePermission, LottieAnimationView lvAnimationTheme,
            LottieAnimationView lvCreateAnimation, NavigationView navigationView,
            AdsContainerBinding rlAds, RelativeLayout rlMain, SwitchCompat swService,
            ToolbarMainBinding tbMain, AppCompatImageView tvABack, AppCompatTextView tvAppName,
            AppCompatTextView tvAppName2, AppCompatTextView tvAppName3,
            AppCompatTextView tvBatteryInfo, AppCompatTextView tvDeviceInfo) {
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.clAnimationTheme = clAnimationTheme;
        this.clBatteryInfo = clBatteryInfo;
        this.clCreateAnimation = clCreateAnimation;
        this.clDeviceInfo = clDeviceInfo;
        this.clMain = clMain;
        this.clService = clService;
        this.cvBatteryInfo = cvBatteryInfo;
        this.cvDeviceInfo = cvDeviceInfo;
        this.drawerLayout = drawerLayout;
        this.includeDrawer = includeDrawer;
        this.ivBatteryInfo = ivBatteryInfo;
        this.ivDeviceInfo = ivDeviceInfo;
        this.lavLottiePermission = lavLottiePermission;
        this.lvAnimationTheme = lvAnimationTheme;
        this.lvCreateAnimation = lvCreateAnimation;
        this.navigationView = navigationView;
        this.rlAds = rlAds;
        this.rlMain = rlMain;
        this.swService = swService;
        this.tbMain = tbMain;
        this.tvABack = tvABack;
        this.tvAppName = tvAppName;
        this.tvAppName2 = tvAppName2;
        this.tvAppName3 = tvAppName3;
        this.tvBatteryInfo = tvBatteryInfo;
        this.tvDeviceInfo = tvDeviceInfo;
    }

    /**
     * Each lookup first writes its id into id and breaks out of the labeled block on null, so the
     * exception reports exactly the view that stopped the walk. Example: with navigationView
     * missing, the fifteen lookups before it succeed, NavDrawerBinding.bind has already run, and
     * rlAds through tvDeviceInfo are never searched.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.appCompatImageView;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.clAnimationTheme;
            ConstraintLayout clAnimationTheme = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clAnimationTheme == null) {
                break missingId;
            }

            id = R.id.clBatteryInfo;
            ConstraintLayout clBatteryInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clBatteryInfo == null) {
                break missingId;
            }

            id = R.id.clCreateAnimation;
            ConstraintLayout clCreateAnimation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clCreateAnimation == null) {
                break missingId;
            }

            id = R.id.clDeviceInfo;
            ConstraintLayout clDeviceInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clDeviceInfo == null) {
                break missingId;
            }

            id = R.id.clMain;
            ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.clService;
            ConstraintLayout clService = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clService == null) {
                break missingId;
            }

            id = R.id.cvBatteryInfo;
            CardView cvBatteryInfo = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvBatteryInfo == null) {
                break missingId;
            }

            id = R.id.cvDeviceInfo;
            CardView cvDeviceInfo = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvDeviceInfo == null) {
                break missingId;
            }

            // This cast runs in the middle of the walk, after nine lookups; a root that is not a
            // DrawerLayout throws ClassCastException here, before includeDrawer is searched.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;
            id = R.id.includeDrawer;
            View includeDrawer = ViewBindings.findChildViewById(rootView, id);
            if (includeDrawer == null) {
                break missingId;
            }
            // Runs before the later lookups, so a failure inside NavDrawerBinding.bind surfaces
            // ahead of any missing view further down the list.
            NavDrawerBinding binding_includeDrawer = NavDrawerBinding.bind(includeDrawer);

            id = R.id.ivBatteryInfo;
            AppCompatImageView ivBatteryInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBatteryInfo == null) {
                break missingId;
            }

            id = R.id.ivDeviceInfo;
            AppCompatImageView ivDeviceInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceInfo == null) {
                break missingId;
            }

            id = R.id.lavLottiePermission;
            LottieAnimationView lavLottiePermission = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lavLottiePermission == null) {
                break missingId;
            }

            id = R.id.lvAnimationTheme;
            LottieAnimationView lvAnimationTheme = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lvAnimationTheme == null) {
                break missingId;
            }

            id = R.id.lvCreateAnimation;
            LottieAnimationView lvCreateAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lvCreateAnimation == null) {
                break missingId;
            }

            id = R.id.navigationView;
            NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            // Found as a plain View and passed to AdsContainerBinding.bind, the same way the
            // gallery binding wraps its view with this id.
            id = R.id.rlAds;
            View rlAds = ViewBindings.findChildViewById(rootView, id);
            if (rlAds == null) {
                break missingId;
            }
            AdsContainerBinding binding_rlAds = AdsContainerBinding.bind(rlAds);

            id = R.id.rlMain;
            RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlMain == null) {
                break missingId;
            }

            id = R.id.swService;
            SwitchCompat swService = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (swService == null) {
                break missingId;
            }

            // The id comes from com.module.R, not this app's R; the other bindings in this package
            // use the same module id for their toolbars.
            id = com.module.R.id.tbMain;
            View tbMain = ViewBindings.findChildViewById(rootView, id);
            if (tbMain == null) {
                break missingId;
            }
            ToolbarMainBinding binding_tbMain = ToolbarMainBinding.bind(tbMain);

            id = R.id.tvABack;
            AppCompatImageView tvABack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvABack == null) {
                break missingId;
            }

            id = R.id.tvAppName;
            AppCompatTextView tvAppName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tvAppName2;
            AppCompatTextView tvAppName2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAppName2 == null) {
                break missingId;
            }

            id = R.id.tvAppName3;
            AppCompatTextView tvAppName3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAppName3 == null) {
                break missingId;
            }

            id = R.id.tvBatteryInfo;
            AppCompatTextView tvBatteryInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryInfo == null) {
                break missingId;
            }

            id = R.id.tvDeviceInfo;
            AppCompatTextView tvDeviceInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceInfo == null) {
                break missingId;
            }

            // The root fills two constructor slots: once as rootView and once as drawerLayout,
            // both the same DrawerLayout.
            return new ActivityMainBinding((DrawerLayout) rootView, appCompatImageView,
                    clAnimationTheme, clBatteryInfo, clCreateAnimation, clDeviceInfo, clMain,
                    clService, cvBatteryInfo, cvDeviceInfo, drawerLayout, binding_includeDrawer,
                    ivBatteryInfo, ivDeviceInfo, lavLottiePermission, lvAnimationTheme,
                    lvCreateAnimation, navigationView, binding_rlAds, rlMain, swService,
                    binding_tbMain, tvABack, tvAppName, tvAppName2, tvAppName3, tvBatteryInfo,
                    tvDeviceInfo);
        }
        // Reached only through a break. For a missing swService the message reads "Missing
        // required view with ID: com.privitra.animationbatterycharging:id/swService".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * No parent is given, so the DrawerLayout root gets no layout params from a container and is
     * attached nowhere.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the DrawerLayout root that bind casts.
        // With attachToParent true and a null parent, the addView call throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after addView, so a missing view throws even though the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Narrows the return type to DrawerLayout, so callers can use drawer methods without a cast.
     */
    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }
}
