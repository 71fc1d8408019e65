/*
 * Maps a clip into an extras CardData that holds only an image URL, the clip's title and its
 * tertiary metadata. Any other model, or null, gets a CardData built with no arguments after an
 * error log. The factory has no dependencies and keeps no state, so a single instance can build
 * any number of cards.
 */
package com.sybenia.android.neutron.enhanced.details.pages.cards

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.enhanced.details.tertiary.data.ExtrasTertiaryDataBuilder
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.commons.cards.toCardDataImage
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.ItemWithTertiaryData
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import timber.log.Timber
import javax.inject.Inject

class CardDataDetailsExtrasFactory @Inject constructor() {

    fun createCardData(coreModel: CoreModel?): CardData {
        return if (coreModel is Clip) {
            val universalItem = coreModel.toUniversalItem().toHomeModel()

            CardData(
                imageUrl = universalItem.toCardDataImage().imageUrl.toImageUrl(),
                title = coreModel.title,
                tertiaryDataList = getTertiaryData(coreModel)
            )
        } else {
            Timber.e("Core model $coreModel not supported")
            CardData()
        }
    }

    /**
     * The clip is cast to ItemWithTertiaryData without a check, and a new
     * ExtrasTertiaryDataBuilder is created on each call.
     */
    private fun getTertiaryData(item: Clip): List<TertiaryData> {
        return ExtrasTertiaryDataBuilder().build(item as ItemWithTertiaryData)
    }
}
