package com.quadafen.playplex.tv.ui.elements.recyclerview

import android.view.View

/** The answer of a [FocusSearchHandler]: the view to focus next, and whether the handler decided it. */
data class FocusSearchResult(val nextFocus: View?, val consumed: Boolean)

/** Lets a screen decide where focus goes from a grid before the grid's own search runs. */
interface FocusSearchHandler {
    fun searchFocus(current: View, focused: View?, direction: Int): FocusSearchResult

    companion object {
        /** Decides nothing, so the grid's own focus search runs. */
        val EMPTY = object : FocusSearchHandler {
            override fun searchFocus(current: View, focused: View?, direction: Int) = FocusSearchResult(null, false)
        }
    }
}
