package com.sybenia.shared.android.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the items of a grid of [spanCount] spans evenly: [spacing] pixels between items in both
 * directions, shared so that every item keeps the same size. Rows run along [orientation]
 * (RecyclerView.VERTICAL or HORIZONTAL).
 */
class GridSpacingItemDecoration(
    private val spacing: Int,
    private val spanCount: Int,
    private val orientation: Int = RecyclerView.VERTICAL,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return
        val span = position % spanCount
        val lineStart = spacing * span / spanCount
        val lineEnd = spacing - spacing * (span + 1) / spanCount
        val notFirstLine = position >= spanCount
        if (orientation == RecyclerView.VERTICAL) {
            outRect.left = lineStart
            outRect.right = lineEnd
            if (notFirstLine) outRect.top = spacing
        } else {
            outRect.top = lineStart
            outRect.bottom = lineEnd
            if (notFirstLine) outRect.left = spacing
        }
    }
}
