package com.sybenia.playplex.databinding.recyclerview

import androidx.databinding.ViewDataBinding
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

/**
 * Binds an item into the binding its layout made, by the binding's type, where the item needs
 * more than its one variable set.
 */
interface BinderTypeSwitcherHandler<Item : BindableAdapterItem> {
    fun bind(binding: ViewDataBinding, item: Item)
}
