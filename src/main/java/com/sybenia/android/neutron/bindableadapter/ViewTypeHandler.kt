package com.sybenia.android.neutron.bindableadapter

/**
 * Gives the RecyclerView view type of an item and the layout that view type inflates.
 */
interface ViewTypeHandler<Item : BindableAdapterItem> {
    fun getItemViewType(item: Item): Int

    fun getLayoutId(viewType: Int): Int
}
