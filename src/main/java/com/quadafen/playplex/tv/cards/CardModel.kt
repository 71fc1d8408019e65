package com.quadafen.playplex.tv.cards

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.ItemWithImages
import com.quadafen.playplex.domain.model.ItemWithRibbon
import com.quadafen.playplex.domain.model.ItemWithTertiaryData
import com.quadafen.playplex.domain.model.ItemWithTitle
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.Ribbon
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel

/**
 * The texts and images a legacy card shows for an item of the older model. [airDate] is in
 * milliseconds, null when the item has none.
 */
data class CardModel(
    val title: String = "",
    val subTitle: String = "",
    val description: String = "",
    val airDate: Long? = null,
    val contentRatingTypeName: String = "",
    val imageUrl: String = "",
    val images: List<Image> = emptyList(),
    val ribbon: Ribbon? = null,
    val headerText: String = "",
    val subheaderText: String = ""
)

/**
 * The card texts of this item. With [useShortTitle] series and clips show their short title when
 * they have one. Episodes take their subtitle, promos their header texts.
 */
fun CoreModel.toCardModel(useShortTitle: Boolean): CardModel {
    val images = (this as? ItemWithImages)?.images.orEmpty()
    val shortTitle = when (this) {
        is SeriesItem -> shortTitle
        is Clip -> shortTitle
        else -> ""
    }
    val title = (this as? ItemWithTitle)?.title.orEmpty()
    return CardModel(
        title = if (useShortTitle && shortTitle.isNotEmpty()) shortTitle else title,
        subTitle = (this as? Episode)?.subTitle.orEmpty(),
        description = when (this) {
            is SeriesItem -> description
            is Episode -> description
            is Clip -> description
            is Promo -> description
            else -> ""
        },
        airDate = (this as? Episode)?.airDate?.toMilliSeconds(),
        contentRatingTypeName = (this as? ItemWithTertiaryData)?.contentRating?.typeName.orEmpty(),
        imageUrl = images.firstOrNull()?.url.orEmpty(),
        images = images,
        ribbon = (this as? ItemWithRibbon)?.ribbon,
        headerText = (this as? Promo)?.headerText.orEmpty(),
        subheaderText = (this as? Promo)?.subheaderText.orEmpty()
    )
}

/** The featured card's subtitle: a promo's header text, else the item's subtitle. */
fun CardModel.getFeatureSubtitle(): String = headerText.ifEmpty { subTitle }

/** The featured card's (HTML) description: a promo's subheader text, else the description. */
fun CardModel.getFeatureDescription(): String = subheaderText.ifEmpty { description }
