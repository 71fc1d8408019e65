package com.quadafen.playplex.tv.ui.elements.recyclerview

/** Told each time a list scrolls, by how many pixels on each axis. */
fun interface ScrollListener {
    fun onScroll(dx: Int, dy: Int)
}
