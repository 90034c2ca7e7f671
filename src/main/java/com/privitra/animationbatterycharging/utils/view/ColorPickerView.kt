/*
 * Paints a hue-by-saturation colour field and maps touch coordinates back to hue and saturation.
 * onSizeChanged rebuilds both gradient shaders from the new size, and onDraw fills the whole view
 * with them, the white wash over the hues. hueAt and saturationAt both go through fraction, which
 * scales a coordinate by the view's current size.
 */
package com.privitra.animationbatterycharging.utils.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/** A colour field: hue from left to right, saturation from full at the top to none at the bottom. */
class ColorPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val huePaint = Paint()
    private val saturationPaint = Paint()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Red at both ends makes x at 0 and at the full width read as hue 0 and 360.
        huePaint.shader = LinearGradient(0f, 0f, w.toFloat(), 0f, HUES, null, Shader.TileMode.CLAMP)
        saturationPaint.shader =
            LinearGradient(0f, 0f, 0f, h.toFloat(), Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), huePaint)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), saturationPaint)
    }

    /** The hue in degrees at x. */
    fun hueAt(x: Float): Float = fraction(x, width) * 360f

    /** The saturation at y, 1 at the top. */
    fun saturationAt(y: Float): Float = 1f - fraction(y, height)

    /**
     * Width 300 and x 100 give 1/3, so hueAt is 120; positions outside the view clamp to the
     * nearest edge; a zero size gives 0.
     */
    private fun fraction(position: Float, length: Int): Float =
        if (length <= 0) 0f else (position / length).coerceIn(0f, 1f)

    companion object {
        private val HUES = intArrayOf(
            Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED
        )
    }
}
