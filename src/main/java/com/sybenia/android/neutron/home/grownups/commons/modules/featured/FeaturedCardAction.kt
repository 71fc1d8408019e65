package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import com.quadafen.playplex.domain.model.universalitem.UniversalItem

/** What a featured card's button asks for. */
sealed class FeaturedCardAction {
    abstract val universalItem: UniversalItem

    /** Play the item. */
    data class Play(override val universalItem: UniversalItem) : FeaturedCardAction()

    /** Show the item's details. */
    data class ShowDetails(override val universalItem: UniversalItem) : FeaturedCardAction()
}
