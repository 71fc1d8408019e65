/*
 * Builds the CardData for a "more like this" entry, which carries only an image URL and an itemId.
 * A series item is the only accepted model; every other model, null included, yields a CardData
 * built with no arguments after an error log.
 */
package com.sybenia.android.neutron.enhanced.details.pages.cards

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.commons.cards.toCardDataImage
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.quadafen.playplex.domain.model.ItemWithTitle
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import timber.log.Timber
import javax.inject.Inject

internal class CardDataDetailsMoreLikeThisFactory @Inject constructor() {

    fun createCardData(coreModel: CoreModel?): CardData {
        return when (coreModel) {
            is SeriesItem -> {
                val universalItem = coreModel.toUniversalItem().toHomeModel()

                CardData(
                    imageUrl = universalItem.toCardDataImage().imageUrl.toImageUrl(),
                    itemId = (coreModel as? ItemWithTitle)?.title ?: "",
                )
            }

            else -> {
                Timber.e("Core model $coreModel not supported")
                CardData()
            }
        }
    }
}
