package com.sybenia.playplex.databinding.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.bindableadapter.MultiViewTypeHandler
import com.sybenia.android.neutron.bindableadapter.ViewTypeHandler
import com.sybenia.shared.android.databinding.IntBindingConsumer

/**
 * Binds a list of [BindableAdapterItem]s to a RecyclerView through a [BindingRecyclerViewAdapter]:
 * each item's layout is inflated through data binding and its [BindableAdapterItem.bindableItem]
 * set as the variable [BindableAdapterItem.bindingId], or handed to [binderTypeSwitcherHandler]
 * where one is given; [bindItem] then runs with the binding, the item, its variable id and
 * position. [areContentsTheSame] lets a new list update only the changed items, [itemId] gives
 * stable ids, and [createAdapter] / [adapterFactory] make a subclass of the adapter.
 */
class BindingRecyclerViewBinder<Item : BindableAdapterItem>(
    private val viewTypeHandler: ViewTypeHandler<Item> = MultiViewTypeHandler(),
    private val binderTypeSwitcherHandler: BinderTypeSwitcherHandler<Item>? = null,
    private val bindItem: ((ViewDataBinding, Item, Int, Int) -> Unit)? = null,
    private val areContentsTheSame: ((Item, Item, Int, Int) -> Boolean)? = null,
    private val createAdapter: ((BindingRecyclerViewAdapter.Builder<Item>) -> BindingRecyclerViewAdapter<Item>)? = null,
    private val adapterFactory: (BindingRecyclerViewAdapter.Builder<Item>.() -> BindingRecyclerViewAdapter<Item>)? = null,
    private val itemId: ((Item) -> Long)? = null,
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
        val adapter = recyclerView.adapter as? BindingRecyclerViewAdapter<Item>
            ?: newAdapter().also { recyclerView.adapter = it }
        adapter.onItemBound = onItemBound
        adapter.onItemSelected = onItemSelected
        adapter.submit(items.orEmpty())
    }

    private fun newAdapter(): BindingRecyclerViewAdapter<Item> {
        val builder = BindingRecyclerViewAdapter.Builder(
            viewTypeHandler, binderTypeSwitcherHandler, bindItem, areContentsTheSame, itemId
        )
        return createAdapter?.invoke(builder)
            ?: adapterFactory?.invoke(builder)
            ?: BindingRecyclerViewAdapter(builder)
    }
}
