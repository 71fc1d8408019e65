/*
 * Turns an episode, series item or clip into the CardData for a collection card on the details
 * page. Any other model, including null, is logged as an error and gets a CardData built with no
 * arguments. The model is converted once to a home model to find the card image URL. Title,
 * description, tertiary metadata and top labels are read from the model itself. The only shared
 * state is the injected PlayabilityProvider, which decides whether the card carries a sign-in
 * label.
 */
package com.sybenia.android.neutron.enhanced.details.pages.cards

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.ds20.ui.model.label.LabelData
import com.sybenia.android.neutron.ds20.ui.model.label.LabelStyle
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.android.neutron.enhanced.details.tertiary.data.CollectionItemTertiaryDataBuilder
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.commons.cards.toCardDataImage
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.ItemWithTertiaryData
import com.quadafen.playplex.domain.model.ItemWithTitle
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getDescription
import com.quadafen.playplex.main.model.getTitle
import timber.log.Timber
import javax.inject.Inject

internal class CardDataDetailsCollectionFactory @Inject constructor(
    private val playabilityProvider: PlayabilityProvider
) {

    /**
     * progressPercentage is copied into the card as is, and it is not checked or clamped here.
     */
    fun createCardData(coreModel: CoreModel?, progressPercentage: Int?): CardData {
        return when (coreModel) {
            is Episode, is SeriesItem, is Clip -> {
                val universalItem = coreModel.toUniversalItem().toHomeModel()

                // itemId takes the title when the model is an ItemWithTitle and otherwise falls
                // back to an empty string. The tertiary list casts the model to
                // ItemWithTertiaryData with no check, so it relies on each of the three accepted
                // types implementing that interface.
                CardData(
                    imageUrl = universalItem.toCardDataImage().imageUrl.toImageUrl(),
                    title = coreModel.getTitle(),
                    description = coreModel.getDescription(),
                    progressPercentage = progressPercentage,
                    itemId = (coreModel as? ItemWithTitle)?.title ?: "",
                    tertiaryDataList = CollectionItemTertiaryDataBuilder()
                        .build(coreModel as ItemWithTertiaryData),
                    topLabelsList = getTopLabelData(coreModel)
                )
            }

            else -> {
                // Null also reaches this branch, so in that case the log reads "Core model null
                // not supported".
                Timber.e("Core model $coreModel not supported")
                CardData()
            }
        }
    }

    /**
     * Returns zero or one label. takeIf yields null unless the provider reports the item as
     * blocked from playback, and listOfNotNull drops that null, so the lock-icon sign-in label
     * appears only for blocked items.
     */
    private fun getTopLabelData(coreModel: CoreModel): List<LabelData> {
        val signInLabel = LabelData(
            text = Text.of(R.string.enhanced_details_sign_in),
            iconRes = R.drawable.enhanced_details_ic_lock,
            type = LabelStyle.IMAGE
        )

        return listOfNotNull(
            signInLabel.takeIf { playabilityProvider.isBlockedFromPlayback(coreModel.toUniversalItem()) }
        )
    }
}
