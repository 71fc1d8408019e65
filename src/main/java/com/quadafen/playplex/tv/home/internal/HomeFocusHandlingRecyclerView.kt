/*
 * Extends the shared focus-handling list with two memories. One is the child that last took focus,
 * used to restore focus on re-entry. The other is a rectangle, in this list's coordinates, of the
 * last focused view that sat inside a nested list and outside any focus persistent wrapper. When a
 * vertical move leaves a focus persistent view for a spot in this list, focusSearch searches
 * again. It starts from that rectangle's horizontal span and the current item's vertical extent.
 */
package com.quadafen.playplex.tv.home.internal

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import com.sybenia.shared.android.ktx.parentView
import com.quadafen.playplex.tv.ui.elements.recyclerview.FocusHandlingRecyclerView

/**
 * Handles hierarchical focus search, keeping the horizontal position of the last focus
 * when moving vertically out of a focus persistent view.
 */
class HomeFocusHandlingRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FocusHandlingRecyclerView(context, attrs, defStyleAttr) {

    private var lastFocusedChild: View? = null
    /**
     * Reused for every update, and left empty until a qualifying focus is recorded.
     */
    private var lastKnownFocusRect: Rect = Rect()

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // When focus comes back into this list, it returns to the view that last held it. Default
        // search is used when none is recorded, it left the list or it refuses the focus.
        return lastFocusedChild?.takeIf { isInCurrentView(it) }?.requestFocus(direction, previouslyFocusedRect) == true ||
            super.requestFocus(direction, previouslyFocusedRect)
    }

    override fun requestChildFocus(child: View, focused: View?) {
        lastFocusedChild = focused
        super.requestChildFocus(child, focused)
    }

    override fun focusSearch(focused: View?, direction: Int): View? {
        val nextFocus = super.focusSearch(focused, direction)

        // With no focused view there is nothing to record or correct, so the default result
        // stands.
        if(focused == null) return nextFocus

        val currentWrapped = isWrappedByFocusPersistentView(focused)
        val directionVertical = isVerticalDirection(direction)
        val insideOfRecyclerview = isInsideOfAnyRecyclerViewExceptThis(focused)

        if (!currentWrapped && insideOfRecyclerview) {
            updateLastKnownFocusRect(focused)
        }

        val nextFocusInsideThisView =
            nextFocus != null && isInCurrentView(nextFocus)

        return when {
            // A target inside a focus persistent view is accepted as found.
            nextFocus != null && isWrappedByFocusPersistentView(nextFocus) -> nextFocus

            currentWrapped &&
                    directionVertical &&
                    nextFocusInsideThisView -> findNextFocusFromSimulatedRect(focused, direction)

            else -> nextFocus
        }
    }

    private fun findNextFocusFromSimulatedRect(focused: View, direction: Int): View? {
        val focusRoot = getItemRootView(focused)

        val left = lastKnownFocusRect.left

        // Inside a nested list the vertical edges come from the item's root view; otherwise they
        // come from the focused view's own positions.
        val top =
            if (isInsideOfAnyRecyclerViewExceptThis(focused)) focusRoot.top else getTopPosition(focused)

        val right = lastKnownFocusRect.right

        val bottom =
            if (isInsideOfAnyRecyclerViewExceptThis(focused)) focusRoot.bottom else getBottomPosition(
                focused
            )

        val rectToSearch =
            Rect(left, top, right, bottom)

        return FocusFinder.getInstance().findNextFocusFromRect(this as ViewGroup, rectToSearch, direction)
    }

    private fun updateLastKnownFocusRect(focused: View) {
        // The drawing rect is in the focused view's own coordinates, so it is offset into this
        // list's coordinates for the later search.
        focused.getDrawingRect(lastKnownFocusRect)
        offsetDescendantRectToMyCoords(focused, lastKnownFocusRect)
    }

    /**
     * The recursive walk up the parents returns false on reaching this list, so wrappers above it
     * are ignored.
     */
    private fun isWrappedByFocusPersistentView(view: View): Boolean {
        val parent = view.parentView
        return view != this && (isFocusPersistent(view) || parent != null && isWrappedByFocusPersistentView(
            parent
        ))
    }

    private fun isFocusPersistent(view: View) =
        view is FocusPersistentView
}
