package com.ralleria.android.neutron.modulesapi.reporting

import com.quadafen.playplex.domain.model.Module

/**
 * The way a list moved: towards its start, towards its end, or not at all.
 */
enum class ScrollDirection {
    START,
    END,
    NONE,
}

/**
 * The items of one module (row) that are on screen, as positions in the row.
 */
data class VisibleModuleItemsData(
    val module: Module,
    val visibleItemsRange: IntRange,
)

/**
 * The range a list reports when it cannot tell which of its items are on screen: its first item
 * alone.
 */
val singleItemIndexRange: IntRange = 0..0

/**
 * A range is valid once the list has laid out its items: it starts at a real position (not
 * RecyclerView.NO_POSITION) and is not empty.
 */
fun IntRange.hasValidRange(): Boolean = first >= 0 && last >= first

/**
 * Hears the vertical scrolling of a screen of rows. [visibleModulesRange] gives the rows on
 * screen; the function gives the items on screen of each of those rows.
 */
interface VerticalScrollListener {
    fun onVerticalScrollEvent(
        direction: ScrollDirection,
        visibleModulesRange: IntRange,
        getVisibleItemsForModule: (Int) -> IntRange,
    )

    fun onVerticalScrollFinished(visibleModulesRange: IntRange, getVisibleItemsForModules: (Int) -> IntRange?)
}

/**
 * Hears the horizontal scrolling of one row.
 */
interface HorizontalScrollListener {
    fun onHorizontalScrollEvent(direction: ScrollDirection, visibleItemsData: VisibleModuleItemsData)

    fun onHorizontalScrollFinished(visibleItemsData: VisibleModuleItemsData)
}
