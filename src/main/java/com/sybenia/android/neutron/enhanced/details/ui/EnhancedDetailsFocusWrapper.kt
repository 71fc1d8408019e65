/*
 * A FrameLayout that steers D-pad focus across a details screen: an action button row, a tab
 * strip, and a page container whose current page may hold season filters with episode cards, other
 * card grids, a details block or an error layout with a retry button. requestFocus picks where
 * focus enters, and requestChildFocus remembers which episode card last held focus. focusSearch
 * first takes the framework's proposed target, then reroutes it through a helper chosen by the
 * region that holds focus now. Last, any move into the buttons, tabs or filters from outside is
 * redirected to that group's entry view. The remembered episode position is shared by
 * requestChildFocus, setEpisodeFocusPosition and the searches that lead into the episode list.
 */
package com.sybenia.android.neutron.enhanced.details.ui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.core.view.isVisible
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sybenia.android.neutron.ds20.ui.button.PaladinButton
import com.sybenia.android.neutron.ds20.ui.card.PaladinCard
import com.sybenia.android.neutron.ds20.ui.components.filter.PaladinFilter
import com.sybenia.android.neutron.ds20.ui.error.PaladinErrorLayout
import com.sybenia.android.neutron.ds20.ui.tabs.PaladinTabs
import com.sybenia.android.neutron.enhanced.details.pages.model.DetailsPageType
import com.sybenia.shared.android.ktx.accessibilityManager
import com.sybenia.shared.android.ktx.parentView
import com.sybenia.shared.android.ktx.parentViewGroup
import com.sybenia.shared.android.viewbinding.bindView

class EnhancedDetailsFocusWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val metaDataAccessibilityRegion: ViewGroup by bindView(R.id.enhanced_details_meta_data_container)
    private val actionButtons: ViewGroup by bindView(R.id.action_buttons)
    private val paladinTabs: PaladinTabs by bindView(R.id.tabs)
    private val pageContainer: FrameLayout by bindView(R.id.page_container)

    /**
     * Looked up on every access because the page container's content changes with the selected
     * tab; null when the current page has no such view.
     */
    private val seasonFilters: PaladinFilter?
        get() = pageContainer.findViewById(R.id.season_page_items)

    private val episodesList: VerticalGridView?
        get() = pageContainer.findViewById(R.id.episodes_page_items)

    /**
     * Adapter position of the episode card to return to when focus re-enters the episode list;
     * null means none is known.
     */
    private var lastFocusedEpisodePosition: Int? = null

    /**
     * Null when the row is empty or every button is hidden.
     */
    private val firstVisibleActionButton: View?
        get() = actionButtons.children.firstOrNull { it.isVisible }

    /**
     * True only for FOCUS_LEFT and FOCUS_RIGHT; up, down, forward and backward are not horizontal.
     */
    private fun Int.isHorizontal() = setOf(FOCUS_RIGHT, FOCUS_LEFT).contains(this)

    /**
     * True when the view's direct parent already holds focus, meaning the move stays inside the
     * same group; a null view gives false.
     */
    private val View?.hasFocusedParent: Boolean get() = this?.parentView?.hasFocus() == true

    /**
     * Matches a view at any depth inside the season filter, not just its direct children.
     */
    private val View?.isFilterItem: Boolean
        get() = this != null && seasonFilters?.descendants?.contains(this) == true

    private val View?.isActionButton: Boolean
        get() = this?.parentView?.id == R.id.action_buttons

    private val View?.isTabView: Boolean
        get() = this is TabLayout.TabView

    /**
     * Each card check looks only at the direct parent's id, so a card nested one level deeper does
     * not match.
     */
    private val View?.isEpisodeCard: Boolean
        get() = this is PaladinCard && this.parentView?.id == R.id.episodes_page_items

    private val View?.isFullShowCard: Boolean
        get() = this is PaladinCard && this.parentView?.id == R.id.full_show_page_items

    private val View?.isCollectionCard: Boolean
        get() = this is PaladinCard && this.parentView?.id == R.id.collection_page_items

    private val View?.isExtrasCard: Boolean
        get() = this is PaladinCard && this.parentView?.id == R.id.extras_page_items

    private val View?.isMoreLikeThisCard: Boolean
        get() = this is PaladinCard && this.parentView?.id == R.id.more_like_this_page_items

    private val View?.isRetryButton: Boolean
        get() = this is PaladinButton && this.parentView is PaladinErrorLayout

    /**
     * With touch exploration on, focus enters at the metadata region; otherwise it enters at the
     * first visible action button. If there is no target or it refuses focus, FrameLayout's own
     * handling is used.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        val focusTarget = if (isAccessibilityEnabled()) {
            metaDataAccessibilityRegion
        } else {
            firstVisibleActionButton
        }

        val requested = focusTarget?.requestFocus() == true
        return if (requested) {
            true
        } else {
            super.requestFocus(direction, previouslyFocusedRect)
        }
    }

    /**
     * Only episode cards update the remembered position; focus moving anywhere else leaves it as
     * it was.
     */
    override fun requestChildFocus(child: View, focused: View?) {
        if (focused?.isEpisodeCard == true) {
            // Becomes null if the episode list is not currently in the page container.
            lastFocusedEpisodePosition = focused?.let { episodesList?.getChildAdapterPosition(it) }
        }
        super.requestChildFocus(child, focused)
    }

    /**
     * A null result keeps focus where it is, so helpers return null or the focused view to block a
     * move.
     */
    override fun focusSearch(focused: View?, direction: Int): View? {
        var nextFocusedView = super.focusSearch(focused, direction)
        // Only the first matching branch runs, and a null focused view matches none, so the
        // framework's proposal is kept unchanged.
        when {
            focused.isActionButton -> {
                nextFocusedView = actionButtonFocusSearch(direction, nextFocusedView)
            }

            focused.isTabView -> {
                nextFocusedView = tabViewFocusSearch(direction, nextFocusedView)
            }

            focused.isFilterItem -> {
                nextFocusedView = seasonFilterFocusSearch(direction, nextFocusedView)
            }

            focused.isEpisodeCard -> {
                nextFocusedView = episodeCardFocusSearch(focused, direction, nextFocusedView)
            }

            focused.isFullShowCard -> {
                nextFocusedView = fullShowCardFocusSearch(focused, direction, nextFocusedView)
            }

            focused.isCollectionCard -> {
                nextFocusedView = collectionCardFocusSearch(focused, direction, nextFocusedView)
            }

            focused.isExtrasCard -> {
                nextFocusedView = extrasCardFocusSearch(focused, direction, nextFocusedView)
            }

            focused.isMoreLikeThisCard -> {
                nextFocusedView = moreLikeThisCardFocusSearch(focused, direction, nextFocusedView)
            }

            focused.isRetryButton -> {
                nextFocusedView = retryButtonFocusSearch(focused, direction)
            }
        }

        // Applies only when entering a group from outside it. For example, pressing up from a card
        // that the framework sends to the third action button lands on the first visible button
        // instead.
        if (nextFocusedView != null && !nextFocusedView.hasFocusedParent) {
            when {
                nextFocusedView.isActionButton -> {
                    nextFocusedView = firstVisibleActionButton
                }
                nextFocusedView.isTabView -> {
                    nextFocusedView = paladinTabs
                }
                nextFocusedView.isFilterItem -> {
                    nextFocusedView = nextFocusedView.parentView
                }
            }
        }

        return nextFocusedView
    }

    /**
     * Passing null makes the next entry into the episode list fall back to the list's first child.
     */
    fun setEpisodeFocusPosition(position: Int?) {
        lastFocusedEpisodePosition = position
    }

    /**
     * Up goes to the tabs; left goes to the season filters only if they are visible and do not
     * block child focus; any other direction keeps focus on the retry button.
     */
    private fun retryButtonFocusSearch(
        focused: View?,
        direction: Int
    ): View? {
        var nextFocusedView = focused
        if (direction == FOCUS_UP) {
            nextFocusedView = paladinTabs
        } else {
            //go to the season filters when they are visible and focusable
            val seasonFilters = seasonFilters
            if (direction == FOCUS_LEFT && seasonFilters != null && seasonFilters.isVisible && !seasonFilters.blocksChildrenFocusability) {
                nextFocusedView = seasonFilters
            }
        }
        return nextFocusedView
    }

    /**
     * Horizontal moves that would leave the button row are blocked; vertical moves keep the
     * framework's target.
     */
    private fun actionButtonFocusSearch(
        direction: Int,
        nextFocusedView: View?
    ): View? {
        return when {
            direction.isHorizontal() && !nextFocusedView.isActionButton -> {
                null
            }
            else -> {
                nextFocusedView
            }
        }
    }

    /**
     * Down ignores the framework's geometry and jumps into the current page. A proposed card in
     * any other direction is swapped for the first child of its parent.
     */
    private fun tabViewFocusSearch(
        direction: Int,
        nextFocusedView: View?
    ): View? {
        return when {
            direction.isHorizontal() && !nextFocusedView.isTabView -> {
                null
            }
            direction == FOCUS_DOWN -> findPagerFocusableView()
            nextFocusedView !is PaladinCard -> nextFocusedView
            else -> nextFocusedView.parentViewGroup?.children?.firstOrNull()
        }
    }

    /**
     * Matches the selected tab's id against DetailsPageType hash codes, so tabs must be created
     * with those ids for a page to be found.
     */
    private fun findPagerFocusableView(): View? {
        val errorView = pageContainer.descendants.filterIsInstance<PaladinErrorLayout>().firstOrNull()
        val view = when (paladinTabs.selectedTab?.id) {
            DetailsPageType.EPISODES.hashCode() -> {
                // Episodes page order: visible and focusable filters, then the remembered card if
                // it is laid out, then the list's first child.
                seasonFilters?.let {
                    if (it.isVisible && !it.blocksChildrenFocusability) {
                        it
                    } else {
                        null
                    }
                }
                    ?: lastFocusedEpisodePosition?.let {
                        episodesList?.layoutManager?.findViewByPosition(it)
                    }
                    ?: pageContainer.findViewById<RecyclerView?>(R.id.episodes_page_items)?.children?.firstOrNull()
            }
            DetailsPageType.MORE_LIKE_THIS.hashCode() -> pageContainer.findViewById<RecyclerView?>(R.id.more_like_this_page_items)?.children?.firstOrNull()
            DetailsPageType.FULL_SHOW.hashCode() -> pageContainer.findViewById<RecyclerView?>(R.id.full_show_page_items)?.children?.firstOrNull()
            DetailsPageType.COLLECTION.hashCode() -> pageContainer.findViewById<RecyclerView?>(R.id.collection_page_items)?.children?.firstOrNull()
            DetailsPageType.EXTRAS.hashCode() -> pageContainer.findViewById<RecyclerView?>(R.id.extras_page_items)?.children?.firstOrNull()
            DetailsPageType.DETAILS.hashCode() -> pageContainer.findViewById<ConstraintLayout?>(R.id.details_details_container)?.children?.firstOrNull()
            else -> null
        }

        // The error layout's first focusable descendant is used only when the page lookup found
        // nothing and the error layout is visible.
        return view ?: errorView?.let {
            val retryButton = errorView.descendants.firstOrNull {
                it.isFocusable
            }
            retryButton.takeIf {
                errorView.isVisible
            }
        }
    }

    /**
     * Only right presses are rerouted. A visible error layout takes priority over the episode
     * list.
     */
    private fun seasonFilterFocusSearch(
        direction: Int,
        nextFocusedView: View?
    ): View? {
        var nextFocus = nextFocusedView
        if (direction == FOCUS_RIGHT) {
            val errorView =
                pageContainer.descendants.filterIsInstance<PaladinErrorLayout>().firstOrNull()
            nextFocus = if (errorView?.isVisible == true) {
                errorView.descendants.firstOrNull {
                    it.isFocusable
                }
            } else {
                // With position 4 remembered and that card laid out, focus goes to it. If the card
                // has scrolled off, findViewByPosition gives null and the framework's target is
                // kept. If there is no list, the result is null and the move is blocked.
                episodesList?.let {
                    it.layoutManager?.findViewByPosition(lastFocusedEpisodePosition ?: 0) ?: nextFocus
                }
            }
        }
        return nextFocus
    }

    /**
     * Left checks only whether the filters block child focus, not whether they are visible; right
     * stays on the card, up goes to the tabs, and down uses the framework's choice.
     */
    private fun episodeCardFocusSearch(
        focused: View?,
        direction: Int,
        nextFocusedView: View?
    ): View? {
        return when (direction) {
            //go to the season filters when they are focusable
            FOCUS_LEFT -> seasonFilters?.takeIf { !it.blocksChildrenFocusability } ?: focused
            FOCUS_UP -> paladinTabs
            FOCUS_RIGHT -> focused
            else -> nextFocusedView
        }
    }

    /**
     * Only up leaves the grid, going to the tabs; left, right and down keep focus on the card, and
     * forward or backward use the framework's target.
     */
    private fun fullShowCardFocusSearch(
        focused: View?,
        direction: Int,
        nextFocusedView: View?
    ): View? = when (direction) {
        FOCUS_LEFT -> focused
        FOCUS_UP -> paladinTabs
        FOCUS_RIGHT -> focused
        FOCUS_DOWN -> focused
        else -> nextFocusedView
    }

    /**
     * Same rules as full-show cards: only up leaves, going to the tabs.
     */
    private fun collectionCardFocusSearch(
        focused: View?,
        direction: Int,
        nextFocusedView: View?
    ): View? {
        return when (direction) {
            FOCUS_LEFT -> focused
            FOCUS_UP -> paladinTabs
            FOCUS_RIGHT -> focused
            FOCUS_DOWN -> focused
            else -> nextFocusedView
        }
    }

    /**
     * Same rules as full-show cards: only up leaves, going to the tabs.
     */
    private fun extrasCardFocusSearch(
        focused: View?,
        direction: Int,
        nextFocusedView: View?
    ): View? {
        return when (direction) {
            FOCUS_LEFT -> focused
            FOCUS_UP -> paladinTabs
            FOCUS_RIGHT -> focused
            FOCUS_DOWN -> focused
            else -> nextFocusedView
        }
    }

    /**
     * Same rules as full-show cards: only up leaves, going to the tabs.
     */
    private fun moreLikeThisCardFocusSearch(
        focused: View?,
        direction: Int,
        nextFocusedView: View?
    ): View? {
        return when (direction) {
            FOCUS_LEFT -> focused
            FOCUS_UP -> paladinTabs
            FOCUS_RIGHT -> focused
            FOCUS_DOWN -> focused
            else -> nextFocusedView
        }
    }

    /**
     * Both accessibility and touch exploration must be enabled; a missing manager counts as
     * disabled.
     */
    private fun isAccessibilityEnabled(): Boolean {
        val accessibilityManager = context.accessibilityManager
        return accessibilityManager?.let {
            it.isEnabled && it.isTouchExplorationEnabled
        } ?: false
    }
}
