/*
 * Adds the card's image list and content title to the item, universal-item and displayed-image
 * contracts it extends.
 */
package com.quadafen.playplex.tv.modulesapi.cards

import com.quadafen.playplex.domain.model.universalitem.Image
import com.sybenia.playplex.tv.modulesapi.databindingrecycler.ItemViewModel

/** A large card of a featured carousel. */
interface FeaturedCardViewModel : ItemViewModel, UniversalItemProvider, DisplayedImageProvider {
    val images: List<Image>
    val contentTitle: String
}
