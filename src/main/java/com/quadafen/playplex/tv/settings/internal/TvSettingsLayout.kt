/*
 * Steers D-pad focus between the options list and the content container. Moving left out of the
 * container jumps to the list's activatedItem. Moving right from a section item enters the
 * container's first visible focusable view. Every other move uses the platform FocusFinder.
 */
package com.quadafen.playplex.tv.settings.internal

import android.content.Context
import android.util.AttributeSet
import android.view.FocusFinder
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.descendants
import com.quadafen.playplex.tv.settings.R

class TvSettingsLayout : ConstraintLayout {

    /**
     * Both lookups run lazily on first use, so the inflated layout must hold views with these ids
     * by the first focus search, or the !! throws.
     */
    private val container: FrameLayout by lazy {
        findViewById<FrameLayout>(R.id.container)!!
    }

    private val optionsList: SettingsOptionsRecyclerView by lazy {
        findViewById<SettingsOptionsRecyclerView>(R.id.settings_item_list)!!
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    override fun focusSearch(focused: View?, direction: Int): View? {
        val nextFocus = FocusFinder.getInstance().findNextFocus(this, focused, direction)
        val result = when {
            // focused and nextFocus are checked against the container's whole subtree, so a move
            // between views inside the container is not redirected; a null focused is never in it.
            direction == View.FOCUS_LEFT
                && focused in container.descendants
                && nextFocus !in container.descendants ->
                optionsList.activatedItem
            direction == View.FOCUS_RIGHT
                && focused?.id == R.id.settings_section_item -> {
                // An empty candidate list keeps focus on the section item rather than letting it
                // escape.
                val candidates = container.descendants.filter { view -> view.isFocusable && view.visibility == View.VISIBLE }
                candidates.firstOrNull() ?: focused
            }
            else -> nextFocus
        }

        // A null from either branch, such as a missing activatedItem, falls back to the parent's
        // normal focus search.
        return result ?: super.focusSearch(focused, direction)
    }
}
