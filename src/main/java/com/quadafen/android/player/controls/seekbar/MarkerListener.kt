package com.quadafen.android.player.controls.seekbar

/**
 * The controls package's marker listener, also told after each draw of the seek bar.
 */
interface MarkerListener : com.quadafen.android.player.controls.MarkerListener {
    fun onSeekBarDraw()
}
