package com.sybenia.playplex.databinding.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.bindableadapter.ViewTypeHandler
import com.sybenia.shared.android.databinding.IntBindingConsumer

/**
 * The RecyclerView adapter a [BindingRecyclerViewBinder] sets on its list: each item's layout is
 * inflated through data binding and its [BindableAdapterItem.bindableItem] set as the variable
 * [BindableAdapterItem.bindingId] (or handed to the builder's [Builder.binderTypeSwitcherHandler]),
 * then [Builder.bindItem] runs. Subclasses make their own holders ([createWith]) or set up each new
 * one ([onCreated]).
 */
open class BindingRecyclerViewAdapter<Item : BindableAdapterItem>(
    private val builder: Builder<Item>
) : RecyclerView.Adapter<BindingRecyclerViewItemViewHolder<out ViewDataBinding, Item>>() {

    /**
     * What an adapter of the binder is made from: the view types, how an item binds beyond its
     * variable, how two items compare (without [areContentsTheSame] each new list redraws all) and
     * the stable id of an item (none without [itemId]).
     */
    class Builder<Item : BindableAdapterItem>(
        val viewTypeHandler: ViewTypeHandler<Item>,
        val binderTypeSwitcherHandler: BinderTypeSwitcherHandler<Item>? = null,
        val bindItem: ((ViewDataBinding, Item, Int, Int) -> Unit)? = null,
        val areContentsTheSame: ((Item, Item, Int, Int) -> Boolean)? = null,
        val itemId: ((Item) -> Long)? = null,
    )

    private var items: List<Item> = emptyList()
    var onItemBound: IntBindingConsumer? = null
    var onItemSelected: IntBindingConsumer? = null

    init {
        setHasStableIds(builder.itemId != null)
    }

    fun submit(newItems: List<Item>) {
        val areContentsTheSame = builder.areContentsTheSame
        val oldItems = items
        items = newItems
        if (areContentsTheSame == null || oldItems.isEmpty()) {
            notifyDataSetChanged()
            return
        }
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                oldItems[oldPosition] == newItems[newPosition]

            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                areContentsTheSame(oldItems[oldPosition], newItems[newPosition], oldPosition, newPosition)
        }).dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int): Long =
        builder.itemId?.invoke(items[position]) ?: RecyclerView.NO_ID

    override fun getItemViewType(position: Int) = builder.viewTypeHandler.getItemViewType(items[position])

    /** The holder of a new binding; a subclass makes its own kind. */
    open fun createWith(
        bindingResourceId: Int,
        viewDataBinding: ViewDataBinding,
        viewType: Int
    ): BindingRecyclerViewItemViewHolder<out ViewDataBinding, Item> =
        BindingRecyclerViewItemViewHolder(bindingResourceId, viewDataBinding, viewType)

    /** A new holder was made, before any item is bound into it. */
    open fun onCreated(viewHolder: BindingRecyclerViewItemViewHolder<*, Item>) {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingRecyclerViewItemViewHolder<out ViewDataBinding, Item> {
        val layoutId = builder.viewTypeHandler.getLayoutId(viewType)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), layoutId, parent, false
        )
        return createWith(layoutId, binding, viewType).also { onCreated(it) }
    }

    override fun onBindViewHolder(holder: BindingRecyclerViewItemViewHolder<out ViewDataBinding, Item>, position: Int) {
        val item = items[position]
        val binding = holder.viewDataBinding
        builder.binderTypeSwitcherHandler?.bind(binding, item)
            ?: binding.setVariable(item.bindingId, item.bindableItem)
        builder.bindItem?.invoke(binding, item, item.bindingId, position)
        binding.executePendingBindings()
        holder.bind(item)
        item.onBindExtras(binding, position)
        binding.root.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) onItemSelected?.invoke(holder.bindingAdapterPosition)
        }
        onItemBound?.invoke(position)
    }

    override fun onViewRecycled(holder: BindingRecyclerViewItemViewHolder<out ViewDataBinding, Item>) {
        holder.boundAdapterItem?.onUnbindExtras(holder.viewDataBinding, holder.bindingAdapterPosition)
        holder.unbind()
    }
}
