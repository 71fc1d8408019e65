/*
 * Wraps the browse grid, the filter and the error layout in one FrameLayout that steers D-pad
 * focus between them. focusSearch takes one of two routes, depending on whether the error layout
 * is visible. Moving left out of the grid stores the card in lastFocusedBrowseItem, and moving
 * right from the filter returns to that card, or to the first focusable card if none is stored.
 * requestChildFocus records the focused card in selectedBrowseItem, which requestFocus later
 * restores, and tells the back-press listener whether focus is in the grid.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.view.ancestors
import androidx.core.view.descendants
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.ds20.ui.card.PaladinCard
import com.sybenia.android.neutron.ds20.ui.components.filter.PaladinFilter
import com.sybenia.android.neutron.enhanced.browse.ui.R
import com.sybenia.shared.android.ktx.addOnGlobalFocusChangeListener
import com.sybenia.shared.android.ktx.removeOnGlobalFocusChangeListener
import com.sybenia.shared.android.viewbinding.bindView
import com.quadafen.playplex.tv.ui.elements.recyclerview.CustomVerticalGridView
import com.quadafen.playplex.tv.ui.elements.recyclerview.FocusSearchHandler
import com.quadafen.playplex.tv.ui.elements.recyclerview.FocusSearchResult

class EnhancedBrowseFocusWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val browseItemsContainer: CustomVerticalGridView by bindView(R.id.browse_items)
    private val paladinFilter: PaladinFilter by bindView(R.id.filter_items)
    private val errorLayout: View by bindView(R.id.error_layout)

    private var backPressEnabledListener: BackPressEnabledListener? = null
    private var lastFocusedBrowseItem: View? = null
    private var selectedBrowseItem: View? = null

    private val focusFinder = FocusFinder.getInstance()
    private val onFocusChangeListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
        if (newFocus != null && newFocus.isFocusInvalid()) {
            // A global focus listener, active only while the wrapper is attached, sends focus back
            // to the grid when it lands on a detached PaladinCard.
            browseItemsContainer.requestFocus()
        }
    }

    private fun isBrowseItem(view: View?) = view != null && browseItemsContainer in view.ancestors
    private fun isErrorButton(view: View?) = view != null && view.id == com.ralleria.android.neutron.commons.R.id.error_button
    /**
     * The parent is cast directly, so the view must be a direct child of a RecyclerView; a null
     * view or any other parent makes the cast throw.
     */
    private fun isFirstItemOnList(view: View?) = (view?.parent as RecyclerView).getChildAdapterPosition(view) == 0

    /**
     * Searching downward from an empty rect at the grid's top-left corner yields the focusable
     * card nearest the top.
     */
    private val firstFocusableBrowseItem: View?
        get() = focusFinder.findNextFocusFromRect(browseItemsContainer, Rect(0, 0, 0, 0), FOCUS_DOWN)

    override fun addFocusables(views: ArrayList<View>?, direction: Int, focusableMode: Int) {
        super.addFocusables(views, direction, focusableMode)
        // While the filter holds focus, grid cards are dropped from the leftward candidates, so
        // left never jumps from the filter into the grid.
        if (direction == FOCUS_LEFT && paladinFilter.hasFocus() && views != null) {
            views.removeGiven { isBrowseItem(it) }
        }
    }

    private fun <T> ArrayList<T>.removeGiven(predicate: (T) -> Boolean) {
        // Removing through the iterator changes the list in place without a
        // concurrent-modification error.
        val iterator = iterator()
        while (iterator.hasNext()) {
            iterator.next().takeIf(predicate)?.let { iterator.remove() }
        }
    }

    override fun focusSearch(focused: View?, direction: Int): View? {
        return if (errorLayout.isVisible) {
            focusSearchWithVisibleError(focused, direction)
        } else {
            focusSearchNoErrors(focused, direction)
        }
    }

    private fun focusSearchWithVisibleError(focused: View?, direction: Int): View? {
        // No card is remembered while the error shows, so a later move right from the filter
        // starts at the first focusable card.
        lastFocusedBrowseItem = null

        return when {
            // From the error button, left goes to the filter only if the filter has children. Any
            // other direction keeps focus on the button.
            direction == FOCUS_LEFT && paladinFilter.childCount != 0 && isErrorButton(focused) -> paladinFilter
            direction != FOCUS_LEFT && isErrorButton(focused) -> focused
            else -> super.focusSearch(focused, direction)
        }
    }

    private fun focusSearchNoErrors(focused: View?, direction: Int): View? {
        return when {
            direction == FOCUS_RIGHT && focused in paladinFilter.descendants -> {
                val newFocused = lastFocusedBrowseItem ?: firstFocusableBrowseItem

                // Reset so that the next move right starts from the first focusable browse item
                lastFocusedBrowseItem = null
                newFocused
            }

            // For example, the card at adapter position 0 gives null, so it is stored in
            // lastFocusedBrowseItem and focus goes to the filter. Another card moves left within
            // the grid, and only when nothing is found there does it fall back to the same path.
            direction == FOCUS_LEFT && isBrowseItem(focused) -> {
                val newFocused = if (isFirstItemOnList(focused)) {
                    null
                } else {
                    focusFinder.findNextFocus(browseItemsContainer, focused, direction)
                }

                if (newFocused == null) {
                    lastFocusedBrowseItem = focused
                }
                newFocused ?: paladinFilter
            }

            // The search starts from the filter container rather than its focused child, so it
            // finds the nearest view to the left of the whole filter.
            direction == FOCUS_LEFT && focused in paladinFilter.descendants ->
                return super.focusSearch(paladinFilter, direction)

            // Other directions search only inside the grid. A null result leaves focus where it is
            // instead of leaving the grid.
            isBrowseItem(focused) ->
                focusFinder.findNextFocus(browseItemsContainer, focused, direction)

            else -> super.focusSearch(focused, direction)
        }
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Focus returning to the wrapper goes back to the last focused card, if one is recorded.
        return selectedBrowseItem?.requestFocus(direction, previouslyFocusedRect) ?: super.requestFocus(direction, previouslyFocusedRect)
    }

    override fun requestChildFocus(child: View?, focused: View?) {
        // True only for a non-null view inside the grid. The back-press listener is told the same
        // value, so back handling is enabled only while a card has focus.
        val isNewFocusInBrowseList = if (isBrowseItem(focused)) focused != null else false
        backPressEnabledListener?.onEnabledChanged(isNewFocusInBrowseList)
        selectedBrowseItem = if (isNewFocusInBrowseList) {
            focused
        } else {
            null
        }

        super.requestChildFocus(child, focused)
    }

    fun onSelectedFilterChanged() {
        // Dropping the stored card makes the next move right from the filter go to the first
        // focusable card.
        lastFocusedBrowseItem = null
    }

    // Handle back press only if focus is on a Browse card: focus moves to the filter.
    fun handleOnBackPressed(): Boolean {
        // The result of the filter's requestFocus is returned, so this gives false if the filter
        // cannot take focus. The stored card is where the next move right returns.
        val isFocusedItemOnBrowse = findFocus().takeIf(::isBrowseItem)

        return if (isFocusedItemOnBrowse != null) {
            lastFocusedBrowseItem = isFocusedItemOnBrowse
            paladinFilter.requestFocus()
        } else {
            false
        }
    }

    private fun View.isFocusInvalid(): Boolean {
        // A PaladinCard without a parent is detached but can still be reached by focus search.
        return this is PaladinCard && this.parent == null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // For left moves, the grid passes the search to the parent of current and marks the result
        // true. Other directions return a null view with false.
        browseItemsContainer.focusSearchHandler = object : FocusSearchHandler {

            override fun searchFocus(current: View, focused: View?, direction: Int): FocusSearchResult {

                return if (direction == View.FOCUS_LEFT) {
                    val newFocus = (current.parent as ViewGroup).focusSearch(focused, direction)
                    FocusSearchResult(newFocus, true)
                } else {
                    FocusSearchResult(null, false)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is added on attach and removed on detach, so it only acts while the view is
        // in a window.
        addOnGlobalFocusChangeListener(onFocusChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnGlobalFocusChangeListener(onFocusChangeListener)
    }

    fun setBackPressEnabledListener(listener: BackPressEnabledListener?) {
        backPressEnabledListener = listener
    }

    /**
     * Declared as a fun interface, so callers can pass a lambda.
     */
    fun interface BackPressEnabledListener {
        fun onEnabledChanged(enabled: Boolean)
    }
}
