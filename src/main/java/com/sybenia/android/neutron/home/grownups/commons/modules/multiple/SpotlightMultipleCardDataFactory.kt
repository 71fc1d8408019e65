/*
 * Builds the minimal CardData for a spotlight card: only a background image URL and a title
 * description. The image lookup falls back to ASPECT_RATIO_2X3 when no ratio is given. The url
 * stays null when no matching image is found, and the title description is an empty string for
 * models without a title.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.multiple

import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.home.grownups.commons.modules.regular.HomeCardDataFactory
import com.ralleria.android.neutron.commons.utils.findImageWithAspectRatio
import com.ralleria.android.neutron.commons.utils.toImageUrl
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.ItemWithTitle
import com.quadafen.playplex.domain.model.getImages
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

class SpotlightMultipleCardDataFactory @Inject constructor() : HomeCardDataFactory {
    override fun createCardData(
        coreModel: CoreModel,
        progressPercentage: Int?,
        isContinueWatching: Boolean,
        imageAspectRatio: AspectRatio?
    ) = CardData(
        backgroundImageUrl = coreModel.getImages().findImageWithAspectRatio(
            imageAspectRatio ?: AspectRatio.ASPECT_RATIO_2X3,
            imageAspectRatio ?: AspectRatio.ASPECT_RATIO_2X3
        )?.url?.toImageUrl(),
        titleDescription = (coreModel as? ItemWithTitle)?.title ?: ""
    )
}
