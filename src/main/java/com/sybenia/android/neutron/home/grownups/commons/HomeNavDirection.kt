package com.sybenia.android.neutron.home.grownups.commons

import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.main.model.CoreModel

/** Where a click on the home screen leads. */
sealed class HomeNavDirection {
    /** Plays the item. */
    data class VideoPlayerScreen(val universalItem: UniversalItem) : HomeNavDirection()

    /** Plays the items one after another. */
    data class CollectionPlayerScreen(val items: List<CoreModel>) : HomeNavDirection()

    /** Offers a subscription first. */
    object UpsellScreen : HomeNavDirection()

    /** Shows the item's details page, opened from the row [module]. */
    data class DetailsScreen(val model: CoreModel, val module: Module) : HomeNavDirection()

    /** Shows the IP hub of the item (a brand or franchise page). */
    data class IpHubScreen(val universalItem: UniversalItem) : HomeNavDirection()
}
