package com.sybenia.shared.android.databinding.adapters

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.shared.android.recyclerview.decoration.GridSpacingItemDecoration

/**
 * Spaces a grid's items by [spacingFraction] of the screen width plus [extraSpacing] pixels,
 * replacing any spacing set before.
 */
fun RecyclerView._setGridItemDecoration(spacingFraction: Float, extraSpacing: Float?) {
    val spanCount = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
    val spacing = (resources.displayMetrics.widthPixels * spacingFraction + (extraSpacing ?: 0f)).toInt()
    for (index in itemDecorationCount - 1 downTo 0) {
        if (getItemDecorationAt(index) is GridSpacingItemDecoration) removeItemDecorationAt(index)
    }
    addItemDecoration(GridSpacingItemDecoration(spacing, spanCount))
}
