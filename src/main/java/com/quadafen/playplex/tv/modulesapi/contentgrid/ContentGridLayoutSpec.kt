package com.quadafen.playplex.tv.modulesapi.contentgrid

import androidx.leanback.widget.BaseGridView
import androidx.recyclerview.widget.RecyclerView

/** How a content grid lays out its cards: columns, direction, focus rules, sizes and paddings (px). */
data class ContentGridLayoutSpec(
    val spanCount: Int = 1,
    val orientation: Orientation = Orientation.HORIZONTAL,
    val focusSpec: FocusSpec = FocusSpec(),
    val minHeight: Int = 0,
    val paddingTop: Int = 0,
    val paddingBottom: Int = 0,
    /** Alignment of a leanback grid; null for plain grids. */
    val leanbackGridSpec: LeanbackGridSpec? = null
) {
    enum class Orientation { HORIZONTAL, VERTICAL }

    /**
     * Where focus may leave the grid (front and end of the scroll direction, the start and end
     * sides), and how the grid scrolls and draws its edges.
     */
    data class FocusSpec(
        val focusOutFront: Boolean = false,
        val focusOutEnd: Boolean = false,
        val focusOutSideStart: Boolean = false,
        val focusOutSideEnd: Boolean = false,
        val scrollContainer: Boolean = false,
        val horizontalCyclingEnabled: Boolean = false,
        val fadingEdgeEnabled: Boolean = false,
        val clipped: Boolean = false
    )

    /** The item and window alignment of a leanback grid (BaseGridView constants). */
    data class LeanbackGridSpec(
        val hasItemAlignmentOffset: Boolean = false,
        val itemAlignmentOffsetPercent: Float = BaseGridView.ITEM_ALIGN_OFFSET_PERCENT_DISABLED,
        val windowAlignmentOffsetPercent: Float = BaseGridView.WINDOW_ALIGN_OFFSET_PERCENT_DISABLED,
        val windowAlignment: Int = BaseGridView.WINDOW_ALIGN_BOTH_EDGE,
        val focusScrollStrategy: Int = BaseGridView.FOCUS_SCROLL_ALIGNED
    )
}

/** The RecyclerView orientation constant for this orientation. */
fun ContentGridLayoutSpec.Orientation.getRecyclerViewOrientation(): Int = when (this) {
    ContentGridLayoutSpec.Orientation.HORIZONTAL -> RecyclerView.HORIZONTAL
    ContentGridLayoutSpec.Orientation.VERTICAL -> RecyclerView.VERTICAL
}
