package com.quadafen.playplex.tv.ui.elements.gridlayout

/** The cell of an item in a grid laid out row by row. */
data class GridItemPosition(val row: Int, val column: Int) {
    companion object {
        /** The cell of the item at [position] of a grid [columns] wide: 12 of 5 is row 2, column 2. */
        fun fromAbsolute(position: Int, columns: Int) = GridItemPosition(position / columns, position % columns)
    }
}
