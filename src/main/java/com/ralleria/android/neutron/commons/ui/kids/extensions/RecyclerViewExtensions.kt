package com.ralleria.android.neutron.commons.ui.kids.extensions

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap

/** One listener per row, which gives its items the width the row was last bound with. */
private val rowItemWidthListeners = WeakHashMap<RecyclerView, RowItemWidthListener>()

private class RowItemWidthListener(var width: Int) : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
        if (width > 0) view.layoutParams = view.layoutParams?.apply { this.width = this@RowItemWidthListener.width }
    }

    override fun onChildViewDetachedFromWindow(view: View) = Unit
}

/**
 * Gives each item of a row the width [itemWidth] (pixels) as it is attached; 0 or less leaves the
 * items' own width.
 */
@BindingAdapter("rowItemWidth")
fun RecyclerView._setRowItemWidth(itemWidth: Float) {
    val listener = rowItemWidthListeners.getOrPut(this) {
        RowItemWidthListener(0).also { addOnChildAttachStateChangeListener(it) }
    }
    listener.width = itemWidth.toInt()
}
