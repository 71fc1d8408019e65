package com.sybenia.android.neutron.bindableadapter

/**
 * For lists whose items all use one layout: the view type is the items' layout id.
 */
class SingleViewTypeHandler<Item : BindableAdapterItem> : ViewTypeHandler<Item> {
    override fun getItemViewType(item: Item): Int = item.layoutId

    override fun getLayoutId(viewType: Int): Int = viewType
}
