package com.sybenia.android.neutron.manage.watchlist.ui.internal

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.manage.watchlist.ui.R
import com.sybenia.shared.android.ktx.children
import com.sybenia.shared.android.ktx.parentView
import com.sybenia.shared.android.viewbinding.namedUnsafeLazy

/**
 * Restores focus inside this layout: the last focused child, otherwise the card at the last
 * focused position in the [RecyclerView], otherwise its first card.
 * Properties prefixed with lastFocused are only changed within the class scope.
 */
@Suppress("unused")
class ManageWatchlistFocusWrapper
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    // Tracks the latest focused child
    private var focusedView: View? = null
    // Layout position in watchlist_items of the last focused card. Stays null until a card gets
    // focus, and keeps its value while focus is outside the list.
    private var lastFocusedCardPosition: Int? = null
    private val watchlistItems by namedUnsafeLazy { _, _ -> findViewById<RecyclerView>(R.id.watchlist_items) }

    /**
     * When a new UI information receives, the element could be removed before we are able call [requestFocus] again.
     * Unless we retrieve a valid [focusedView], otherwise we will get null.
     */
    private fun getFocusedView() = focusedView?.takeIf { it.parent != null && it.isEnabled }

    /**
     * When a new UI information updates, the element could be removed after it goes out of focus completely.
     * Unless we retrieve a valid [lastFocusedCardPosition], otherwise we will get null.
     */
    private fun getLastFocusedCardPosition() = lastFocusedCardPosition.let {
        // The list may have shrunk since the position was saved. For example, a saved position of
        // 7 with 5 items gives 4, the last item.
        if (it != null && it >= (watchlistItems.adapter?.itemCount ?: 0)) {
            (watchlistItems.adapter?.itemCount ?: 0) - 1
        } else {
            it
        }
    }

    /**
     * The card currently laid out at the last focused position, if any.
     */
    private fun getLastFocusedCard() = getLastFocusedCardPosition()?.let { position ->
        watchlistItems.findViewHolderForLayoutPosition(position)?.itemView
    }

    // Null when the list has no laid-out children. The chain in requestFocus then falls back to
    // super.
    private fun getFirstAvailableCard() = watchlistItems.children.firstOrNull()

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Prefer the last focused view, then the card at the last focused position, then the first card;
        // fall back to the default behavior if none of them takes the focus.
        val target = getFocusedView() ?: getLastFocusedCard() ?: getFirstAvailableCard()
        // takeIf turns a refused request (false) into null, so the default search still runs
        // instead of returning false.
        return target?.requestFocus(direction, previouslyFocusedRect)?.takeIf { it }
            ?: super.requestFocus(
                direction,
                previouslyFocusedRect
            )
    }

    override fun requestChildFocus(child: View, focused: View?) {
        focusedView = focused
        // Only views whose parent has the watchlist_items id count as cards. Focus anywhere else
        // leaves the saved position unchanged.
        val isFocusedViewFromWatchlist = focused?.parentView?.id == R.id.watchlist_items
        if (isFocusedViewFromWatchlist) {
            // focused cannot be null here, because the check above read its parentView.
            lastFocusedCardPosition = watchlistItems.getChildLayoutPosition(focused!!)
        }
        super.requestChildFocus(child, focused)
    }

    override fun clearChildFocus(child: View?) {
        super.clearChildFocus(child)
    }
}
