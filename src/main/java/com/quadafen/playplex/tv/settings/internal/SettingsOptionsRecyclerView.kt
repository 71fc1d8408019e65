/*
 * RecyclerView for TV settings options that reports which attached child is selected and keeps
 * downward focus from leaving the list at its last child.
 */
package com.quadafen.playplex.tv.settings.internal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.shared.android.ktx.children

class SettingsOptionsRecyclerView @JvmOverloads constructor(

    context: Context,

    attrs: AttributeSet? = null,

    defStyleAttr: Int = 0

) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Checks only attached children, so a selected item scrolled out and detached yields null.
     */
    val activatedItem: View?
        get() = children.firstOrNull { it.isSelected }

    // Keeps focus on the last item instead of leaving the list when moving down
    override fun focusSearch(focused: View?, direction: Int): View? {
        // With no children, getChildAt(-1) is null, so a null focused view matches and the elvis
        // falls back to super.focusSearch.
        val nextFocusable = if (direction == FOCUS_DOWN && focused == getChildAt(childCount - 1)) {
            focused
        } else {
            super.focusSearch(focused, direction)
        } ?: super.focusSearch(focused, direction)

        return nextFocusable
    }
}
