package com.sybenia.playplex.tv.modulesapi.databindingrecycler

/** Something that belongs to a row of a screen's list of rows; null when it belongs to none. */
interface RowIdProvider {
    val rowId: Int?
}
