/*
 * Turns API envelopes of universal items and series into domain CoreModel values. Every single
 * item goes through one dispatch on its EntityType. Known types go to the matching injected
 * mapper, and every other type is built here as a SeriesItem. List mapping first tags each item
 * with its position in the list, then maps it, then drops results equal to CoreModel.EMPTY.
 * Promoted content and single series use the same dispatch and sort-order helpers for their nested
 * data.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.SeriesEnvelopeAPI
import com.quadafen.playplex.data.model.SeriesEnvelopeAPI.SeriesDataAPI
import com.quadafen.playplex.data.model.UniversalItemEnvelopeAPI
import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI.UniversalItemsDataAPI
import com.quadafen.playplex.domain.model.AnimationButtonPlaceholder
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Game
import com.quadafen.playplex.domain.model.ItemDescription
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.SortOrder
import com.quadafen.playplex.domain.model.Timestamp
import com.quadafen.playplex.domain.model.VideoGame
import com.quadafen.playplex.domain.sorting.OrderField
import com.quadafen.playplex.domain.sorting.OrderType
import com.quadafen.playplex.main.model.CoreModel

import javax.inject.Inject

/**
 * Holds only the injected mappers and keeps no mutable state between calls.
 */
class CompositeItemsMapper @Inject constructor(
    private val videoMapper: VideoMapper,
    private val ribbonMapper: RibbonMapper,
    private val episodeMapper: EpisodeMapper,
    private val clipMapper: ClipMapper,
    private val gameMapper: GameMapper,
    private val videoGameMapper: VideoGameMapper,
    private val animationButtonPlaceholderMapper: AnimationButtonPlaceholderMapper,
    private val linksMapper: LinksMapper,
    private val promoMapper: PromoMapper,
    private val promoResourceLinkMapper: PromoResourceLinkMapper,
    private val parametersMapper: ParametersMapper
) {

    /**
     * A null envelope, data or item reaches the private dispatch as null and yields
     * CoreModel.EMPTY. The position defaults to 0 because a single item is not numbered.
     */
    fun mapSingle(apiItem: UniversalItemEnvelopeAPI?): CoreModel {
        val item = apiItem?.data?.item
        return map(item)
    }

    /**
     * Positions are assigned before filtering, so they reflect the original order. For example,
     * with items [series, undefined, series] the result holds two SeriesItems with positions 1 and
     * 3. A null envelope, data or items list gives an empty list.
     */
    fun map(apiItem: UniversalItemsEnvelopeAPI?): List<CoreModel> {
        return apiItem?.data?.items?.let { items ->
            addItemsPosition(items)
                .map { map(it) }
                .filter { it != CoreModel.EMPTY }
        } ?: emptyList()
    }

    /**
     * Header fields come from the data level, with null strings becoming empty and authRestricted
     * defaulting to false. The embedded model is the first item that survives list mapping, or
     * CoreModel.EMPTY when none does. A null envelope or data returns a default Promo().
     */
    fun mapPromotedContent(api: UniversalItemsEnvelopeAPI?): Promo {
        return api?.data?.let {
            Promo(
                id = it.id.orEmpty(),
                mgid = it.mgid.orEmpty(),
                urlKey = it.urlKey.orEmpty(),
                headerText = it.headerText.orEmpty(),
                type = EntityType.PROMO,
                fullDescription = it.fullDescription.orEmpty(),
                promoTitle = it.title.orEmpty(),
                subType = it.subType.orEmpty(),
                promoResourceLinks = promoResourceLinkMapper.mapFromUniversal(it.promoResourceLinks),
                url = it.url.orEmpty(),
                authRestricted = it.authRestricted ?: false,
                displayType = it.displayType.orEmpty(),
                parameters = parametersMapper.map(it.parameters),
                subheaderText = it.subheaderText.orEmpty(),
                copy = it.copy.orEmpty(),
                images = ImageMapper.map(it.images),
                model = map(api).getOrNull(0) ?: CoreModel.EMPTY
            )
        } ?: Promo()
    }

    /**
     * Here items holds one series object, as its use with the SeriesApi overload of toSortOrder
     * shows. A null envelope, data or items returns SeriesItem.NONE.
     */
    fun mapSingleSeries(api: SeriesEnvelopeAPI?): SeriesItem {
        return api?.data?.items?.let {
            // The type is resolved once and shared by the type field and the links mapping, so
            // both agree.
            val type = EntityType.from(it.entityType)
            it.run {
                // A short title that is empty falls back to the title, while a null short title
                // stays null.
                SeriesItem(
                    id = it.id.orEmpty(),
                    title = it.title.orEmpty(),
                    type = type,
                    description = it.description.orEmpty(),
                    sortOrder = toSortOrder(it),
                    links = linksMapper.map(it.links, type),
                    images = ImageMapper.map(it.images),
                    itemDescription = ItemDescription(
                        title = it.title,
                        shortTitle = it.shortTitle?.let { shortTitle ->
                            if (shortTitle.isEmpty()) it.title else shortTitle
                        },
                        fullDescription = it.description
                    )
                )
            }
        } ?: SeriesItem.NONE
    }

    /**
     * Each non-series helper replaces its mapper's NONE sentinel with CoreModel.EMPTY, so list
     * mapping can filter failed conversions with a single equality check.
     */
    private fun map(
        apiItem: UniversalItemsDataAPI.UniversalItemAPI?,
        position: Int = 0
    ): CoreModel {
        return apiItem?.let {
            val entityType = EntityType.from(it.entityType)
            // Any type not listed below, including series-like ones, falls to the else branch and
            // becomes a SeriesItem. Only that branch uses the position.
            when (entityType) {
                // Unrecognised entity types are mapped to EMPTY so that lists drop them.
                EntityType.UNDEFINED -> CoreModel.EMPTY
                EntityType.VIDEO,
                EntityType.MUSIC_VIDEO -> toClip(apiItem)
                EntityType.EPISODE -> toEpisode(apiItem)
                EntityType.PAV,
                EntityType.EBOOK -> toVideoGame(apiItem)
                EntityType.PROMO -> toPromo(apiItem)
                EntityType.GAME -> toGame(apiItem)
                EntityType.ANIMATIONBUTTON -> toAnimationButtonPlaceholder(apiItem)
                else -> toSeriesItem(apiItem, entityType, position)
            }
        } ?: CoreModel.EMPTY
    }

    /**
     * Unwraps the position wrapper for list mapping. A null wrapper gives CoreModel.EMPTY.
     */
    private fun map(apiItem: UniversalPositionAwareItemAPI?): CoreModel {
        return apiItem?.run { map(item, position) } ?: CoreModel.EMPTY
    }

    /**
     * Missing strings become empty, missing genres an empty list, and authRequired defaults to
     * false. The url fields are passed through as they are, possibly null. Duration is read twice,
     * once as milliseconds and once as a display string.
     */
    private fun toSeriesItem(
        apiItem: UniversalItemsDataAPI.UniversalItemAPI?,
        entityType: EntityType,
        position: Int
    ): SeriesItem? {
        return apiItem?.let {
            SeriesItem(
                id = it.id.orEmpty(),
                mgid = it.mgid.orEmpty(),
                title = it.title.orEmpty(),
                description = it.description.orEmpty(),
                duration = it.duration.mapDurationMillis(),
                closingCreditsTime = it.closingCreditsTime?.milliseconds,
                productionYear = it.productionYear.orEmpty(),
                genres = it.genres ?: emptyList(),
                brandImageUrl = it.brandImageUrl.orEmpty(),
                canonicalUrl = it.canonicalUrl.orEmpty(),
                links = linksMapper.map(it.links, entityType),
                images = ImageMapper.map(it.images),
                videos = videoMapper.map(it.videos),
                ribbon = ribbonMapper.map(entityType, it.ribbon),
                itemDescription = ItemDescription(it),
                sortOrder = toSortOrder(it),
                authRequired = it.authRequired ?: false,
                rating = it.contentRating.map(),
                playhead = it.playhead.mapPlayhead(),
                type = entityType,
                startDateTime = Timestamp.fromUniversalDateAPI(it.startDateTime),
                url = it.url,
                videoServiceUrl = it.videoServiceUrl,
                videoOverlayRecUrl = it.videoOverlayRecUrl,
                upsellEndCardUrl = it.upsellEndCardUrl,
                position = position,
                duration_string = it.duration.mapDurationString()
            )
        }
    }

    /**
     * Sentinel to EMPTY conversion. The same pattern repeats in each helper below.
     */
    private fun toEpisode(apiItem: UniversalItemsDataAPI.UniversalItemAPI) =
        episodeMapper.mapSingleFromUniversal(apiItem).takeUnless { it == Episode.NONE } ?: CoreModel.EMPTY

    private fun toClip(apiItem: UniversalItemsDataAPI.UniversalItemAPI) =
        clipMapper.mapSingleFromUniversal(apiItem).takeUnless { it == Clip.NONE } ?: CoreModel.EMPTY

    private fun toGame(apiItem: UniversalItemsDataAPI.UniversalItemAPI) =
        gameMapper.mapSingleFromUniversal(apiItem).takeUnless { it == Game.NONE } ?: CoreModel.EMPTY

    private fun toVideoGame(apiItem: UniversalItemsDataAPI.UniversalItemAPI) =
        videoGameMapper.mapSingleFromUniversal(apiItem).takeUnless { it == VideoGame.NONE } ?: CoreModel.EMPTY

    private fun toAnimationButtonPlaceholder(apiItem: UniversalItemsDataAPI.UniversalItemAPI) =
        animationButtonPlaceholderMapper.mapSingleFromUniversal(apiItem)
            .takeUnless { it == AnimationButtonPlaceholder.NONE } ?: CoreModel.EMPTY

    private fun toPromo(apiItem: UniversalItemsDataAPI.UniversalItemAPI) =
        promoMapper.mapSingleFromUniversal(apiItem).takeUnless { it == Promo.NONE } ?: CoreModel.EMPTY

    /**
     * A null item gives SortOrder.DEFAULT. Otherwise the direction comes from order and the field
     * from orderBy, each parsed by its own createFromField.
     */
    private fun toSortOrder(apiItem: UniversalItemsDataAPI.UniversalItemAPI?): SortOrder {
        return if (apiItem == null) {
            SortOrder.DEFAULT
        } else SortOrder(
            OrderType.createFromField(apiItem.order),
            OrderField.createFromField(apiItem.orderBy)
        )
    }

    /**
     * Series overload. It takes a non-null item and has no DEFAULT fallback.
     */
    private fun toSortOrder(apiItem: SeriesDataAPI.SeriesApi): SortOrder {
        return SortOrder(
            OrderType.createFromField(apiItem.order),
            OrderField.createFromField(apiItem.orderBy)
        )
    }

    // Positions are 1-based.
    private fun addItemsPosition(items: List<UniversalItemsDataAPI.UniversalItemAPI>): List<UniversalPositionAwareItemAPI> {
        // The index is shifted by one, so the first element gets position 1 and the third gets 3.
        return items.mapIndexed { index, apiItem ->
            UniversalPositionAwareItemAPI(apiItem, index + 1)
        }
    }

    /**
     * Carries an item together with its list position from addItemsPosition to the dispatch.
     */
    class UniversalPositionAwareItemAPI(val item: UniversalItemsDataAPI.UniversalItemAPI?, val position: Int)
}
