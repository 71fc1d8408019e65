package com.quadafen.playplex.tv.modulesapi.cards

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/** A card that stands for a content item. */
interface UniversalItemProvider {
    val universalItem: UniversalItem
}
