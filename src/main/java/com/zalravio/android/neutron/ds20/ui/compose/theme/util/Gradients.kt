package com.zalravio.android.neutron.ds20.ui.compose.theme.util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Creates a [Brush.Companion.linearGradient] with the angle.
 *
 * angle is specified in clockwise direction in degrees. Where 0 degree angle makes a horizontal line from Left to Right.
 *
 * NOTE: Supports only 8 angles. [0,45...315].
 */
fun Brush.Companion.linearGradientWithAngle(
    colors: List<Color>,
    angle: Int
): Brush =
    when (angle) {
        0 -> horizontalGradient(colors)
        // Float.POSITIVE_INFINITY resolves to the drawn size, so 45 runs from bottom-left to
        // top-right and 225 the reverse.
        45 -> linearGradient(
            colors,
            start = Offset(0.0f, Float.POSITIVE_INFINITY),
            end = Offset(Float.POSITIVE_INFINITY, 0.0f),
        )

        // Reversing the colors makes 90 and 135 end at the top, while 270 and 315 keep the default
        // downward direction.
        90 -> verticalGradient(colors.reversed())
        135 -> linearGradient(colors.reversed())

        180 -> horizontalGradient(colors.reversed())
        225 -> linearGradient(
            colors,
            start = Offset(Float.POSITIVE_INFINITY, 0.0f),
            end = Offset(0.0f, Float.POSITIVE_INFINITY),
        )

        270 -> verticalGradient(colors)
        315 -> linearGradient(colors)

        else -> error("The angle $angle is not supported")
    }

/**
 * Creates a color [Brush] with the color.
 */
fun Color.toBrush(): Brush = Brush.horizontalGradient(listOf(this, this))
