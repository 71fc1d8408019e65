package com.ralleria.android.neutron.search.content.ui.internal

import androidx.databinding.ViewDataBinding
import com.sybenia.playplex.databinding.recyclerview.BinderTypeSwitcherHandler
import com.ralleria.android.neutron.search.content.ui.databinding.SearchContentGridItemBinding

/**
 * Binds a results card: its item, and its click to the item's action. Other bindings only get the
 * item as their variable.
 */
internal object BindableSearchResultsGridViewModelBinder : BinderTypeSwitcherHandler<SearchGridBindableAdapterItem> {
    override fun bind(binding: ViewDataBinding, item: SearchGridBindableAdapterItem) {
        when (binding) {
            is SearchContentGridItemBinding -> {
                binding.viewModel = item
                binding.root.setOnClickListener { item.onClick() }
            }
            else -> binding.setVariable(item.bindingId, item.bindableItem)
        }
    }
}
