/*
 * Turns a ContentGrid description into the view model of one row, given the row's place among the
 * screen's rows.
 */
package com.quadafen.playplex.tv.modulesapi.contentgrid

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ScrollStateHolder

/** Makes the view model of a content grid row. */
interface ContentGridViewModelFactory {
    /**
     * parentModel defaults to UniversalItem.EMPTY when the row has no parent item.
     */
    fun create(
        contentGrid: ContentGrid,
        rowId: Int,
        scrollStateHolder: ScrollStateHolder? = null,
        parentModel: UniversalItem = UniversalItem.EMPTY
    ): ContentGridViewModel
}
