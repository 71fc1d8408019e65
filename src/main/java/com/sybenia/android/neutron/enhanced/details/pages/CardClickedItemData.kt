package com.sybenia.android.neutron.enhanced.details.pages

import com.quadafen.playplex.main.model.CoreModel

/**
 * A card clicked on a page of the enhanced details screen: its item, its place in the page's grid
 * ([index], row by row, in a grid of [columnCount] columns) and the mgid of the image it showed.
 */
data class CardClickedItemData(
    val coreModel: CoreModel,
    val index: Int,
    val columnCount: Int,
    val displayImageMgid: String?,
)
