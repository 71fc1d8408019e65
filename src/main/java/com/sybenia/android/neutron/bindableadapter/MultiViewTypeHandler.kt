package com.sybenia.android.neutron.bindableadapter

/**
 * For lists whose items use several layouts: each item's layout id is its view type, so items of
 * one layout share their views.
 */
class MultiViewTypeHandler<Item : BindableAdapterItem> : ViewTypeHandler<Item> {
    override fun getItemViewType(item: Item): Int = item.layoutId

    override fun getLayoutId(viewType: Int): Int = viewType
}
