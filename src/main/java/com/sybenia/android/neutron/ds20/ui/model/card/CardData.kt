package com.sybenia.android.neutron.ds20.ui.model.card

import com.sybenia.android.neutron.ds20.ui.model.ImageUrl
import com.sybenia.android.neutron.ds20.ui.model.label.LabelData
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text

/**
 * What a design-system card shows: its image, texts, progress (percent, null for none), facts and
 * labels. Every part is optional. [titleLines] is the most lines its title takes and
 * [descriptionText] the line under it.
 */
data class CardData(
    val backgroundImageUrl: ImageUrl? = null,
    val title: String? = null,
    val subtitle: IText? = null,
    val vicariousSubtitle: IText? = null,
    val progressPercentage: Int? = null,
    val titleDescription: String? = null,
    val tertiaryData: List<TertiaryData> = emptyList(),
    val topLabelData: List<LabelData> = emptyList(),
    val titleLines: Int? = null,
    val descriptionText: IText? = null,
) {
    companion object {
        /**
         * The details pages' form of a card: [description] is the card's subtitle and [itemId] (the
         * item's title) what it is read out by.
         */
        operator fun invoke(
            imageUrl: ImageUrl? = null,
            title: String? = null,
            description: String? = null,
            progressPercentage: Int? = null,
            itemId: String? = null,
            tertiaryDataList: List<TertiaryData> = emptyList(),
            topLabelsList: List<LabelData> = emptyList(),
        ) = CardData(
            backgroundImageUrl = imageUrl,
            title = title,
            subtitle = description?.let { Text.of(it) },
            progressPercentage = progressPercentage,
            titleDescription = itemId,
            tertiaryData = tertiaryDataList,
            topLabelData = topLabelsList,
        )

        /**
         * The carousels' form of a card: [imageUrl] is its image, [titleLines] the most lines its
         * title takes and [description] the line under it.
         */
        operator fun invoke(
            imageUrl: ImageUrl?,
            title: String?,
            titleLines: Int?,
            description: IText?,
            subtitle: IText?,
        ) = CardData(
            backgroundImageUrl = imageUrl,
            title = title,
            subtitle = subtitle,
            titleLines = titleLines,
            descriptionText = description,
        )
    }
}
