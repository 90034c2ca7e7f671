/*
 * Keeps one HSV triple that both the touch handler on the colour field and the seek bar write to.
 * Each of them sets its own component and then turns the whole triple into a colour for the
 * listener. setColor and the listener setter must come before init(), because init() reads hsv to
 * place the cursor and seek bar and only then installs the handlers. A colour set after init()
 * changes later reports but does not move the cursor or the bar.
 */
package app.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.privitra.animationbatterycharging.utils.view.ColorPickerView;

/**
 * Joins the colour field, its cursor and the brightness seek bar: a touch on the field picks hue and
 * saturation, the seek bar the brightness, and each change reports the colour.
 */
public final class ColorPickerController {
    private final AppCompatImageView cursor;
    private final ColorPickerView pickerView;
    private final AppCompatSeekBar seekBar;
    /**
     * Side length in pixels given to the square field, also used to turn hue and saturation into
     * cursor coordinates.
     */
    private final int size;
    /**
     * Hue in degrees 0 to 360, saturation 0 to 1, value 0 to 1; the default of hue 0, saturation 0
     * and full value is white.
     */
    private final float[] hsv = new float[]{0f, 0f, 1f};
    private OnColorChangedListener listener;

    public ColorPickerController(Context context, AppCompatImageView cursor, ColorPickerView pickerView, AppCompatSeekBar seekBar, int size) {
        this.cursor = cursor;
        this.pickerView = pickerView;
        this.seekBar = seekBar;
        this.size = size;
    }

    /** The colour the picker starts from. */
    public ColorPickerController setColor(int color) {
        Color.colorToHSV(color, hsv);
        return this;
    }

    public ColorPickerController setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
        return this;
    }

    /** Sizes the field to a square of the given size and starts listening. */
    public void init() {
        ViewGroup.LayoutParams params = pickerView.getLayoutParams();
        params.width = size;
        params.height = size;
        pickerView.setLayoutParams(params);
        seekBar.setMax(100);
        // Value maps to progress out of 100, so 0.5 gives 50. The seek bar listener is set only
        // after this line, so this does not report a colour.
        seekBar.setProgress(Math.round(hsv[2] * 100));
        // Hue runs left to right, and saturation runs top to bottom with full saturation at the
        // top. With size 300, hue 180 and saturation 0.25 put the cursor at x 150, y 225.
        moveCursor(hsv[0] / 360f * size, (1f - hsv[1]) * size);
        pickerView.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                // Touches are clamped to the field's bounds, so dragging outside keeps the cursor
                // on the edge and gives hueAt and saturationAt only in-range coordinates.
                float x = Math.max(0f, Math.min(event.getX(), view.getWidth()));
                float y = Math.max(0f, Math.min(event.getY(), view.getHeight()));
                hsv[0] = pickerView.hueAt(x);
                hsv[1] = pickerView.saturationAt(y);
                moveCursor(x, y);
                report();
            }
            // Returning true for every event, including ones that are ignored, keeps the rest of
            // the gesture coming to this listener.
            return true;
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Progress 75 with max 100 gives value 0.75. This also runs for progress changes
                // made in code, not just by the user.
                hsv[2] = progress / (float) bar.getMax();
                report();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    private void moveCursor(float x, float y) {
        // Half the cursor's width and height is subtracted so that its centre, not its corner,
        // sits on the touched point, offset by the field's own position.
        cursor.setX(pickerView.getX() + x - cursor.getWidth() / 2f);
        cursor.setY(pickerView.getY() + y - cursor.getHeight() / 2f);
    }

    private void report() {
        if (listener != null) {
            // HSVToColor builds an opaque colour from the triple; without a listener the change is
            // only stored.
            listener.onColorChanged(Color.HSVToColor(hsv));
        }
    }

    public interface OnColorChangedListener {
        /**
         * colorCode is the packed colour int from HSVToColor.
         */
        void onColorChanged(int colorCode);
    }
}
