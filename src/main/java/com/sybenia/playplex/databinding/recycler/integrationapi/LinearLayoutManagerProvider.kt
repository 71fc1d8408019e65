/*
 * Builds a LinearLayoutManager on each provide call with two additions: a focus hook that hands
 * the predicate the focused item's edge position and the key direction, and centring of a list
 * that fits wholly on screen after each layout.
 */
package com.sybenia.playplex.databinding.recycler.integrationapi

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadafen.playplex.tv.modulesapi.elements.FocusIntercept
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.LayoutManagerProvider
import io.reactivex.functions.Predicate

/**
 * Lays a list out in one row or column ([orientation] is a RecyclerView constant). A focus move
 * that [focusInterceptPredicate] accepts is stopped: the focus stays where it is. With
 * [ChildGravity.CENTER], items that take less room than the list are centred in it.
 */
class LinearLayoutManagerProvider(
    private val orientation: Int = RecyclerView.VERTICAL,
    private val focusInterceptPredicate: Predicate<FocusIntercept>? = null,
    private val childGravity: ChildGravity = ChildGravity.START
) : LayoutManagerProvider {

    /**
     * Each call returns a new manager capturing the provider's settings; reverse layout is always
     * off.
     */
    override fun provide(context: Context): RecyclerView.LayoutManager =
        object : LinearLayoutManager(context, orientation, false) {

            override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
                val predicate = focusInterceptPredicate ?: return super.onInterceptFocusSearch(focused, direction)
                val itemView = findContainingItemView(focused) ?: return super.onInterceptFocusSearch(focused, direction)
                val position = getPosition(itemView)
                // Example: focus on item 0 of 5 with a left press gives firstItemFocused and
                // directionLeft true; a one-item list sets both first and last.
                val intercept = FocusIntercept(
                    firstItemFocused = position == 0,
                    lastItemFocused = position == itemCount - 1,
                    directionLeft = direction == View.FOCUS_LEFT,
                    directionRight = direction == View.FOCUS_RIGHT,
                    directionUp = direction == View.FOCUS_UP,
                    directionDown = direction == View.FOCUS_DOWN
                )
                // Returning the focused view itself ends the search, so focus does not move.
                return if (predicate.test(intercept)) focused else super.onInterceptFocusSearch(focused, direction)
            }

            override fun onLayoutCompleted(state: RecyclerView.State) {
                super.onLayoutCompleted(state)
                // Centres only when every item has a laid-out child, so the whole list fits; a
                // list that scrolls is left as laid out.
                if (childGravity == ChildGravity.CENTER && childCount > 0 && childCount == itemCount) centerChildren()
            }

            private fun centerChildren() {
                val first = getChildAt(0) ?: return
                val last = getChildAt(childCount - 1) ?: return
                if (orientation == HORIZONTAL) {
                    // Example: width 1000, padding 20 on each side, children spanning 100 to 500
                    // give free 560 and an offset of 20+280-100=200, moving the block to 300..700
                    // with 280 of space on each side.
                    val free = width - paddingLeft - paddingRight - (getDecoratedRight(last) - getDecoratedLeft(first))
                    if (free > 0) offsetChildrenHorizontal(paddingLeft + free / 2 - getDecoratedLeft(first))
                } else {
                    val free = height - paddingTop - paddingBottom - (getDecoratedBottom(last) - getDecoratedTop(first))
                    if (free > 0) offsetChildrenVertical(paddingTop + free / 2 - getDecoratedTop(first))
                }
            }
        }
}
