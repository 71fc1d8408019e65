/*
 * Binding adapters for Leanback grids and RecyclerViews that forward item selection, move focus
 * once to the first focusable view when a child is laid out, and report visible item ranges during
 * scrolling and first layout. Scroll listeners from createRecyclerViewOnScrollListener turn scroll
 * deltas into a ScrollDirection and the idle state into a finished callback. Each callback reads
 * ranges from getVisibleListItemsRange. Vertical and layout reporting also pass a lambda that
 * resolves each module index to its nested carousel's range through getVisibleItemsPerModule.
 */
package com.quadafen.playplex.tv.ui.elements.recyclerview

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.descendants
import androidx.databinding.BindingAdapter
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.shared.android.ktx.requestAccessibilityFocus
import com.sybenia.shared.core.toRange
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.android.neutron.modulesapi.reporting.HorizontalScrollListener
import com.ralleria.android.neutron.modulesapi.reporting.ScrollDirection
import com.ralleria.android.neutron.modulesapi.reporting.VerticalScrollListener
import com.ralleria.android.neutron.modulesapi.reporting.VisibleModuleItemsData
import com.ralleria.android.neutron.modulesapi.reporting.hasValidRange
import com.ralleria.android.neutron.modulesapi.reporting.singleItemIndexRange
import com.quadafen.playplex.domain.model.Module

@BindingAdapter("onItemSelected")
internal fun BaseGridView.bindOnItemSelected(listener: OnGridItemSelectedListener?) {
    // A null listener leaves any previously set selection listener in place.
    listener?.let {
        setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView,
                child: RecyclerView.ViewHolder?,
                position: Int,
                subposition: Int
            ) {
                // Only the adapter position is forwarded and the subposition is dropped.
                listener.onGridItemSelected(position)
            }
        })
    }
}

@BindingAdapter("shouldFocusWhenChildrenLaidOut")
internal fun BaseGridView._shouldFocusWhenChildrenLaidOut(shouldFocusWhenChildrenLaidOut: Boolean?) {
    if (shouldFocusWhenChildrenLaidOut == true) {
        // The view itself is checked before its descendants, so a focusable container wins over
        // its children.
        setOnChildLaidOutListener { _, view, _, _ ->
            sequenceOf(view)
                .plus((view as? ViewGroup)?.descendants ?: emptySequence())
                .firstOrNull {
                    it.visibility == View.VISIBLE && it.isFocusable
                }?.apply {
                    requestFocus()
                    requestAccessibilityFocus()
                }
            // The listener clears itself after the first laid-out child even when no focusable
            // view was found, so focus is requested at most once per binding.
            setOnChildLaidOutListener(null)
        }
    }
}

@BindingAdapter(value = ["module", "horizontalScrollListener", "limitReportedVisibleItemsRange", "hasFullSizeItems"], requireAll = false)
internal fun RecyclerView.bindHorizontalScrollListener(
    module: Module,
    horizontalScrollListener: HorizontalScrollListener,
    limitReportedVisibleItemsRange: Boolean,
    hasFullSizeItems: Boolean
) {
    // This removes every scroll listener on the view, not only earlier ones from this adapter, so
    // rebinding does not stack reporters.
    clearOnScrollListeners()
    addOnScrollListener(createRecycleViewHorizontalScrollListener(module, horizontalScrollListener, limitReportedVisibleItemsRange, hasFullSizeItems))
}

@BindingAdapter("leanbackGlobalLayoutListener")
internal fun RecyclerView.bindLeanbackGlobalLayoutListener(
    homeScreenScrollMeasurementDataHandler: HomeScreenScrollMeasurementDataHandler
) {
    // The listener stays attached across layout passes until all ranges are valid, so
    // onViewPopulated fires once, after the content is actually laid out.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The outer range is cut at the focused module, and its modules are never treated as
            // full width.
            val visibleItemsRange = getVisibleListItemsRange(limitReportedVisibleItemsRange = true, hasFullWidthItems = false)
            val visibleItemsPerModule = { moduleIndex: Int -> getVisibleItemsPerModule(moduleIndex) }
            if (allRangesValid(visibleItemsRange, visibleItemsPerModule)) {
                homeScreenScrollMeasurementDataHandler.onViewPopulated(visibleItemsRange, visibleItemsPerModule)
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }

        private fun allRangesValid(
            visibleItemsRange: IntRange,
            visibleItemsPerModule: (Int) -> IntRange
        ): Boolean =
            sequence {
                yield(visibleItemsRange)
                // Every module index in the outer range must also resolve to a valid nested range,
                // otherwise reporting waits for the next layout.
                for (moduleIndex in visibleItemsRange) {
                    yield(visibleItemsPerModule(moduleIndex))
                }
            }.all { it.hasValidRange() }
    })
}

@BindingAdapter(value = ["leanbackVerticalScrollListener", "limitReportedVisibleItemsRange"], requireAll = true)
internal fun RecyclerView.bindLeanbackVerticalScrollListener(scrollListener: VerticalScrollListener, limitReportedVisibleItemsRange: Boolean) {

    // Unlike the horizontal adapter, existing listeners are not cleared, so each binding adds
    // another vertical reporter.
    addOnScrollListener(
        createRecyclerViewOnScrollListener(
            orientation = RecyclerView.VERTICAL,
            onScrollEvent = {
                scrollListener.onVerticalScrollEvent(
                    it,
                    getVisibleListItemsRange(limitReportedVisibleItemsRange, hasFullWidthItems = false),
                    { moduleIndex: Int -> getVisibleItemsPerModule(moduleIndex) }
                )
            },
            onScrollFinished = {
                scrollListener.onVerticalScrollFinished(
                    getVisibleListItemsRange(limitReportedVisibleItemsRange, hasFullWidthItems = false),
                    { moduleIndex: Int -> getVisibleItemsPerModule(moduleIndex) }
                )
            }
        )
    )
}

private fun RecyclerView.createRecycleViewHorizontalScrollListener(
    module: Module,
    horizontalScrollListener: HorizontalScrollListener,
    limitReportedVisibleItemsRange: Boolean,
    hasFullSizeItems: Boolean
) = createRecyclerViewOnScrollListener(
    orientation = RecyclerView.HORIZONTAL,
    onScrollEvent = {
        horizontalScrollListener.onHorizontalScrollEvent(
            it, VisibleModuleItemsData(
                module = module,
                visibleItemsRange = getVisibleListItemsRange(limitReportedVisibleItemsRange, hasFullSizeItems)
            )
        )
    },
    onScrollFinished = {
        horizontalScrollListener.onHorizontalScrollFinished(
            VisibleModuleItemsData(
                module = module,
                visibleItemsRange = getVisibleListItemsRange(limitReportedVisibleItemsRange, hasFullSizeItems)
            )
        )
    }
)

private fun createRecyclerViewOnScrollListener(
    orientation: Int,
    onScrollEvent: (ScrollDirection) -> Unit = {},
    onScrollFinished: () -> Unit = {}
): RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Any orientation other than horizontal or vertical throws on the first scroll.
        val distance = when (orientation) {
            RecyclerView.HORIZONTAL -> dx
            RecyclerView.VERTICAL -> dy
            else -> throw IllegalArgumentException("Orientation can be either horizontal or vertical")
        }

        onScrollEvent(determineScrollDirection(distance))
    }

    // For example, dx = -12 gives START, dx = 30 gives END and dx = 0 gives NONE.
    private fun determineScrollDirection(distance: Int) = when {
        distance < 0 -> ScrollDirection.START
        distance > 0 -> ScrollDirection.END
        else -> ScrollDirection.NONE
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // The finished callback fires only when scrolling comes to rest, not on the
        // drag-to-settling change.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            onScrollFinished()
        }
    }
}

private fun RecyclerView.getVisibleListItemsRange(limitReportedVisibleItemsRange: Boolean, hasFullWidthItems: Boolean): IntRange = run {
    // When limiting is off, the position becomes NO_POSITION (-1), so the filter below keeps every
    // visible index.
    val focusedItemPosition = getChildAdapterPosition(focusedChild)
        .let {
            if (limitReportedVisibleItemsRange) {
                it
            } else null
        }
        .run { this ?: RecyclerView.NO_POSITION }

    // Full-width items report a one-item range at the focused position, which is
    // NO_POSITION..NO_POSITION when limiting is off.
    if (hasFullWidthItems) {
        IntRange(focusedItemPosition, focusedItemPosition)
    } else {
        // With visible indexes 3 to 7 and focus on 5, only 5, 6 and 7 pass the filter before
        // toRange builds the range.
        findVisibleIndexes()
            .filter { it >= focusedItemPosition }
            .toRange()
    }
}

// Reports the visible items of the nested carousel shown at the given module position.
private fun RecyclerView.getVisibleItemsPerModule(moduleIndex: Int): IntRange {
    // The item view is cast straight to ViewGroup, so an item that is not a ViewGroup throws. The
    // last direct child that is a RecyclerView is taken as the carousel.
    val nestedRecyclerView = layoutManager?.findViewByPosition(moduleIndex)?.let { viewHolder ->
        val parent = viewHolder as ViewGroup
        (0 until parent.childCount)
            .map { parent.getChildAt(it) }
            .lastOrNull { it is RecyclerView }
    } as? RecyclerView

    // A module with no nested carousel, or one not currently laid out, reports
    // singleItemIndexRange.
    return nestedRecyclerView?.let {
        // One tag drives both flags, so a tagged carousel reports only its focused item, while an
        // untagged one reports all its visible items.
        val carouselHasFullSizeItems = nestedRecyclerView.hasFulScreenItemCarouselTag()
        nestedRecyclerView.getVisibleListItemsRange(carouselHasFullSizeItems, carouselHasFullSizeItems)
    } ?: singleItemIndexRange
}
