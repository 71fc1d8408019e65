package com.sybenia.playplex.databinding.recyclerview

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.bindableadapter.SimpleLifecycleOwner

/**
 * The view holder of a [BindingRecyclerViewAdapter]: the binding its layout made, the variable
 * ([bindingResourceId]) its item fills and the item it holds now ([boundAdapterItem]). With a
 * [lifecycleOwner], the binding follows it, started while an item is bound.
 */
open class BindingRecyclerViewItemViewHolder<Binding : ViewDataBinding, Item : BindableAdapterItem>(
    val bindingResourceId: Int,
    val viewDataBinding: Binding,
    val viewType: Int,
    private val lifecycleOwner: SimpleLifecycleOwner? = null
) : RecyclerView.ViewHolder(viewDataBinding.root) {

    val view: View get() = itemView

    var boundAdapterItem: Item? = null
        private set

    init {
        lifecycleOwner?.let { viewDataBinding.lifecycleOwner = it }
    }

    open fun bind(item: Item) {
        boundAdapterItem = item
        lifecycleOwner?.moveTo(Lifecycle.State.STARTED)
    }

    open fun unbind() {
        boundAdapterItem = null
        lifecycleOwner?.moveTo(Lifecycle.State.CREATED)
    }
}
