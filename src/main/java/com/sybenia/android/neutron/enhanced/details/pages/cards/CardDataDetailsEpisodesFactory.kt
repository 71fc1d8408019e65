/*
 * Builds the CardData for an episode row on the details page. Any other model, or null, gets a
 * CardData built with no arguments after an error log. The image URL comes from the model
 * converted to a home model. The title can be prefixed with the airing order, the description
 * comes from the short description, and the tertiary metadata comes from a builder whose extra
 * fields depend on a feature flag. Both injected providers are consulted on every successful call:
 * the flag provider for the metadata and the playability provider for the sign-in label.
 */
package com.sybenia.android.neutron.enhanced.details.pages.cards

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.ds20.ui.model.label.LabelData
import com.sybenia.android.neutron.ds20.ui.model.label.LabelStyle
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.android.neutron.enhanced.details.R
import com.sybenia.android.neutron.enhanced.details.tertiary.data.EpisodesTertiaryDataBuilder
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.commons.cards.toCardDataImage
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.ItemWithTertiaryData
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import timber.log.Timber
import javax.inject.Inject

internal class CardDataDetailsEpisodesFactory @Inject constructor(
    private val playabilityProvider: PlayabilityProvider,
    private val featureFlagValueProvider: FeatureFlagValueProvider
) {

    fun createCardData(coreModel: CoreModel?, progressPercentage: Int?, showEpisodeNumber: Boolean): CardData {
        return if (coreModel is Episode) {
            val universalItem = coreModel.toUniversalItem().toHomeModel()

            // An empty short description becomes null rather than an empty string, so the card
            // gets no description value in that case.
            CardData(
                imageUrl = universalItem.toCardDataImage().imageUrl.toImageUrl(),
                title = createTitle(coreModel, showEpisodeNumber),
                description = coreModel.shortDescription.takeIf { it.isNotEmpty() },
                progressPercentage = progressPercentage,
                tertiaryDataList = getTertiaryData(coreModel),
                topLabelsList = getTopLabelData(coreModel)
            )
        } else {
            Timber.e("Core model $coreModel not supported")
            CardData()
        }
    }

    /**
     * A new builder is created, and the ADDITIONAL_METADATA_ON_CARD_VISIBLE flag is read, on every
     * call. A flag change therefore affects the next card built without recreating the factory.
     */
    private fun getTertiaryData(episode: Episode): List<TertiaryData> {
        return EpisodesTertiaryDataBuilder().build(
            item = episode as ItemWithTertiaryData,
            additionalMetadataEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.ADDITIONAL_METADATA_ON_CARD_VISIBLE)
        )
    }

    /**
     * If showEpisodeNumber is true, an airing order of 3 and the title Pilot give "3. Pilot". If
     * it is false, the title is returned unchanged.
     */
    private fun createTitle(episode: Episode, showEpisodeNumber: Boolean) =
        @Suppress("MaxLineLength")
        if (showEpisodeNumber) {
            episode.episodeAiringOrder.toString() + ". " + episode.title
        } else {
            episode.title
        }

    /**
     * The sign-in label is kept only when playback of the item is blocked, so the result holds at
     * most one label.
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
