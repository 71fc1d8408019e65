package com.quadafen.playplex.tv.ui.cards.internal

/**
 * Receives the adapter position of a clicked card item view.
 */
interface ItemClickListener {
    fun onItemViewClicked(itemPosition: Int)
}
