/*
 * Adds grid spacing to a RecyclerView through data binding: the margin, given as a fraction,
 * becomes pixels of the screen width, and an item decoration sets each item's offsets from its
 * column.
 */
package com.ralleria.android.neutron.moduleui.ui

import android.graphics.Rect
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.shared.android.ktx.fractionOfScreenWidth

@BindingAdapter("innerGridFractionMargin")
fun RecyclerView._setGridFractionMargin(margin: Float?) {
    // A null attribute adds no decoration.
    if (margin == null) return

    addItemDecoration(
        createItemDecoration(resources.fractionOfScreenWidth(margin))
    )
}

private fun createItemDecoration(
    margin: Int
): RecyclerView.ItemDecoration {
    return object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {

            // The cast throws unless the RecyclerView uses a GridLayoutManager.
            val layoutManager = parent.layoutManager as GridLayoutManager

            val spanCount = layoutManager.spanCount
            // For example, position 7 with 3 spans gives column 1.
            val column = parent.getChildAdapterPosition(view) % spanCount

            update(outRect, margin, column, spanCount)
        }

    }
}

/**
 * Sets the offsets of an item in the given column: every column gets the same total
 * horizontal offset of (spanCount - 1) * margin, and the bottom offset is twice the margin.
 * */
private fun update(rect: Rect, margin: Int, column: Int, spanCount: Int) {
    rect.top = 0
    when (column) {
        0 -> {
            rect.left = margin * (spanCount - 1)
            rect.right = 0
        }
        spanCount - 1 -> {
            rect.left = 0
            rect.right = margin * (spanCount - 1)
        }
        else -> {
            // With spanCount 4 and margin 10, column 1 gets left 20, right 10 and column 2 gets
            // left 10, right 20, matching the edges' total of 30; with one span, column 0 gets no
            // side offsets.
            if (column < (spanCount / 2)) {
                rect.left = margin * (spanCount - 2)
                rect.right = margin
            } else {
                rect.left = margin
                rect.right = margin * (spanCount - 2)
            }
        }
    }
    rect.bottom = margin * 2
}
