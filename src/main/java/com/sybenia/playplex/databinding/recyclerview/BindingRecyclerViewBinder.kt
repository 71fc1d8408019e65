package com.sybenia.playplex.databinding.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.bindableadapter.ViewTypeHandler
import com.sybenia.shared.android.databinding.IntBindingConsumer

/**
 * Binds a list of [BindableAdapterItem]s to a RecyclerView: each item's layout is inflated through
 * data binding and its [BindableAdapterItem.bindableItem] set as the variable
 * [BindableAdapterItem.bindingId], or handed to [binderTypeSwitcherHandler] where one is given.
 */
class BindingRecyclerViewBinder<Item : BindableAdapterItem>(
    private val viewTypeHandler: ViewTypeHandler<Item>,
    private val binderTypeSwitcherHandler: BinderTypeSwitcherHandler<Item>? = null,
) {

    /**
     * Shows [items] in [recyclerView], reusing the adapter this binder set on it before.
     */
    fun bind(
        recyclerView: RecyclerView,
        items: List<Item>?,
        onItemBound: IntBindingConsumer? = null,
        onItemSelected: IntBindingConsumer? = null,
    ) {
        @Suppress("UNCHECKED_CAST")
        val adapter = recyclerView.adapter as? Adapter<Item>
            ?: Adapter(viewTypeHandler, binderTypeSwitcherHandler).also { recyclerView.adapter = it }
        adapter.onItemBound = onItemBound
        adapter.onItemSelected = onItemSelected
        adapter.submit(items.orEmpty())
    }

    private class Adapter<Item : BindableAdapterItem>(
        private val viewTypeHandler: ViewTypeHandler<Item>,
        private val binderTypeSwitcherHandler: BinderTypeSwitcherHandler<Item>?,
    ) : RecyclerView.Adapter<ViewHolder>() {
        private var items: List<Item> = emptyList()
        var onItemBound: IntBindingConsumer? = null
        var onItemSelected: IntBindingConsumer? = null

        fun submit(newItems: List<Item>) {
            items = newItems
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun getItemViewType(position: Int) = viewTypeHandler.getItemViewType(items[position])

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                viewTypeHandler.getLayoutId(viewType),
                parent,
                false,
            )
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            binderTypeSwitcherHandler?.bind(holder.binding, item)
                ?: holder.binding.setVariable(item.bindingId, item.bindableItem)
            holder.binding.executePendingBindings()
            holder.item = item
            item.onBindExtras(holder.binding, position)
            holder.binding.root.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) onItemSelected?.invoke(holder.bindingAdapterPosition)
            }
            onItemBound?.invoke(position)
        }

        override fun onViewRecycled(holder: ViewHolder) {
            holder.item?.onUnbindExtras(holder.binding, holder.bindingAdapterPosition)
            holder.item = null
        }
    }

    private class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        var item: BindableAdapterItem? = null
    }
}
