/*
 * Defines callbacks through which content grid items report focus changes and clicks, identified
 * by row and position, to an implementing listener.
 */
package com.quadafen.playplex.tv.modulesapi.contentgrid

import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.Image

interface GridItemEventListener {
    /**
     * Callers that omit gridBackground get a transparent colour background.
     */
    fun onFocusChange(
        rowId: Int,
        itemPosition: Int,
        hasFocus: Boolean,
        itemViewModel: ItemViewModel,
        gridBackground: ContentGridBackground = ContentGridBackground.Color(android.R.color.transparent),
    )

    fun onItemClicked(
        position: Int,
        item: ItemViewModel,
        dataSource: String,
        module: Module,
        displayedImage: Image?
    )
}
