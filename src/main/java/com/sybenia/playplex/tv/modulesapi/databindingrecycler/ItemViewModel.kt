package com.sybenia.playplex.tv.modulesapi.databindingrecycler

/**
 * One item of a data-bound list: the layout it is inflated from and the binding variable it is set
 * to. The list's view holder tells it when it is bound, unbound, focused and clicked; the adapter
 * compares items with [isTheSameAs] and [hasTheSameContentAs] to work out the changes of a list.
 */
interface ItemViewModel {
    val layoutId: Int
    val variableId: Int

    fun onBind() = Unit

    fun onUnbind() = Unit

    fun onFocusChange(hasFocus: Boolean) = Unit

    fun onClick() = Unit

    fun requestFocus() = Unit

    /** Focuses this item, which sits at [position] of its list, even when the list had no focus. */
    fun forceUpdateFocus(position: Int) = Unit

    /** Whether a view shows this item now; by default assumed. */
    fun isBound(): Boolean = true

    /** Whether [other] stands for the same item; by default the same object. */
    fun isTheSameAs(other: ItemViewModel): Boolean = this === other

    /** Whether [other] shows the same content; by default when the two are equal. */
    fun hasTheSameContentAs(other: ItemViewModel): Boolean = this == other
}
