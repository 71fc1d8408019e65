/*
 * Turns colour and dimension resource ids into backgrounds. The filled gradient uses the platform
 * GradientDrawable, while the gradient outline uses the private GradientStrokeDrawable, which
 * rebuilds its ring path and shader whenever its bounds change. Colours resolve through
 * ContextCompat, and dimensions arrive in pixels.
 */
package com.ralleria.android.neutron.commons.ui.grownup

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.ralleria.android.neutron.commons.ui.GradientDrawableFactory

/**
 * Reads colours and sizes from [context]'s resources.
 */
class GradientDrawableFactoryImpl(private val context: Context) : GradientDrawableFactory {

    override fun createLinearGradientDrawable(
        startColor: Int,
        endColor: Int,
        orientation: GradientDrawable.Orientation,
        cornerRadius: Int
    ): Drawable = GradientDrawable(orientation, colors(startColor, endColor)).apply {
        shape = GradientDrawable.RECTANGLE
        this.cornerRadius = dimen(cornerRadius)
    }

    override fun createLinearGradientStrokeDrawable(
        startColor: Int,
        endColor: Int,
        orientation: GradientDrawable.Orientation,
        strokeWidth: Int,
        cornerRadius: Int
    ): Drawable = GradientStrokeDrawable(colors(startColor, endColor), orientation, dimen(strokeWidth), dimen(cornerRadius))

    /**
     * Resolves both colours in start-to-end order, so index 0 is where the gradient begins.
     */
    private fun colors(startColor: Int, endColor: Int) =
        intArrayOf(ContextCompat.getColor(context, startColor), ContextCompat.getColor(context, endColor))

    /**
     * getDimension returns the size already in pixels, unrounded: 2dp on a 3x screen gives 6f.
     */
    private fun dimen(resId: Int): Float = context.resources.getDimension(resId)

    /**
     * The ring between the bounds' rounded rectangle and the same shape inset by [strokeWidth],
     * painted with a linear gradient along [orientation].
     */
    private class GradientStrokeDrawable(
        private val colors: IntArray,
        private val orientation: GradientDrawable.Orientation,
        private val strokeWidth: Float,
        private val cornerRadius: Float
    ) : Drawable() {

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // With EVEN_ODD, the area covered by both rounded rectangles counts twice and stays
        // unpainted, so only the ring between them is drawn.
        private val path = Path().apply { fillType = Path.FillType.EVEN_ODD }

        override fun onBoundsChange(bounds: Rect) {
            val outer = RectF(bounds)
            val inner = RectF(outer).apply { inset(strokeWidth, strokeWidth) }
            // A corner radius of 4 with a stroke of 6 would give an inner radius of -2, so the
            // radius is held at 0 and the inner corners turn square.
            val innerRadius = (cornerRadius - strokeWidth).coerceAtLeast(0f)
            // Clearing the path first keeps shapes from earlier bounds out of the ring.
            path.reset()
            path.addRoundRect(outer, cornerRadius, cornerRadius, Path.Direction.CW)
            path.addRoundRect(inner, innerRadius, innerRadius, Path.Direction.CW)
            // The gradient spans the outer rectangle, so it runs across the whole ring.
            val (x0, y0, x1, y1) = gradientLine(outer)
            // A null positions array spreads the colours evenly, and CLAMP holds the end colours
            // beyond the line.
            paint.shader = LinearGradient(x0, y0, x1, y1, colors, null, Shader.TileMode.CLAMP)
        }

        // Each orientation maps to a start point and an end point on the outer edges. For example,
        // TL_BR runs from corner to corner, and LEFT_RIGHT keeps y at the top edge.
        private fun gradientLine(r: RectF): List<Float> = when (orientation) {
            GradientDrawable.Orientation.TOP_BOTTOM -> listOf(r.left, r.top, r.left, r.bottom)
            GradientDrawable.Orientation.TR_BL -> listOf(r.right, r.top, r.left, r.bottom)
            GradientDrawable.Orientation.RIGHT_LEFT -> listOf(r.right, r.top, r.left, r.top)
            GradientDrawable.Orientation.BR_TL -> listOf(r.right, r.bottom, r.left, r.top)
            GradientDrawable.Orientation.BOTTOM_TOP -> listOf(r.left, r.bottom, r.left, r.top)
            GradientDrawable.Orientation.BL_TR -> listOf(r.left, r.bottom, r.right, r.top)
            GradientDrawable.Orientation.LEFT_RIGHT -> listOf(r.left, r.top, r.right, r.top)
            GradientDrawable.Orientation.TL_BR -> listOf(r.left, r.top, r.right, r.bottom)
        }

        override fun draw(canvas: Canvas) {
            canvas.drawPath(path, paint)
        }

        // Alpha and the colour filter apply to the shared paint and take effect at the next draw.
        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        // Reported as translucent, because the inside of the ring shows whatever lies beneath it.
        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
