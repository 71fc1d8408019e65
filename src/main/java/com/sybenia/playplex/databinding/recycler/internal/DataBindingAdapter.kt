/*
 * Drives a list of item view models: submitList swaps the list and lets DiffUtil send only the
 * changes, and onCreateViewHolder inflates a binding from the view type. The attach and detach
 * hooks move nested scroll state through withScrollState. The listener and holder fields are read
 * at each bind or attach, so a new value affects later binds only.
 */
package com.sybenia.playplex.databinding.recycler.internal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ScrollStateHolder
import com.sybenia.shared.android.databinding.IntBindingConsumer

/**
 * Shows a list of [ItemViewModel]s, each inflated from its own layout and bound to it. A new list
 * is compared with the shown one through isTheSameAs and hasTheSameContentAs, so only the changed
 * items rebind. Nested lists keep their scroll state in [scrollStateHolder] while off screen.
 */
internal class DataBindingAdapter : RecyclerView.Adapter<DataBindingViewHolder>() {

    var itemEventListener: ItemEventListener? = null
    var itemBoundListener: IntBindingConsumer? = null
    var scrollStateHolder: ScrollStateHolder? = null

    var items: List<ItemViewModel> = emptyList()
        private set

    fun submitList(newItems: List<ItemViewModel>) {
        val oldItems = items
        // Copied, so later changes to the caller's list cannot alter what the diff and
        // getItemCount see.
        items = newItems.toList()
        // The diff runs synchronously against oldItems captured before the swap; items already
        // holds the new list when dispatchUpdatesTo notifies the adapter.
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = items.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                oldItems[oldPosition].isTheSameAs(items[newPosition])
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                oldItems[oldPosition].hasTheSameContentAs(items[newPosition])
        }).dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    /** The layout id is the view type, so holders are reused only for items of the same layout. */
    override fun getItemViewType(position: Int) = items[position].layoutId

    /**
     * An identity hash follows the object, not equality: an equal but new instance gets a
     * different id, and two objects may share one.
     */
    override fun getItemId(position: Int) = System.identityHashCode(items[position]).toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        holder.bind(items[position], itemEventListener)
        // Runs after every bind of the position, including rebinds, not only the first.
        itemBoundListener?.invoke(position)
    }

    override fun onViewAttachedToWindow(holder: DataBindingViewHolder) {
        holder.onAttached()
        withScrollState(holder) { integrator, stateHolder, key ->
            integrator.restoreScrollState(holder.itemView, stateHolder, key)
        }
    }

    override fun onViewDetachedFromWindow(holder: DataBindingViewHolder) {
        withScrollState(holder) { integrator, stateHolder, key ->
            integrator.saveScrollState(holder.itemView, stateHolder, key)
        }
        // Saved before the holder is told it is detached, the reverse of attach, where onAttached
        // runs before the restore.
        holder.onDetached()
    }

    override fun onViewRecycled(holder: DataBindingViewHolder) {
        holder.unbind()
    }

    /**
     * Runs action only when the adapter has a state holder and the view holder supplies both an
     * integrator and a key; otherwise nothing is saved or restored.
     */
    private inline fun withScrollState(
        holder: DataBindingViewHolder,
        action: (ScrollStateHolder.Integrator, ScrollStateHolder, String) -> Unit
    ) {
        val stateHolder = scrollStateHolder ?: return
        val integrator = holder.scrollStateIntegrator ?: return
        val key = holder.scrollStateKey ?: return
        action(integrator, stateHolder, key)
    }
}
