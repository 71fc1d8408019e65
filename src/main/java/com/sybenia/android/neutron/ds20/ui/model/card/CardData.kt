package com.sybenia.android.neutron.ds20.ui.model.card

import com.sybenia.android.neutron.ds20.ui.model.ImageUrl
import com.sybenia.android.neutron.ds20.ui.model.label.LabelData
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.shared.android.util.text.IText

/**
 * What a design-system card shows: its image, texts, progress (percent, null for none), facts and
 * labels. Every part is optional. [imageUrl] is the card's own image, [titleLines] the most lines
 * its title takes and [description] the line under it.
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
    val imageUrl: ImageUrl? = null,
    val titleLines: Int? = null,
    val description: IText? = null,
)
