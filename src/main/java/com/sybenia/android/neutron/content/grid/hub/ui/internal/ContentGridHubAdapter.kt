/*
 * Feeds the grid. The fragment submits item lists, ListAdapter diffs each new list against the
 * current one off the main thread, and each bound row is a single TextView that shows the title
 * and forwards clicks.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.sybenia.android.neutron.content.grid.hub.ui.R

/** The grid's cards: each shows its item's title and reports a click through [onItemClicked]. */
internal class ContentGridHubAdapter(
    private val onItemClicked: (UniversalItem) -> Unit,
) : ListAdapter<UniversalItem, ContentGridHubAdapter.ItemViewHolder>(ItemDiff) {

    /**
     * The cast requires the item layout's root view to be a TextView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.content_grid_hub_item, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.title
        // The listener is set again on every bind, so a recycled view reports the item it now
        // shows, not an earlier one.
        holder.title.setOnClickListener { onItemClicked(item) }
    }

    class ItemViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    private object ItemDiff : DiffUtil.ItemCallback<UniversalItem>() {
        /**
         * Rows are matched by mgid, so an item whose title changes but keeps its mgid is rebound
         * in place rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: UniversalItem, newItem: UniversalItem) = oldItem.mgid == newItem.mgid
        override fun areContentsTheSame(oldItem: UniversalItem, newItem: UniversalItem) = oldItem == newItem
    }
}
