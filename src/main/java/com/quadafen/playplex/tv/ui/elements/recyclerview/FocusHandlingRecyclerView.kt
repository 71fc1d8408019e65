/*
 * A vertical grid that changes focus search for views wider than their targets. For up and down
 * moves, when the default target lies inside this grid and is narrower than the focused view, it
 * builds a rectangle at the focused view's left edge, as tall as the focused view and as wide as
 * the target, and asks FocusFinder for the nearest view from there. Other left moves go to the
 * view with nextFocusLeftId when the root view has one. The position helpers add up offsets along
 * the parent chain, giving coordinates relative to this grid.
 */
package com.quadafen.playplex.tv.ui.elements.recyclerview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.FocusFinder
import android.view.View
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView

open class FocusHandlingRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VerticalGridView(context, attrs, defStyleAttr) {

    @Suppress("ReturnCount")
    override fun focusSearch(focused: View?, direction: Int): View? {
        var nextFocus = super.focusSearch(focused, direction) ?: return null
        when {
            focused != null && canFindNextFocus(direction, focused, nextFocus) ->
                nextFocus = findNextFocusFromSimulatedRect(focused, nextFocus, direction)

            direction == View.FOCUS_LEFT -> rootView.findViewById<View>(nextFocusLeftId)?.let { nextFocus = it }
        }
        return nextFocus
    }

    private fun canFindNextFocus(direction: Int, focused: View, nextFocusInCurrentView: View) =
        isVerticalDirection(direction) && isInCurrentView(nextFocusInCurrentView) &&
            focused.width > nextFocusInCurrentView.width

    /**
     * Coordinates are in this grid's space, and when FocusFinder finds nothing the default target
     * is kept.
     */
    private fun findNextFocusFromSimulatedRect(focused: View, defaultNextFocus: View, direction: Int): View {
        val left = getLeftPosition(focused)
        val top = getTopPosition(focused)
        val right = left + defaultNextFocus.width
        val bottom = getBottomPosition(focused)
        return FocusFinder.getInstance().findNextFocusFromRect(this, Rect(left, top, right, bottom), direction) ?: defaultNextFocus
    }

    /**
     * This walks up the parents; a parent that is not a View, such as the view root, means the
     * view lies outside this grid.
     */
    protected fun isInCurrentView(view: View): Boolean = when (val parent = view.parent) {
        this -> true
        !is View -> false
        else -> isInCurrentView(parent)
    }

    protected fun isInsideOfAnyRecyclerViewExceptThis(view: View): Boolean = when (val parent = view.parent) {
        this -> false
        is RecyclerView -> true
        else -> isInsideOfAnyRecyclerViewExceptThis(parent as View)
    }

    /**
     * It adds each left offset up to this grid's direct child, so 10 inside a row at 40 gives 50;
     * the view must lie within this grid, or the cast fails.
     */
    private tailrec fun getLeftPosition(view: View): Int {
        val parent = view.parent

        return when (parent) {
            this -> view.left
            else -> view.left + getLeftPosition(parent as View)
        }
    }

    protected tailrec fun getTopPosition(view: View): Int {
        val parent = view.parent

        return when (parent) {
            this -> view.top
            else -> view.top + getTopPosition(parent as View)
        }
    }

    /**
     * The view's own bottom plus the top offsets of its ancestors gives its bottom edge in this
     * grid's coordinates.
     */
    protected tailrec fun getBottomPosition(view: View): Int {
        val parent = view.parent

        return when (parent) {
            this -> view.bottom
            else -> view.bottom + getTopPosition(parent as View)
        }
    }

    protected fun getItemRootView(view: View): View {
        val parent = view.parent
        return when (parent) {
            this -> view
            else -> getItemRootView(parent as View)
        }
    }

    protected fun isVerticalDirection(direction: Int) = (direction == View.FOCUS_DOWN || direction == View.FOCUS_UP)
}
