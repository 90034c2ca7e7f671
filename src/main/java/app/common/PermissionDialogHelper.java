/*
 * Checks and requests runtime permissions and shows a custom explanation dialog with Allow and
 * Skip buttons. Each check goes through ContextCompat and compares a permission's state with
 * PERMISSION_GRANTED. showPermissionDialog stores the new dialog in the static field, fills its
 * title and message, then shows it. The Allow and Skip handlers close the dialog and forward the
 * click to the caller's listeners, and hideDeniedPermissionDialog closes it from outside.
 */
package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.privitra.animationbatterycharging.R;
import com.common.module.utils.CommonUtilsKt;

import kotlin.text.StringsKt;

import app.logging.DebugLogger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds at most one dialog reference in a static field. Showing a new dialog dismisses the
 * earlier one first.
 */
public final class PermissionDialogHelper {
    
    /**
     * Null whenever no dialog is pending; hide, Allow and the delayed dismissal after Skip all
     * clear it.
     */
    private static Dialog permissionDialog;
    
    /**
     * Checks the rationale only for the first permission not yet granted; when all are granted or
     * the array is empty, it returns false without asking the activity.
     */
    public static final boolean shouldShowRationale(Activity activity, String[] permissions) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        String firstDeniedPermission = findFirstDeniedPermission(activity, permissions);
        return !TextUtils.isEmpty(firstDeniedPermission) && activity.shouldShowRequestPermissionRationale(firstDeniedPermission);
    }


    /**
     * Returns the first permission, in array order, that is not granted, or an empty string when
     * there is none.
     */
    private static final String findFirstDeniedPermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return permission;
            }
        }
        return "";
    }

    /**
     * True only when every listed permission is granted; an empty array gives true.
     */
    public final static boolean hasAllPermissions(Context ctx, String[] permissions) {
        Intrinsics.checkNotNullParameter(ctx, "<this>");
        Intrinsics.checkNotNullParameter(permissions, "permissions");

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(ctx, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;

    }

    /**
     * Dismisses the dialog only if it is on screen, but clears the field in every case; exceptions
     * from dismiss are printed and swallowed.
     */
    public static final void hideDeniedPermissionDialog() {
        try {
            Dialog dialog = permissionDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            DebugLogger.log("hideDialogWhenDeniedPermission", "dismiss");
            permissionDialog = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The result arrives in the activity's permission-result callback, carrying permissionReq as
     * its request code.
     */
    public static final void requestPermissions(Activity ctx, String[] permissions, int permissionReq) {

        Intrinsics.checkNotNullParameter(ctx, "<this>");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        ActivityCompat.requestPermissions(ctx, permissions, permissionReq);
    }

    /**
     * requestMessage becomes the title and purposeMessage the body; both listeners receive the
     * view of the clicked button.
     */
    public static final void showPermissionDialog(Activity activity, String requestMessage, String purposeMessage, View.OnClickListener allowListener, View.OnClickListener skipListener) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(requestMessage, "requestMessage");
        Intrinsics.checkNotNullParameter(purposeMessage, "purposeMessage");
        Intrinsics.checkNotNullParameter(allowListener, "allowListener");
        Intrinsics.checkNotNullParameter(skipListener, "skipListener");
        hideDeniedPermissionDialog();

        Dialog dialog = new Dialog(activity);
        permissionDialog = dialog;
        dialog.setContentView(R.layout.dialog_external_permisions);

        CardView mainCardView;
        AppCompatTextView tvAllow;
        AppCompatTextView tvSkip;
        AppCompatTextView tvTitle;

        WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
        Window window = permissionDialog != null ? permissionDialog.getWindow() : null;
        if (window != null) {
            mParams.copyFrom(window.getAttributes());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mParams.width = CommonUtilsKt.getSCREEN_WIDTH() - CommonUtilsKt.getSCREEN_WIDTH() / 10;
            window.setAttributes(mParams);
        }

        mainCardView = permissionDialog != null ? (CardView) permissionDialog.findViewById(R.id.cvMain) : null;
        tvAllow = permissionDialog != null ? (AppCompatTextView) permissionDialog.findViewById(R.id.tvAllow) : null;
        tvSkip = permissionDialog != null ? (AppCompatTextView) permissionDialog.findViewById(R.id.tvSkip) : null;
        tvTitle = permissionDialog != null ? (AppCompatTextView) permissionDialog.findViewById(R.id.tvPermissionTitle) : null;
        AppCompatTextView tvMessage = permissionDialog != null ? (AppCompatTextView) permissionDialog.findViewById(R.id.tvPermissionMessage) : null;

        if (tvTitle != null) {
            tvTitle.setText(requestMessage);
        }
        // Blank means empty or whitespace only, such as "  ", and hides the message view instead
        // of showing empty text.
        if (StringsKt.isBlank(purposeMessage)) {
            if (tvMessage != null) {
                tvMessage.setVisibility(View.GONE);
            }
        } else {
            if (tvMessage != null) {
                tvMessage.setText(purposeMessage);
            }


        }

        Animation animSlideUpWarn = AnimationUtils.loadAnimation(activity, R.anim.slide_out_bottom_coustom);
        if (mainCardView != null) {
            mainCardView.startAnimation(animSlideUpWarn);
        }

        if (permissionDialog != null) {
            // Not cancelable, so back presses do nothing; only Allow, Skip or
            // hideDeniedPermissionDialog closes it.
            permissionDialog.setCancelable(false);
        }

        if (tvAllow != null) {
            tvAllow.setOnClickListener((view) -> onAllowClicked(allowListener, view));
        }

        if (tvSkip != null) {
            tvSkip.setOnClickListener((view) -> onSkipClicked(activity, mainCardView, skipListener, view));
        }

        if (permissionDialog != null) {
            permissionDialog.show();
        }

    }

    /**
     * Dismisses and clears the field before calling the listener, so a dialog the listener shows
     * is not closed by this handler.
     */
    private static final void onAllowClicked(View.OnClickListener allowListener, View view) {
        Intrinsics.checkNotNullParameter(allowListener, "allowListener");
        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
        permissionDialog = null;

        allowListener.onClick(view);
    }

    /**
     * Skip closes the dialog with a fade: the card animates out, and the real dismissal is posted
     * to the main thread.
     */
    private static final void onSkipClicked(Activity activity, CardView mainCardView, View.OnClickListener skipListener, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(skipListener, "skipListener");
        Animation fadeOut = AnimationUtils.loadAnimation(activity, R.anim.fade_out_transit);
        if (mainCardView != null) {
            mainCardView.startAnimation(fadeOut);
        }

        // Dismiss once the fade-out animation has had time to run.
        Looper mainLooper = Looper.getMainLooper();
        Handler handler = new Handler(mainLooper);
        Runnable dismissTask = PermissionDialogHelper::dismissDialogAfterDelay;
        // skipListener below runs before this 206 ms delay ends, so the dialog is still on screen
        // while the listener executes.
        handler.postDelayed(dismissTask, 206L);
        skipListener.onClick(view);
    }

    /**
     * Reads the field when it runs, not when it was posted, so it dismisses whichever dialog is
     * stored at that moment, or does nothing if the field was already cleared.
     */
    private static final void dismissDialogAfterDelay() {
        Dialog dialog = permissionDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        permissionDialog = null;

    }


}
