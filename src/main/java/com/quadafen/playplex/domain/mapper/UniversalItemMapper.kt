/*
 * Converts the universal items envelope into a UniversalItemsFeed. map sends each item through
 * toUniversalItem and the metadata through toMetadata. toUniversalItem hands dates, durations,
 * ratings, ribbon, links and images to the converters below, and maps up-next items by calling
 * itself on each one. No state is kept.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.ContentRatingAPI
import com.quadafen.playplex.data.model.DurationAPI
import com.quadafen.playplex.data.model.ImageAPI
import com.quadafen.playplex.data.model.LinksAPI
import com.quadafen.playplex.data.model.MetadataAPI
import com.quadafen.playplex.data.model.RibbonAPI
import com.quadafen.playplex.data.model.UniversalDateAPI
import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI.UniversalItemsDataAPI.UniversalItemAPI
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.universalitem.ContentRating
import com.quadafen.playplex.domain.model.universalitem.Duration
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.ImageUsageType
import com.quadafen.playplex.domain.model.universalitem.Links
import com.quadafen.playplex.domain.model.universalitem.Metadata
import com.quadafen.playplex.domain.model.universalitem.Pagination
import com.quadafen.playplex.domain.model.universalitem.ParentEntity
import com.quadafen.playplex.domain.model.universalitem.Ribbon
import com.quadafen.playplex.domain.model.universalitem.UniversalDate
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.UniversalItemsFeed

/**
 * Maps universal item feeds to the domain model. Missing lists become empty, a missing mgid an
 * empty string; items of unknown type are kept as [EntityType.Undefined].
 */
object UniversalItemMapper {

    /** The predicate that marks an item as playable by streaming; matched exactly. */
    private const val STREAMABLE = "Streamable"

    /** A feed without data gives an empty item list; without metadata, null metadata. */
    fun map(feed: UniversalItemsEnvelopeAPI?): UniversalItemsFeed =
        UniversalItemsFeed(
            items = feed?.data?.items.orEmpty().map { it.toUniversalItem() },
            metadata = feed?.metadata?.toMetadata(),
        )

    /**
     * With no pagination block the result is Metadata.EMPTY rather than a Metadata holding null
     * pagination.
     */
    fun MetadataAPI.toMetadata(): Metadata =
        pagination?.let {
            // hasMore is kept only when a next address exists: hasMore true with next null gives
            // false, so such a page reads as the last.
            Metadata(Pagination(page = it.page, pageSize = it.pageSize, next = it.next, hasMore = it.hasMore && it.next != null))
        } ?: Metadata.EMPTY

    /**
     * description prefers fullDescription over description, while shortDescription is always the
     * feed's description. entityTypeRawName keeps the raw feed name beside the derived type.
     * upNext stays null when absent. streamable is true only when predicates contains exactly
     * "Streamable"; a null list gives false.
     */
    fun UniversalItemAPI.toUniversalItem(): UniversalItem = UniversalItem(
        id = id,
        mgid = mgid.orEmpty(),
        title = title,
        shortTitle = shortTitle,
        subTitle = subTitle,
        headerText = headerText,
        subheaderText = subheaderText,
        description = fullDescription ?: description,
        shortDescription = description,
        productionYear = productionYear,
        genres = genres,
        entityType = EntityType.from(entityType, subType),
        entityTypeRawName = entityType,
        publishDate = publishDate?.toDomain(),
        airDate = airDate?.toDomain(),
        startDateTime = startDateTime?.toDomain(),
        endDateTime = endDateTime?.toDomain(),
        parentEntity = parentEntity?.let {
            // The parent's type uses the subtype as well; the related entity below is typed from
            // its entityType alone.
            ParentEntity(it.id, it.mgid, it.title, EntityType.from(it.entityType, it.subType))
        },
        relatedEntity = relatedEntity?.let { ParentEntity(it.id, it.mgid, it.title, EntityType.from(it.entityType)) },
        images = images.toUniversalImages(),
        duration = duration?.toDomain(),
        closingCreditsTime = closingCreditsTime?.toDomain(),
        episodeNumber = episodeNumber,
        episodeAiringOrder = episodeAiringOrder,
        seasonNumber = seasonNumber,
        url = url,
        channelId = channelId,
        channelName = channelName,
        contentRating = contentRating.orEmpty().map { it.toDomain() },
        authRequired = authRequired,
        ribbon = ribbon?.toDomain(),
        links = links?.toDomain(),
        upNext = upNext?.map { it.toUniversalItem() },
        videoServiceUrl = videoServiceUrl,
        videoDescriptor = videoDescriptor,
        videoOverlayRecUrl = videoOverlayRecUrl,
        upsellEndCardUrl = upsellEndCardUrl,
        streamable = predicates?.contains(STREAMABLE) ?: false,
    )

    /** Images without an address are dropped. */
    fun List<ImageAPI>?.toUniversalImages(): List<Image> = orEmpty()
        .filter { !it.url.isNullOrEmpty() }
        .map {
            // Unlike ImageMapper, id, width and height pass through as the feed gives them,
            // without defaults.
            Image(
                id = it.id,
                url = it.url.orEmpty(),
                imageUsageType = ImageUsageType.from(it.imageUsageType),
                aspectRatio = AspectRatio.from(it.aspectRatio),
                title = it.title,
                width = it.width,
                height = it.height,
            )
        }

    /**
     * A missing timestamp becomes 0.
     */
    private fun UniversalDateAPI.toDomain() = UniversalDate(timestamp ?: 0, dateString)

    /**
     * Missing milliseconds become 0.
     */
    private fun DurationAPI.toDomain() = Duration(milliseconds ?: 0, timecode)

    private fun ContentRatingAPI.toDomain(): ContentRating {
        // Only the first image serves as the badge; with no images, url, width and height are all
        // null.
        val badge = images?.firstOrNull()
        return ContentRating(typeName, description, badge?.url, badge?.width, badge?.height)
    }

    /**
     * Each flag is true only for an explicit true; null and false both give false.
     */
    private fun RibbonAPI.toDomain(): Ribbon {
        val ribbon = Ribbon(
            isNewSeries = newSeries == true,
            isNewSeason = newSeason == true,
            isNewEpisode = newEpisode == true,
            isNewEvent = newEvent == true,
            isNewFight = newFight == true,
            isSeriesFinale = seriesFinale == true,
            isSeasonFinale = seasonFinale == true,
            isResumeWatching = resumeWatching == true,
            isOnNow = onNow == true,
            isUpNext = upNext == true,
            isLastChance = lastChance == true,
            isComingSoon = comingSoon == true,
        )
        // When the mapped ribbon equals a default-constructed Ribbon it is copied with isEmpty
        // set; any difference from the defaults keeps it as built.
        return if (ribbon == Ribbon()) ribbon.copy(isEmpty = true) else ribbon
    }

    private fun LinksAPI.toDomain() = Links(
        episode = episode,
        video = video,
        playlist = playlist,
        season = season,
        similarContent = similarContent,
        relatedItems = relatedItems,
        collection = collection,
        longForm = longForm,
        shortForm = shortForm,
        clip = clip,
        series = series,
        movie = movie,
        screen = screen,
    )
}
