/*
 * Builds the CardData for a carousel card from a CoreModel. It picks the first image whose aspect
 * ratio matches the requested card ratio and wraps that URL in an ImageUrl. The title, subtitle
 * and description are chosen according to whether the item is a Clip. When showDescription is
 * false, only the image is kept. The factory holds no state, so each call is independent.
 */
package com.sybenia.android.neutron.iphub.rows.carousel

import com.sybenia.android.neutron.ds20.ui.model.ImageUrl
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselCardRatio
import com.sybenia.android.neutron.iphub.R
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.getImages
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getParentEntity

import javax.inject.Inject

/**
 * It is responsible for creating a card data to be displayed by the Carousel Card
 * from a CoreModel and aspect ratio card
 */
class CardDataFactory @Inject constructor() {

    fun create(
        item: CoreModel,
        aspectRatio: CarouselCardRatio,
        showDescription: Boolean
    ): CardData {
        return toCardData(item, aspectRatio, showDescription)
    }

    /**
     * Clips use their own title, with the parent title as subtitle, over up to two lines; every
     * other item uses its parent entity's title (null without a parent) and the episode text as
     * description on one line.
     */
    private fun toCardData(item: CoreModel, desiredAspectRatio: CarouselCardRatio, showDescription: Boolean): CardData {
        val imageUrl = toImageUrl(getImageUrlFor(item, desiredAspectRatio))

        val title: String?
        var episodeTitleAndNumbers: IText? = Text.of("")
        var subtitle: IText = Text.of("")
        val descLines: Int
        when (item) {
            is Clip -> {
                title = item.title
                subtitle = Text.of(item.parentEntity.title)
                descLines = CLIP_CARD_TITLE_MAX_LINES
            }
            else -> {
                title = item.getParentEntity()?.title
                episodeTitleAndNumbers = episodeText(item)
                descLines = 1
            }
        }
        // With showDescription false, all four text fields are null and the card shows just the
        // image.
        return CardData(
            imageUrl = imageUrl,
            title = if (showDescription) title else null,
            titleLines = if (showDescription) descLines else null,
            description = if (showDescription) episodeTitleAndNumbers else null,
            subtitle = if (showDescription) subtitle else null,
        )
    }

    /**
     * The requested width and height are ignored: the same URL, possibly an empty string, is
     * returned for every size.
     */
    private fun toImageUrl(imageUrl: String): ImageUrl {
        return object : ImageUrl {
            override fun getUrl(width: Int, height: Int): String = imageUrl
        }
    }

    /**
     * Only episodes with a non-null airing order get text; season 2, airing order 5 and title
     * "Pilot" fill seasonNumber "2", episodeNumber "5" and episodeTitle "Pilot".
     */
    private fun episodeText(item: CoreModel): IText? {
        return (item as? Episode)?.takeIf { episode -> episode.episodeAiringOrder != null }?.let { episode ->
            Text.of(
                Text.of(R.string.iphub_basic_carousel_episode_title_template),
                mapOf(
                    "seasonNumber" to Text.of(episode.seasonNumber.toString()),
                    "episodeNumber" to Text.of(episode.episodeAiringOrder.toString()),
                    "episodeTitle" to Text.of(episode.title)
                )
            )
        }
    }

    private fun getImageUrlFor(item: CoreModel, aspectRatio: CarouselCardRatio): String {
        // Any other card ratio, or no image of the matching ratio, ends in an empty string rather
        // than null.
        return when (aspectRatio) {
            CarouselCardRatio.RATIO_16X9 -> {
                item.getImages()
                    .find { image ->
                        image.aspectRatio == AspectRatio.ASPECT_RATIO_16X9
                    }
                    ?.url
            }

            CarouselCardRatio.RATIO_2X3 -> {
                item.getImages()
                    .find { image ->
                        image.aspectRatio == AspectRatio.ASPECT_RATIO_2X3
                    }
                    ?.url
            }
            else -> {
                null
            }
        } ?: ""
    }

    companion object {
        /**
         * Clip cards allow their title two lines, against one line for other items.
         */
        private const val CLIP_CARD_TITLE_MAX_LINES = 2
    }
}
