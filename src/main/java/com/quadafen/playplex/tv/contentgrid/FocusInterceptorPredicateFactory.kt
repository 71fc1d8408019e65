package com.quadafen.playplex.tv.contentgrid

import android.view.View
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridLayoutSpec

/**
 * Whether a focus move in [direction] from the item at [position] of a grid of [itemCount] items,
 * [spanCount] lines across, must stay on that item instead of leaving the grid.
 */
fun interface FocusInterceptorPredicate {
    fun keepsFocus(position: Int, itemCount: Int, spanCount: Int, direction: Int): Boolean
}

/** Makes the focus rule of a grid from its layout spec's focus-out flags. */
object FocusInterceptorPredicateFactory {
    fun create(spec: ContentGridLayoutSpec): FocusInterceptorPredicate {
        val focus = spec.focusSpec
        val horizontal = spec.orientation == ContentGridLayoutSpec.Orientation.HORIZONTAL
        return FocusInterceptorPredicate { position, itemCount, spanCount, direction ->
            val span = spanCount.coerceAtLeast(1)
            val line = position / span
            val lastLine = (itemCount - 1).coerceAtLeast(0) / span
            val inLine = position % span
            val front = if (horizontal) View.FOCUS_LEFT else View.FOCUS_UP
            val end = if (horizontal) View.FOCUS_RIGHT else View.FOCUS_DOWN
            val sideStart = if (horizontal) View.FOCUS_UP else View.FOCUS_LEFT
            val sideEnd = if (horizontal) View.FOCUS_DOWN else View.FOCUS_RIGHT
            when (direction) {
                front -> line == 0 && !focus.focusOutFront
                end -> line == lastLine && !focus.focusOutEnd
                sideStart -> inLine == 0 && !focus.focusOutSideStart
                sideEnd -> (inLine == span - 1 || position == itemCount - 1) && !focus.focusOutSideEnd
                else -> false
            }
        }
    }
}
