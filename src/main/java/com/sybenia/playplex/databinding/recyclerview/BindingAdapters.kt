package com.sybenia.playplex.databinding.recyclerview

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.shared.android.databinding.IntBindingConsumer

/** Makes [itemDecoration] the list's only item decoration; null leaves it with none. */
@BindingAdapter("itemDecoration")
fun RecyclerView._bind(itemDecoration: RecyclerView.ItemDecoration?) {
    while (itemDecorationCount > 0) removeItemDecorationAt(0)
    itemDecoration?.let { addItemDecoration(it) }
}

/**
 * Shows [items] through [binder]; [onItemBound] is told the position of each item as it is bound,
 * [onItemSelected] the position of the item that takes the focus.
 */
@BindingAdapter(value = ["binder", "items", "onItemBound", "onItemSelected"], requireAll = false)
fun <Item : BindableAdapterItem> RecyclerView._bind(
    binder: BindingRecyclerViewBinder<Item>?,
    items: List<Item>?,
    onItemBound: IntBindingConsumer?,
    onItemSelected: IntBindingConsumer?,
) {
    binder?.bind(this, items, onItemBound, onItemSelected)
}

/** Shows [items] through [binder], telling [onItemBound] each bound position. */
fun <Item : BindableAdapterItem> RecyclerView._bind(
    binder: BindingRecyclerViewBinder<Item>?,
    items: List<Item>?,
    onItemBound: IntBindingConsumer?,
) = _bind(binder, items, onItemBound, null)

/** Lays the list out with [layoutManager]; null keeps the one it has. */
@BindingAdapter("layoutManager")
fun RecyclerView._bind(layoutManager: RecyclerView.LayoutManager?) {
    layoutManager?.let { this.layoutManager = it }
}
