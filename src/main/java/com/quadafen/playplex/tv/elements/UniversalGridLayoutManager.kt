package com.quadafen.playplex.tv.elements

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.quadafen.playplex.tv.contentgrid.FocusInterceptorPredicate
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridLayoutSpec
import com.quadafen.playplex.tv.modulesapi.contentgrid.getRecyclerViewOrientation

/**
 * The layout manager of a content grid: [spec]'s lines and direction, and focus kept on the edge
 * item where [focusInterceptor] says it may not leave the grid.
 */
class UniversalGridLayoutManager(
    context: Context,
    spec: ContentGridLayoutSpec,
    private val focusInterceptor: FocusInterceptorPredicate,
) : GridLayoutManager(context, spec.spanCount.coerceAtLeast(1), spec.orientation.getRecyclerViewOrientation(), false) {

    override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
        val position = findContainingItemView(focused)?.let { getPosition(it) } ?: -1
        return if (position >= 0 && focusInterceptor.keepsFocus(position, itemCount, spanCount, direction)) {
            focused
        } else {
            super.onInterceptFocusSearch(focused, direction)
        }
    }
}
