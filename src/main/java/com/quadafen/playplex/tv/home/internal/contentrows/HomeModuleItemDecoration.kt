/*
 * Adds vertical spacing above the first row and below the last row of the home module list,
 * choosing the dimension by the row view's id so spotlight, regular and enhanced grids each get
 * their own padding. The object holds no state, so one instance can serve any list it is added to.
 */
package com.quadafen.playplex.tv.home.internal.contentrows

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quadafen.playplex.tv.home.R

internal object HomeModuleItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Position 0 counts as first and itemCount - 1 as last. With five items, position 4 gets
        // bottom padding, and a lone item at position 0 gets both top and bottom padding.
        val layoutPosition = parent.getChildLayoutPosition(view)

        // Views with any other id fall back to the no-padding dimension, even in the first row.
        val topPadding = if (state.isFirstModule(layoutPosition)) {
            when (view.id) {
                R.id.multiple_spotlight_content_grid ->
                    R.dimen.content_grid_spotlight_multiple_first_row_top_padding
                R.id.single_spotlight_content_grid ->
                    R.dimen.content_grid_spotlight_single_first_row_top_padding
                com.ralleria.playplex.tv.contentgrid.R.id.regular_content_grid, R.id.enhanced_regular_content_grid ->
                    R.dimen.content_grid_regular_first_row_top_padding
                else -> R.dimen.content_grid_no_padding
            }
        } else {
            R.dimen.content_grid_no_padding
        }

        val bottomPadding = if (state.isLastModule(layoutPosition)) {
            when (view.id) {
                R.id.multiple_spotlight_content_grid ->
                    R.dimen.content_grid_spotlight_multiple_last_row_bottom_padding
                R.id.single_spotlight_content_grid ->
                    R.dimen.content_grid_spotlight_single_last_row_bottom_padding
                com.ralleria.playplex.tv.contentgrid.R.id.regular_content_grid, R.id.enhanced_regular_content_grid ->
                    R.dimen.content_grid_regular_last_row_bottom_padding
                else -> R.dimen.content_grid_no_padding
            }
        } else {
            R.dimen.content_grid_no_padding
        }

        // Indexed assignment calls Rect.set(left, top, right, bottom), so horizontal offsets stay
        // zero. Both dimensions are resolved to whole pixels on every call.
        outRect[0, parent.resources.getDimensionPixelSize(topPadding), 0] =
            parent.resources.getDimensionPixelSize(bottomPadding)
    }

    private fun RecyclerView.State.isLastModule(position: Int) =
        position == itemCount - 1

    private fun RecyclerView.State.isFirstModule(position: Int) =
        position == 0
}
