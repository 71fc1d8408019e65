/*
 * A data-bound adapter whose only change is the holder it creates, so every row becomes a Leanback
 * facet provider.
 */
package com.quadafen.playplex.tv.ui.elements.recyclerview

import androidx.databinding.ViewDataBinding
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewAdapter
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewItemViewHolder

class LeanbackRecyclerViewAdapter<Item : LeanbackBindableAdapterItem>(
    builder: BindingRecyclerViewAdapter.Builder<Item>
) : BindingRecyclerViewAdapter<Item>(builder) {

    override fun createWith(
        bindingResourceId: Int,
        viewDataBinding: ViewDataBinding,
        viewType: Int
    ): BindingRecyclerViewItemViewHolder<out ViewDataBinding, Item> {
        // No lifecycle owner is passed, so the holder uses its constructor default of null.
        return LeanbackBindingRecyclerViewItemViewHolder(
            bindingResourceId,
            viewDataBinding,
            viewType
        )
    }
}
