package com.sybenia.android.neutron.details.common.navigation

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/**
 * Where a details screen asks to go next: the player for one item or a collection of items, the
 * details of another item, or back.
 */
sealed class DetailsNavDirection {
    data class VideoPlayerScreen(val item: UniversalItem) : DetailsNavDirection()

    /** Plays [items] in order, starting with the first. */
    data class CollectionPlayerScreen(val items: List<UniversalItem>) : DetailsNavDirection()

    data class DetailsScreen(val item: UniversalItem) : DetailsNavDirection()

    object PreviousScreen : DetailsNavDirection()
}
