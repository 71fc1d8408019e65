/*
 * Data binding adapters that attach click and focus listeners to card views and turn each event
 * into the adapter position of the enclosing RecyclerView item. The position is found by climbing
 * parent views to the one whose direct parent is a RecyclerView. Events from views that are not
 * inside a RecyclerView are dropped because no position is found.
 */
package com.quadafen.playplex.tv.ui.cards.internal

import android.view.View

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.sybenia.shared.android.databinding.ListenerUtil
import com.sybenia.shared.android.ktx.getParentViewGroup
import com.quadafen.playplex.tv.ui.cards.R

@BindingAdapter("onItemViewClicked")
fun View._bindItemClickListener(itemClickListener: ItemClickListener) {
    val newListener: View.OnClickListener = View.OnClickListener { view ->
        view.getItemViewPosition()?.let(itemClickListener::onItemViewClicked)
    }

    var oldListener = ListenerUtil.trackListener(this, R.id.item_click_listener, newListener)
    if (oldListener !== newListener) {
        if (oldListener != null) {
            this.setOnClickListener(null)
        }
        this.setOnClickListener(newListener)
    }
}

@BindingAdapter("onItemFocusChanged")
fun View._bindItemFocusChangedListener(itemFocusChangedListener: ItemFocusChangedListener) {
    val newListener: View.OnFocusChangeListener =
        View.OnFocusChangeListener { view: View, hasFocus: Boolean ->
            view.getItemViewPosition()?.let { position ->
                itemFocusChangedListener.onItemFocusChanged(hasFocus, position)
            }
        }

    var oldListener =
        ListenerUtil.trackListener(this, R.id.item_focus_change_listener, newListener)
    if (oldListener !== newListener) {
        if (oldListener != null) {
            this.onFocusChangeListener = null
        }
        this.onFocusChangeListener = newListener
    }
}

private fun View.getItemViewPosition(): Int? {
    // The position is looked up with the item view, not the inner view that received the event.
    val parentItemView = findItemView(this) ?: return null
    return parentItemView.getParentViewGroup()
        ?.let { it as? RecyclerView }
        ?.getChildAdapterPosition(parentItemView)
}

/**
 * Moves up one parent per call and returns the view whose parent is a RecyclerView, or null at the
 * root. For example, a TextView inside a card layout that sits in a RecyclerView yields the card
 * layout.
 */
private tailrec fun findItemView(view: View?): View? {
    var parent = view?.getParentViewGroup()
    return if (parent is RecyclerView) view
    else if (parent != null) findItemView(parent)
    else null
}
