/*
 * Adds the poster's meta texts and content title to the item and image contracts.
 */
package com.quadafen.playplex.tv.modulesapi.cards

import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel

/** A tall poster card. */
interface PosterCardViewModel : ItemViewModel, UniversalItemProvider, DisplayedImageProvider {
    val meta: PosterCardMeta
    val contentTitle: String
}
