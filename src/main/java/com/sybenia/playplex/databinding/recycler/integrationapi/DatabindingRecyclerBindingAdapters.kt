package com.sybenia.playplex.databinding.recycler.integrationapi

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.playplex.databinding.recycler.internal.DataBindingAdapter
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemEventListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.LayoutManagerProvider
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ScrollStateHolder
import com.sybenia.shared.android.databinding.IntBindingConsumer

/**
 * The list's adapter, made on first use. [hasStableIds] applies only while the adapter holds no
 * items yet: an adapter of the other kind is then replaced, keeping its listeners.
 */
private fun RecyclerView.dataBindingAdapter(hasStableIds: Boolean? = null): DataBindingAdapter {
    val current = adapter as? DataBindingAdapter
    if (current != null && (hasStableIds == null || current.hasStableIds() == hasStableIds || current.itemCount > 0)) {
        return current
    }
    return DataBindingAdapter().also { created ->
        created.setHasStableIds(hasStableIds ?: false)
        current?.let {
            created.itemEventListener = it.itemEventListener
            created.itemBoundListener = it.itemBoundListener
            created.scrollStateHolder = it.scrollStateHolder
        }
        adapter = created
    }
}

/** Shows [itemViewModels]; a null list leaves the list as it is. */
@BindingAdapter(value = ["itemViewModels", "hasStableIds"], requireAll = false)
fun RecyclerView.bindItemViewModels(itemViewModels: List<ItemViewModel>?, hasStableIds: Boolean) {
    itemViewModels ?: return
    dataBindingAdapter(hasStableIds).submitList(itemViewModels)
}

/** Whether the list already shows exactly [itemViewModels]. */
fun RecyclerView.hasItemViewModels(itemViewModels: List<ItemViewModel>): Boolean =
    (adapter as? DataBindingAdapter)?.items == itemViewModels

@BindingAdapter("itemEventListener")
fun RecyclerView.bindItemEventListener(listener: ItemEventListener?) {
    dataBindingAdapter().itemEventListener = listener
}

/** [listener] is told the position of each item as it is bound (e.g. to load the next page). */
@BindingAdapter("itemBoundListener")
fun RecyclerView.bindItemBoundListener(listener: IntBindingConsumer?) {
    dataBindingAdapter().itemBoundListener = listener
}

@BindingAdapter("layoutManagerProvider")
fun RecyclerView.bindLayoutManagerProvider(provider: LayoutManagerProvider?) {
    provider ?: return
    layoutManager = provider.provide(context)
}

/** Nested lists of the items keep their scroll states in [scrollStateHolder]. */
@BindingAdapter("scrollStateHolder")
fun RecyclerView.setScrollStateHolder(scrollStateHolder: ScrollStateHolder?) {
    dataBindingAdapter().scrollStateHolder = scrollStateHolder
}
