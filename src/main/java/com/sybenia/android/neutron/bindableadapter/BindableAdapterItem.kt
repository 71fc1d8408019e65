package com.sybenia.android.neutron.bindableadapter

import androidx.databinding.ViewDataBinding

/**
 * An item of a data-bound list: the layout it inflates, the binding variable it fills and the
 * object bound to that variable.
 */
interface BindableAdapterItem {
    val layoutId: Int
    val bindingId: Int
    val bindableItem: Any

    /** The RecyclerView view type; items of one view type share their views. */
    val viewType: Int get() = layoutId

    /** The item was bound to a view at [adapterPosition]. */
    fun onBound(adapterPosition: Int) {}

    /** The item's view at [adapterPosition] was recycled. */
    fun onUnBound(adapterPosition: Int) {}

    /** Work of the item beyond its variable, once its binding holds it at [adapterPosition]. */
    fun onBindExtras(viewDataBinding: ViewDataBinding, adapterPosition: Int) {}

    /** Undoes [onBindExtras] when the binding's view is recycled. */
    fun onUnbindExtras(viewDataBinding: ViewDataBinding, adapterPosition: Int) {}
}
