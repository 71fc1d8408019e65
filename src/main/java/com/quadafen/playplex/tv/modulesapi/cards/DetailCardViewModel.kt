package com.quadafen.playplex.tv.modulesapi.cards

import com.quadafen.playplex.tv.modulesapi.contentgrid.GridItemParentFocusListener
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel

/** A wide card with an image and meta texts. */
interface DetailCardViewModel :
    ItemViewModel, UniversalItemProvider, DisplayedImageProvider, GridItemParentFocusListener {
    var detailCardMeta: DetailCardMeta
    val contentTitle: String
}
