/*
 * Builds and shows the app's modal dialogs: a color picker, a simple message, a battery-settings
 * prompt, an update prompt, a permission choice and a notice. Each public method inflates a layout
 * or view binding, makes the window background transparent and sizes the window to screen width
 * less a tenth with wrapped height. It then wires the buttons to private static handlers and shows
 * the dialog. Each handler performs its action, such as calling the caller's listener or opening
 * the update page, and then closes the dialog, so callers learn the user's choice only through
 * callbacks. The Intrinsics checks throw on null arguments.
 */
package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.binding.BatteryDialogBinding;
import app.binding.CheckUpdateDialogBinding;
import app.binding.NoticeDialogBinding;
import app.binding.PermissionChoiceDialogBinding;
import app.binding.SimpleDialogBinding;

import com.privitra.animationbatterycharging.R;
import com.privitra.animationbatterycharging.utils.view.ColorPickerView;
import com.common.module.utils.CommonUtilsKt;

import app.listener.CompletionListener;
import app.listener.ConsentListener;
import listeners.SoundPickListener;

import kotlin.text.StringsKt;

import app.colorpicker.ColorPickerController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DialogUtilsKt {

/**
 * Opens a color picker that starts at red; textColorListener.onColorPicked receives a color only
 * when OK is pressed. receiver owns the dialog, while context supplies the seek-bar drawable and
 * the picker controller.
 */
public static final void showColorPickerDialog(Context receiver,Context context,SoundPickListener textColorListener) {
    Intrinsics.checkNotNullParameter(receiver, "<this>");
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(textColorListener, "textColorListener");
    // pickedColor is the committed color and pendingColor is the live one the picker updates;
    // keeping them apart lets Cancel discard changes.
    Ref.IntRef pickedColor = new Ref.IntRef();
    pickedColor.element = Color.RED;
    final Dialog dialog = new Dialog(receiver);
    dialog.setContentView(R.layout.dailog_color_picker);
    // A one-element array, so the anonymous color listener can write the latest color from inside
    // its callback.
    int[] pendingColor = {pickedColor.element};
    AppCompatTextView tvOk;
    AppCompatTextView tvCancel;

    WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
    Window window = dialog.getWindow();
    if(window != null){
        mParams.copyFrom(window.getAttributes());
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The final width is screen width less a tenth, using integer division: a width of 1080
        // gives 1080 - 108 = 972. This replaces the MATCH_PARENT set two lines above.
        mParams.width = CommonUtilsKt.getSCREEN_WIDTH() - CommonUtilsKt.getSCREEN_WIDTH() / 10;
        window.setAttributes(mParams);
    }

    View foundView = dialog.findViewById(R.id.colorPickerView);
    // Every lookup is checked, so a layout that lacks one of these ids fails here with an
    // exception rather than later.
    Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
    final ColorPickerView colorPickerView = (ColorPickerView)foundView;
    foundView = dialog.findViewById(R.id.ivCursorColorPicker);
    Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
    final AppCompatImageView cursorView = (AppCompatImageView)foundView;
    foundView = dialog.findViewById(R.id.sbColorPicker);
    Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
    final AppCompatSeekBar seekBar = (AppCompatSeekBar)foundView;
    foundView = dialog.findViewById(R.id.rlColorView);
    Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
    final RelativeLayout colorView = (RelativeLayout)foundView;
    foundView = dialog.findViewById(R.id.tvOk);
    Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
    tvOk = (AppCompatTextView)foundView;
    foundView = dialog.findViewById(R.id.tvCancel);
    Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
    tvCancel = (AppCompatTextView)foundView;

        tvOk.setOnClickListener(view->onColorOkClicked(pickedColor, pendingColor, textColorListener, dialog, view));
        tvCancel.setOnClickListener(view->onColorCancelClicked(dialog, view));

        dialog.show();
        // The picker needs the laid-out height of the color view, so it is set up just before the first draw.
        colorView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            // Removing the listener first means the picker is built only once, on the first
            // pre-draw pass.
            colorView.getViewTreeObserver().removeOnPreDrawListener(this);
            // The laid-out height in pixels is passed to the controller as the picker size.
            int pickerSize = colorView.getHeight();
            seekBar.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_color_picker_seekbar));
            new ColorPickerController(context, cursorView, colorPickerView, seekBar, pickerSize).setColor(pickedColor.element).setOnColorChangedListener(new ColorPickerController.OnColorChangedListener() {
                @Override
                public void onColorChanged(int colorCode) {
                    pendingColor[0] = colorCode;
                }
            }).init();
            // Returning false cancels this one draw pass, so the next frame is drawn with the
            // picker already set up.
            return false;
        }
    });

}

/**
 * Commits the live color, reports it to the listener and then dismisses; if the picker never
 * reported a change, red is sent.
 */
private static final void onColorOkClicked(Ref.IntRef pickedColor, int[] pendingColor, SoundPickListener textColorListener, Dialog dialog, View view) {
    Intrinsics.checkNotNullParameter(pickedColor, "pickedColor");
    Intrinsics.checkNotNullParameter(pendingColor, "pendingColor");
    Intrinsics.checkNotNullParameter(textColorListener, "textColorListener");
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    pickedColor.element = pendingColor[0];
    textColorListener.onColorPicked(pickedColor.element);
    dialog.dismiss();
}

/**
 * Closes without touching pickedColor or the listener, so any color change is dropped.
 */
private static final void onColorCancelClicked( Dialog dialog, View view) {
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    dialog.dismiss();
}
/**
 * Shows a message with one OK button; setCancelable(false) makes that button the only way to close
 * it.
 */
public static final void showSimpleDialog(Context ctx) {
    Intrinsics.checkNotNullParameter(ctx, "<this>");
    Dialog dialog = new Dialog(ctx);
    SimpleDialogBinding dialogBinding = SimpleDialogBinding.inflate(LayoutInflater.from(ctx));
    Intrinsics.checkNotNullExpressionValue(dialogBinding, "inflate(...)");
    dialog.setContentView(dialogBinding.getRoot());
    Window window = dialog.getWindow();
    if(window != null){
        WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
        mParams.copyFrom(window.getAttributes());
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.width = CommonUtilsKt.getSCREEN_WIDTH() - CommonUtilsKt.getSCREEN_WIDTH() / 10;
        window.setAttributes(mParams);
    }

    dialog.setCancelable(false);
    dialogBinding.btnOk.setOnClickListener(view -> onSimpleDialogOk(dialog, view));
    dialog.show();
}

private static final void onSimpleDialogOk(Dialog dialog, View view) {
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    dialog.dismiss();
}
/**
 * Shows a prompt about a background or auto-start setting, with message text chosen by device
 * maker, and calls allow.onAllow() when Allow is pressed.
 */
public static final void showBatteryDialog(Activity activity,ConsentListener allow) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(allow, "allow");
    Dialog dialog = new Dialog(activity);
    BatteryDialogBinding binding = BatteryDialogBinding.inflate(LayoutInflater.from(activity));
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
    dialog.setContentView(binding.getRoot());
    WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
    Window window = dialog.getWindow();
    if(window != null){
        mParams.copyFrom(window.getAttributes());
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.width = CommonUtilsKt.getSCREEN_WIDTH() - CommonUtilsKt.getSCREEN_WIDTH() / 10;
        window.setAttributes(mParams);
    }


    // The maker name is compared without regard to letter case, so it matches whatever case
    // Build.MANUFACTURER reports.
    boolean isXiaomi = StringsKt.equals(Build.MANUFACTURER, "Xiaomi", true);
    TextView tvMessage;
    if(isXiaomi){
        tvMessage = binding.tvMessage;
        tvMessage.setText(activity.getString(com.module.R.string.if_you_re_experiencing_issues_with_our_app_on_an_mi_device_please_enable_the_auto_start_permission_in_settings));
    }else{
        // Devices from neither maker keep the text that the layout defines for tvMessage.
        if(StringsKt.equals(Build.MANUFACTURER, "Realme", true)){
            tvMessage = binding.tvMessage;
            tvMessage.setText(activity.getString(com.module.R.string.having_issues_with_our_app_on_your_realme_device_go_to_settings_battery_usage_and_enable_allow_background_activity_to_resolve_it));
        }
    }

    binding.cvMain.startAnimation(AnimationUtils.loadAnimation(activity, com.module.R.anim.zoom_in));
    // Not cancelable, so back presses and outside touches do nothing; only Cancel or Allow closes
    // it.
    dialog.setCancelable(false);
    binding.btnCancel.setOnClickListener(view -> onBatteryDialogCancel(dialog, view));
    binding.btnAllow.setOnClickListener(view -> onBatteryDialogAllow(allow, dialog, view));
    dialog.show();

}
/**
 * Dismisses without calling the listener, so Cancel leads to no action.
 */
private static final void onBatteryDialogCancel(Dialog dialog, View view) {
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    dialog.dismiss();
}

/**
 * The listener runs before dismiss, so the dialog is still on screen while it executes.
 */
private static final void onBatteryDialogAllow(ConsentListener allow, Dialog dialog, View view) {
    Intrinsics.checkNotNullParameter(allow, "allow");
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    allow.onAllow();
    dialog.dismiss();
}
/**
 * Offers to open the update page. Outside touches are ignored, but the back key still cancels the
 * dialog because setCancelable is left at its default.
 */
public static final void showCheckUpdateDialog(Context context) {
    Intrinsics.checkNotNullParameter(context, "<this>");
    final Dialog dialog = new Dialog(context);
    CheckUpdateDialogBinding dialogBinding = CheckUpdateDialogBinding.inflate(LayoutInflater.from(context));
    Intrinsics.checkNotNullExpressionValue(dialogBinding, "inflate(...)");
    dialog.setContentView(dialogBinding.getRoot());
    Window window = dialog.getWindow();
    if(window != null){
        WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
        mParams.copyFrom(window.getAttributes());
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.width = CommonUtilsKt.getSCREEN_WIDTH() - CommonUtilsKt.getSCREEN_WIDTH() / 10;
        window.setAttributes(mParams);
    }

    dialogBinding.btnUpdate.setOnClickListener(view -> onUpdateConfirmed(context, dialog, view));
    dialogBinding.btnCancel.setOnClickListener(view -> onUpdateCancelled(dialog, view));
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
}

/**
 * Opens the update page through AppUtils, then cancels the dialog; unlike dismiss, cancel would
 * also fire a cancel listener, though none is set here.
 */
private static final void onUpdateConfirmed(Context context, Dialog dialog, View view) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    AppUtils.openUpdatePage(context);
    dialog.cancel();
}

private static final void onUpdateCancelled(Dialog dialog,View view) {
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    dialog.cancel();
}

/**
 * Asks the user to allow or deny and reports the answer through listener.onAllow or
 * listener.onDeny; the back key cannot close it.
 */
public static final void showPermissionChoiceDialog(Activity activity,CompletionListener listener) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(listener, "listener");
    Dialog dialog = new Dialog(activity);
    PermissionChoiceDialogBinding binding = PermissionChoiceDialogBinding.inflate(LayoutInflater.from(activity));
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
    dialog.setContentView(binding.getRoot());
    WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
    Window window = dialog.getWindow();
    if(window != null){
        mParams.copyFrom(window.getAttributes());
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.width = CommonUtilsKt.getSCREEN_WIDTH() - CommonUtilsKt.getSCREEN_WIDTH() / 10;
        window.setAttributes(mParams);
    }

    binding.cvMain.startAnimation(AnimationUtils.loadAnimation(activity, com.module.R.anim.zoom_in));
    dialog.setCancelable(false);
    binding.btnAllow.setOnClickListener(view->onPermissionAllowed(listener, dialog, view));
    binding.btnDeny.setOnClickListener(view->onPermissionDenied(listener, dialog, view));
    dialog.show();
}

private static final void onPermissionAllowed(CompletionListener listener,Dialog dialog,View view) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    listener.onAllow();
    dialog.dismiss();
}

private static final void onPermissionDenied(CompletionListener listener,Dialog dialog,View view) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    listener.onDeny();
    dialog.dismiss();
}


/**
 * Shows a notice closed by OK; unlike the simple dialog it stays cancelable, so the back key also
 * closes it.
 */
public static final void showNoticeDialog(Context ctx) {
    Intrinsics.checkNotNullParameter(ctx, "<this>");
    Dialog dialog = new Dialog(ctx);
    NoticeDialogBinding binding = NoticeDialogBinding.inflate(LayoutInflater.from(ctx));
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
    dialog.setContentView(binding.getRoot());
    Window window = dialog.getWindow();
    if(window != null){
        WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
        mParams.copyFrom(window.getAttributes());
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.width = CommonUtilsKt.getSCREEN_WIDTH() - CommonUtilsKt.getSCREEN_WIDTH() / 10;
        window.setAttributes(mParams);
    }

    binding.btnOk.setOnClickListener(view -> onNoticeOk(dialog, view));
    dialog.show();
}

private static final void onNoticeOk(Dialog dialog, View view) {
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    dialog.dismiss();
}
}
