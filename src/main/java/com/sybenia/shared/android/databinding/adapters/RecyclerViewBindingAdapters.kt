package com.sybenia.shared.android.databinding.adapters

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView._fixedSize(fixedSize: Boolean) = setHasFixedSize(fixedSize)

/** Scrolls back to the first item each time [scroll] is true. */
fun RecyclerView.scrollToTop(scroll: Boolean?) {
    if (scroll == true) scrollToPosition(0)
}

/** When true, the first child attached takes focus (a list that fills in after the screen opened). */
fun RecyclerView._shouldFocusWhenChildrenAttached(shouldFocus: Boolean) {
    if (!shouldFocus) return
    addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            removeOnChildAttachStateChangeListener(this)
            view.requestFocus()
        }

        override fun onChildViewDetachedFromWindow(view: View) = Unit
    })
}

/**
 * Leaves [gap] pixels between items along the list, [firstGap] before the first item and
 * [lastGap] after the last one (none when null); [crossGap] around items across the list,
 * replacing any gaps set before.
 */
fun RecyclerView._itemsGap(gap: Float?, firstGap: Float?, lastGap: Float?, crossGap: Float?) {
    for (index in itemDecorationCount - 1 downTo 0) {
        if (getItemDecorationAt(index) is ItemsGapDecoration) removeItemDecorationAt(index)
    }
    addItemDecoration(object : ItemsGapDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val count = parent.adapter?.itemCount ?: 0
            val horizontal = (parent.layoutManager?.canScrollHorizontally() == true)
            val before = if (position == 0) firstGap ?: 0f else gap ?: 0f
            val after = if (position == count - 1) lastGap ?: 0f else 0f
            val cross = (crossGap ?: 0f).toInt()
            if (horizontal) outRect.set(before.toInt(), cross, after.toInt(), cross) else outRect.set(cross, before.toInt(), cross, after.toInt())
        }
    })
}

private abstract class ItemsGapDecoration : RecyclerView.ItemDecoration()
