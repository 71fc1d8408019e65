/*
 * Frame layout that holds a top navigation row above a content area and changes how focus moves
 * between them. focusSearch first lets the default search choose a target, then overrides it.
 * Moving down from a bar item jumps to the first focusable content view. Any upward move into the
 * bar lands on the active item rather than the nearest one. requestFocus always sends focus into
 * the content container, never into the bar.
 */
package com.quadafen.playplex.tv.hub.internal.navigation.topmenu

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.FocusFinder
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.shared.android.viewbinding.namedUnsafeLazy
import com.quadafen.playplex.tv.hub.R

class TopNavBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val navigationLayout: RecyclerView by namedUnsafeLazy { _, _ ->
        findViewById<RecyclerView>(R.id.top_navigation_items)
    }
    private val contentContainer: FrameLayout by namedUnsafeLazy { _, _ ->
        findViewById<FrameLayout>(com.ralleria.android.neutron.commons.R.id.nav_host_fragment)
    }

    // The active navigation item is the fully opaque one; hidden items have a lower alpha
    private val activeTopNavView: View?
        get() = navigationLayout.children.firstOrNull { it.alpha == 1f }

    /**
     * Searching down from an empty rectangle at the container's origin returns the topmost
     * focusable content view, or null if there is none.
     */
    private val firstFocusableContentView
        get() = FocusFinder.getInstance().findNextFocusFromRect(contentContainer, Rect(0, 0, 0, 0), View.FOCUS_DOWN)

    override fun focusSearch(focused: View?, direction: Int): View? {
        val view = super.focusSearch(focused, direction)
        return when {
            isInTopNavigationBar(focused) && direction == View.FOCUS_DOWN -> firstFocusableContentView
            // This also catches upward moves made inside the bar, and returns null when no item is
            // fully opaque.
            isInTopNavigationBar(view) && direction == View.FOCUS_UP -> activeTopNavView
            else -> view
        }
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return contentContainer.requestFocus(direction, previouslyFocusedRect)
    }

    /**
     * Views are matched by id only, so any view using one of these ids counts as part of the bar,
     * and a null view never matches.
     */
    private fun isInTopNavigationBar(view: View?): Boolean {
        val topNavigationBarViewIds =
            setOf(
                R.id.avatar_container,
                R.id.nav_item_container,
                com.quadafen.playplex.tv.common.R.id.privacy_button_layout
            )
        return topNavigationBarViewIds.contains(view?.id)
    }
}
