package com.quadafen.playplex.tv.modulesapi.contentgrid

/** An item told when the row it is in gains or loses focus. */
interface GridItemParentFocusListener {
    fun onParentFocusChange(hasFocus: Boolean)
}
