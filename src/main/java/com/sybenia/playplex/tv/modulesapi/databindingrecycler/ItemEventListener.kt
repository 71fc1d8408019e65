package com.sybenia.playplex.tv.modulesapi.databindingrecycler

import android.view.KeyEvent

/** Told of focus changes, clicks and key presses on the items of a data-bound list. */
interface ItemEventListener {
    fun onItemFocusChange(position: Int, item: ItemViewModel, hasFocus: Boolean) = Unit

    fun onItemClick(position: Int, item: ItemViewModel) = Unit

    /** Returns true when the key press was handled. */
    fun onItemKey(position: Int, item: ItemViewModel, keyCode: Int, event: KeyEvent): Boolean = false
}
