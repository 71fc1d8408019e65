package com.sybenia.android.neutron.bindableadapter

/**
 * An item of a data-bound list: the layout it inflates, the binding variable it fills and the
 * object bound to that variable.
 */
interface BindableAdapterItem {
    val layoutId: Int
    val bindingId: Int
    val bindableItem: Any
}
