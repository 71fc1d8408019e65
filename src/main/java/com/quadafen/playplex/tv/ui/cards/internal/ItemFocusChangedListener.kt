package com.quadafen.playplex.tv.ui.cards.internal

/**
 * Receives focus gain or loss along with the item's adapter position.
 */
interface ItemFocusChangedListener {
    fun onItemFocusChanged(hasFocus: Boolean, itemPosition: Int)
}
