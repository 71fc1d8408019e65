/*
 * ListAdapter diffs each submitted row list with RowDiff. getItemViewType records each view type's
 * layout, because onCreateViewHolder receives only the type and needs the layout to inflate. A
 * holder keeps the item it last bound and calls that item's unbind hooks before each rebind and on
 * recycling, so every onBound is matched by an onUnBound.
 */
package com.sybenia.android.neutron.iphub.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.leanback.widget.FacetProvider
import androidx.leanback.widget.ItemAlignmentFacet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.iphub.ui.rows.TvRowAdapterItem

/**
 * The IP hub's rows: each item inflates its data-bound layout, gets its variable bound and its bind
 * hooks called, and gives the leanback grid its alignment on the item's view.
 */
internal class IpHubRowsAdapter : ListAdapter<TvRowAdapterItem, IpHubRowsAdapter.RowViewHolder>(RowDiff) {

    /** The layout of each view type seen, as items may share a layout under several view types. */
    private val layouts = mutableMapOf<Int, Int>()

    /**
     * RecyclerView asks for an item's view type before creating a holder for it, so the entry
     * exists by the time onCreateViewHolder calls getValue.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position).let { item -> item.viewType.also { layouts[it] = item.layoutId } }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), layouts.getValue(viewType), parent, false)
    )

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        // Releases the item this holder showed before, since a holder can be rebound to another
        // item without being recycled first.
        holder.unbind()
        val item = getItem(position)
        holder.binding.setVariable(item.bindingId, item.bindableItem)
        holder.binding.executePendingBindings()
        item.onBindExtras(holder.binding, position)
        item.onBound(position)
        // Set last, so getFacet and unbind see the item only after all of its bind hooks have run.
        holder.item = item
    }

    override fun onViewRecycled(holder: RowViewHolder) {
        holder.unbind()
    }

    class RowViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root), FacetProvider {
        var item: TvRowAdapterItem? = null

        fun unbind() {
            item?.let {
                // The position can be NO_POSITION (-1) when the holder is unbound after its item
                // has left the adapter.
                it.onUnbindExtras(binding, bindingAdapterPosition)
                it.onUnBound(bindingAdapterPosition)
            }
            item = null
        }

        /** The bound item's alignment, when it has an offset. */
        override fun getFacet(facetClass: Class<*>): Any? = item?.alignmentOffset?.let { offset ->
            ItemAlignmentFacet().apply {
                alignmentDefs = arrayOf(ItemAlignmentFacet.ItemAlignmentDef().apply {
                    itemAlignmentOffset = offset
                    item?.itemAlignmentViewId?.let { itemAlignmentViewId = it }
                })
            }
        }
    }

    private object RowDiff : DiffUtil.ItemCallback<TvRowAdapterItem>() {
        override fun areItemsTheSame(oldItem: TvRowAdapterItem, newItem: TvRowAdapterItem) = when {
            // Two carousels count as the same row when their modules share an mgid, so a new list
            // built from fresh view models keeps rows in place. Two headers match; a header and a
            // carousel never do, since their classes differ.
            oldItem is TvRowAdapterItem.BasicCarousel && newItem is TvRowAdapterItem.BasicCarousel ->
                oldItem.bindableItem.module.mgid == newItem.bindableItem.module.mgid
            else -> oldItem.javaClass == newItem.javaClass
        }

        /**
         * Asked only for items already judged the same row; false makes the adapter bind that row
         * again.
         */
        override fun areContentsTheSame(oldItem: TvRowAdapterItem, newItem: TvRowAdapterItem) = oldItem.areContentsTheSame(newItem)
    }
}
