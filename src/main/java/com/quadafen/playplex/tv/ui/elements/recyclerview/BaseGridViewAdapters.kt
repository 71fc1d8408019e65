/*
 * Data binding sets the grid's window alignment offset from a Float, truncated to Int; null
 * changes nothing.
 */
package com.quadafen.playplex.tv.ui.elements.recyclerview

import androidx.databinding.BindingAdapter
import androidx.leanback.widget.VerticalGridView

@BindingAdapter("windowAlignmentOffset")
fun VerticalGridView._windowAlignment(alignment: Float?) {
    when (alignment) {
        null -> Unit
        else -> windowAlignmentOffset = alignment.toInt()
    }
}
