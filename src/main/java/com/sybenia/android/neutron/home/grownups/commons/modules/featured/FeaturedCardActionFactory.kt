package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

/** The actions of a featured card's buttons: the primary one plays what can be played. */
class FeaturedCardActionFactory @Inject constructor(private val operations: FeaturedCarouselOperations) {

    fun createPrimaryAction(universalItem: UniversalItem): FeaturedCardAction =
        if (operations.canPlay(universalItem)) FeaturedCardAction.Play(universalItem) else FeaturedCardAction.ShowDetails(universalItem)

    fun createSecondaryAction(universalItem: UniversalItem): FeaturedCardAction = FeaturedCardAction.ShowDetails(universalItem)
}
