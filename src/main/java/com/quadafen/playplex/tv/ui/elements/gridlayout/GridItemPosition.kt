package com.quadafen.playplex.tv.ui.elements.gridlayout

/**
 * A cell of a grid laid out row by row: [row] and [column] count from 0.
 */
data class GridItemPosition(val row: Int, val column: Int) {

    companion object {
        /**
         * The cell of the item at [absolutePosition] in a grid of [columns] columns, so with 6
         * columns position 7 is row 1, column 1.
         */
        fun fromAbsolute(absolutePosition: Int, columns: Int) =
            GridItemPosition(absolutePosition / columns, absolutePosition % columns)
    }
}
