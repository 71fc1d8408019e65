package com.sybenia.playplex.databinding.recycler.internal

import android.view.KeyEvent
import android.view.View

/** Tells the holder when its root view gains or loses focus. */
internal class FocusChangeListener(
    private val view: View,
    private val holder: DataBindingViewHolder
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (v === view) holder.setHasFocus(hasFocus)
    }
}

/** Passes a click on the root view to the bound item and to the list's listener. */
internal class ClickListener(
    private val view: View,
    private val holder: DataBindingViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        val item = holder.itemViewModel ?: return
        if (v !== view) return
        item.onClick()
        holder.itemEventListener?.onItemClick(holder.adapterPosition, item)
    }
}

/** Passes a key on the root view to the list's listener, which may consume it. */
internal class KeyListener(
    private val view: View,
    private val holder: DataBindingViewHolder
) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        val item = holder.itemViewModel ?: return false
        return v === view &&
            holder.itemEventListener?.onItemKey(holder.adapterPosition, item, keyCode, event) == true
    }
}
