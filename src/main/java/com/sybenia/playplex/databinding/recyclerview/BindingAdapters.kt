package com.sybenia.playplex.databinding.recyclerview

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

/** Makes [itemDecoration] the list's only item decoration; null leaves it with none. */
@BindingAdapter("itemDecoration")
fun RecyclerView._bind(itemDecoration: RecyclerView.ItemDecoration?) {
    while (itemDecorationCount > 0) removeItemDecorationAt(0)
    itemDecoration?.let { addItemDecoration(it) }
}
