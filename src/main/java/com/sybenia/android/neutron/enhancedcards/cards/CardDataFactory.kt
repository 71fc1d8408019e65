package com.sybenia.android.neutron.enhancedcards.cards

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.main.model.CoreModel

/**
 * Makes what an enhanced card shows for an item; [progressPercentage] is the watched part, shown
 * in continue-watching rows, [imageAspectRatio] the card image's ratio (null: any).
 */
interface CardDataFactory {
    fun createCardData(
        coreModel: CoreModel,
        progressPercentage: Int?,
        isContinueWatching: Boolean,
        imageAspectRatio: AspectRatio?
    ): CardData
}
