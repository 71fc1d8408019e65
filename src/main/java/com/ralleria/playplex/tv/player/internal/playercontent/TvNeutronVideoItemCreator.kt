/*
 * Builds the player's VideoItem model from a UniversalItem, a LiveTVItem, or a bare stream mgid.
 * create picks a per-type builder from the item's entityType. Each builder copies fields across,
 * using empty strings, false, zero or EntityType.Undefined where the source value is missing.
 * Every builder that sets videoServiceUrl first passes it through the injected TopazDpCheckMapper.
 * The clip, episode/movie and series builders share getClosingCreditsTime to fill in a credits
 * position when only the credits object is present. The class keeps no state beyond the mapper, so
 * the methods can be called in any order.
 */
package com.ralleria.playplex.tv.player.internal.playercontent

import com.ralleria.android.neutron.commons.utils.heroOrFirstImage
import com.ralleria.android.neutron.modulesapi.domain.usecase.LiveTVItem
import com.ralleria.android.neutron.modulesapi.player.configuration.TopazDpCheckMapper
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.quadafen.playplex.domain.model.universalitem.ContentRating
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.singleContentRating
import com.quadafen.playplex.domain.model.universalitem.extensions.toDateModel

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Its only dependency is the TopazDpCheckMapper supplied through constructor injection. Each
 * method builds a new VideoItem from its arguments alone.
 */
class TvNeutronVideoItemCreator @Inject constructor(private val topazDpCheckMapper: TopazDpCheckMapper) : VideoItemCreator {
    /**
     * Builds a live STREAM item from just an mgid. All descriptive text fields are blank, and the
     * entity type is Undefined. A null videoServiceUrl stays null instead of going through the
     * mapper.
     */
    override fun createForStream(mgid: String, authRequired: Boolean, videoServiceUrl: String?): VideoItem {
        return VideoItem(
            mgid = mgid,
            parentEntityId = "",
            parentEntityMgid = "",
            providerId = "",
            providerEntityId = "",
            channelId = "",
            channelName = "",
            clipTitle = "",
            subTitle = "",
            description = "",
            authRequired = authRequired,
            isLive = true,
            entityType = EntityType.Undefined,
            videoType = VideoType.STREAM,
            videoServiceUrl = videoServiceUrl?.let { topazDpCheckMapper.mappedTopazDpCheck(it) }
        )
    }

    /**
     * Handles every EntityType.ShowVideo subtype. Only ShowVideo.Live becomes a live STREAM item.
     * Every other subtype becomes a CLIP, and Live is the only case that blanks the subtitle.
     */
    override fun createForClipType(universalItem: UniversalItem): VideoItem {
        val mgid = universalItem.mgid
        val parentEntityId = universalItem.parentEntity?.id ?: ""
        val parentEntityMgid = universalItem.parentEntity?.mgid ?: ""
        val parentEntityTitle = universalItem.parentEntity?.title
        val parentEntityType = universalItem.parentEntity?.entityType ?: EntityType.Undefined
        // providerId reads the same parentEntity.id as parentEntityId, so an item without a parent
        // entity gets empty strings for both.
        val providerId = universalItem.parentEntity?.id ?: ""
        val providerEntityId = universalItem.parentEntity?.title ?: ""
        val channelId = universalItem.title ?: ""
        val channelName = universalItem.channelName ?: ""
        val title = universalItem.shortTitle.orEmpty()
        val subHeaderText = universalItem.shortDescription ?: ""
        // Any ShowVideo subtype other than Live is reported as ShowVideo.Clip, so the finer
        // subtype is not kept in the VideoItem.
        val entityType =
            if (universalItem.entityType == EntityType.ShowVideo.Live) EntityType.ShowVideo.Live else EntityType.ShowVideo.Clip
        val videoType =
            if (universalItem.entityType == EntityType.ShowVideo.Live) VideoType.STREAM else VideoType.CLIP
        val authRequired = universalItem.authRequired ?: false
        val isLive = universalItem.entityType == EntityType.ShowVideo.Live
        val subtitle =
            if (universalItem.entityType == EntityType.ShowVideo.Live) "" else universalItem.subTitle ?: ""
        // A missing duration becomes 0, and the player model then carries 0L instead of null.
        val duration = universalItem.duration?.milliseconds ?: 0L
        // The copy runs only when the item carries a closingCreditsTime. When it is null, the
        // result stays null and getClosingCreditsTime is never consulted. Because entityType here
        // is a ShowVideo, the helper's fallback would use the 10-second clip window.
        val closingCreditsTime =
            universalItem.closingCreditsTime?.copy(milliseconds = getClosingCreditsTime(universalItem, universalItem.entityType))
        // singleContentRating is called here and twice more below. When it returns null, the
        // rating becomes ContentRating.EMPTY and the rating image size becomes 0 by 0.
        val contentRatings = universalItem.singleContentRating() ?: ContentRating.EMPTY
        val thumbnailImage = universalItem.images.heroOrFirstImage()
        val programName = universalItem.parentEntity?.title
        val programId = universalItem.parentEntity?.id
        val contentTitle = universalItem.shortTitle
        val clipTitle = universalItem.title ?: ""
        val episodeNumber = universalItem.episodeNumber
        val episodeAiringNumber = universalItem.episodeAiringOrder
        val seasonNumber = universalItem.seasonNumber
        val airTime = universalItem.airDate?.toDateModel()
        val sharedToDate = universalItem.publishDate?.toDateModel()
        val topazVideoServiceUrl = universalItem.videoServiceUrl?.let { topazDpCheckMapper.mappedTopazDpCheck(it) }
        val videoDescriptor = universalItem.videoDescriptor
        val rootChannel = universalItem.videoOverlayRecUrl
        val contentImages = universalItem.images
        val ratingImageWidth = universalItem.singleContentRating()?.imageWidth ?: 0
        val ratingImageHeight = universalItem.singleContentRating()?.imageHeight ?: 0
        // Takes only the mgid of the first up-next entry. The result is null when upNext is null
        // or empty.
        val clipMgid = universalItem.upNext?.firstOrNull()?.mgid
        val genres = universalItem.genres ?: emptyList()
        val digitalExclusive = universalItem.digitalExclusive
        val kidsContent = universalItem.isKidsContent
        val liveSchedule = universalItem.onAirSchedulesNowOnUrl

        // programMgid receives programName, which holds the parent entity's title. programName
        // receives the same parent title, so both fields carry that title.
        return VideoItem(
            mgid = mgid,
            parentEntityId = parentEntityId,
            parentEntityMgid = parentEntityMgid,
            providerId = providerId,
            providerEntityId = providerEntityId,
            channelId = channelId,
            channelName = channelName,
            subTitle = subtitle,
            description = subHeaderText,
            authRequired = authRequired,
            isLive = isLive,
            entityType = entityType,
            videoType = videoType,
            genres = genres,
            shortMgid = clipMgid,
            title = title,
            programName = parentEntityTitle,
            programType = parentEntityType,
            duration = duration,
            closingCreditsTime = closingCreditsTime,
            contentRatings = contentRatings,
            thumbnailImage = thumbnailImage,
            programMgid = programName,
            programId = programId,
            contentTitle = contentTitle,
            clipTitle = clipTitle,
            episodeNumber = episodeNumber,
            episodeAiringOrder = episodeAiringNumber,
            seasonNumber = seasonNumber,
            airTime = airTime,
            sharedToDate = sharedToDate,
            digitalExclusive = digitalExclusive,
            videoServiceUrl = topazVideoServiceUrl,
            videoDescriptor = videoDescriptor,
            rootChannel = rootChannel,
            liveSchedule = liveSchedule,
            images = contentImages,
            imageHeight = ratingImageHeight,
            imageWidth = ratingImageWidth,
            kidsContent = kidsContent,
            channelUrl = universalItem.channelId
        )
    }

    /**
     * Used for Episode and Movie items. These are never live. The entity type is passed through as
     * is, with Undefined used when it is null.
     */
    override fun createForEpisodeOrMovieType(universalItem: UniversalItem): VideoItem {
        val mgid = universalItem.mgid
        val parentEntityId = universalItem.parentEntity?.id ?: ""
        val parentEntityMgid = universalItem.parentEntity?.mgid ?: ""
        val parentEntityTitle = universalItem.parentEntity?.title
        val parentEntityType = universalItem.parentEntity?.entityType ?: EntityType.Undefined
        val providerId = universalItem.parentEntity?.id ?: ""
        val providerEntityId = universalItem.parentEntity?.title ?: ""
        val channelId = universalItem.title ?: ""
        val channelName = universalItem.channelName ?: ""
        val title = universalItem.shortTitle.orEmpty()
        val subHeaderText = universalItem.shortDescription ?: ""
        val entityType = universalItem.entityType ?: EntityType.Undefined
        // Only EntityType.Movie maps to VideoType.MOVIE. Every other value, including a null
        // entityType, maps to EPISODE.
        val videoType = if (universalItem.entityType == EntityType.Movie) VideoType.MOVIE else VideoType.EPISODE
        val subtitle = universalItem.subTitle ?: ""
        val authRequired = universalItem.authRequired ?: false
        val isLive = false
        val duration = universalItem.duration?.milliseconds ?: 0L
        // With the fallback, an Episode uses the 30-second window and a Movie uses the 10-second
        // window. For example, a 1,800,000 ms episode gets 1,770,000 ms.
        val closingCreditsTime =
            universalItem.closingCreditsTime?.copy(milliseconds = getClosingCreditsTime(universalItem, universalItem.entityType))
        val contentRatings = universalItem.singleContentRating() ?: ContentRating.EMPTY
        val thumbnailImage = universalItem.images.heroOrFirstImage()
        val programName = universalItem.parentEntity?.title
        val programId = universalItem.parentEntity?.id
        val contentTitle = universalItem.shortTitle
        val clipTitle = universalItem.title ?: ""
        val episodeNumber = universalItem.episodeNumber
        val episodeAiringOrder = universalItem.episodeAiringOrder
        val seasonNumber = universalItem.seasonNumber
        val airTime = universalItem.airDate?.toDateModel()
        val sharedToDate = universalItem.publishDate?.toDateModel()
        // The URL goes through the mapper only when present. A null videoServiceUrl leaves the
        // VideoItem's URL null.
        val videoServiceUrl = universalItem.videoServiceUrl?.let { topazDpCheckMapper.mappedTopazDpCheck(it) }
        val videoDescriptor = universalItem.videoDescriptor
        val rootChannel = universalItem.videoOverlayRecUrl
        val images = universalItem.images
        val ratingImageWidth = universalItem.singleContentRating()?.imageWidth ?: 0
        val ratingImageHeight = universalItem.singleContentRating()?.imageHeight ?: 0
        val shortMgid = universalItem.upNext?.firstOrNull()?.mgid
        val genres = universalItem.genres ?: emptyList()
        val digitalExclusive = universalItem.digitalExclusive
        val isKidsContent = universalItem.isKidsContent

        return VideoItem(
            mgid = mgid,
            parentEntityId = parentEntityId,
            parentEntityMgid = parentEntityMgid,
            providerId = providerId,
            providerEntityId = providerEntityId,
            channelId = channelId,
            channelName = channelName,
            subTitle = subtitle,
            description = subHeaderText,
            authRequired = authRequired,
            isLive = isLive,
            entityType = entityType,
            videoType = videoType,
            genres = genres,
            shortMgid = shortMgid,
            title = title,
            programName = parentEntityTitle,
            programType = parentEntityType,
            duration = duration,
            closingCreditsTime = closingCreditsTime,
            contentRatings = contentRatings,
            thumbnailImage = thumbnailImage,
            programMgid = programName,
            programId = programId,
            contentTitle = contentTitle,
            clipTitle = clipTitle,
            episodeNumber = episodeNumber,
            episodeAiringOrder = episodeAiringOrder,
            seasonNumber = seasonNumber,
            airTime = airTime,
            sharedToDate = sharedToDate,
            digitalExclusive = digitalExclusive,
            videoServiceUrl = videoServiceUrl,
            videoDescriptor = videoDescriptor,
            rootChannel = rootChannel,
            images = images,
            imageHeight = ratingImageHeight,
            imageWidth = ratingImageWidth,
            channelUrl = universalItem.channelId,
            kidsContent = isKidsContent,
        )
    }

    /**
     * Builds a live STREAM item from a UniversalItem. The item's title fills channelId, clipTitle
     * and contentTitle, while the episode and season fields are fixed at "" and 0.
     */
    override fun createForOldLiveTVItem(universalItem: UniversalItem): VideoItem {
        // Unlike the clip and episode paths, this one always calls the mapper. When the item has
        // no videoServiceUrl, the mapper receives an empty string.
        return VideoItem(
            mgid = universalItem.mgid,
            parentEntityMgid = "",
            parentEntityId = "",
            providerId = "",
            providerEntityId = "",
            channelId = universalItem.title ?: "",
            channelName = "",
            subTitle = "",
            description = universalItem.description ?: "",
            authRequired = universalItem.authRequired ?: false,
            isLive = true,
            entityType = universalItem.entityType ?: EntityType.Undefined,
            videoType = VideoType.STREAM,
            title = "",
            programName = "",
            thumbnailImage = universalItem.images.heroOrFirstImage(),
            clipTitle = universalItem.title ?: "",
            episodeNumber = "",
            seasonNumber = 0,
            digitalExclusive = universalItem.digitalExclusive,
            videoServiceUrl = topazDpCheckMapper.mappedTopazDpCheck(universalItem.videoServiceUrl ?: ""),
            videoDescriptor = universalItem.videoDescriptor,
            images = universalItem.images,
            contentTitle = universalItem.title,
            kidsContent = universalItem.isKidsContent,
            channelUrl = universalItem.channelId
        )
    }

    /**
     * Combines a LiveTVItem's videoItem with its scheduleItem. The video part supplies the mgid,
     * the URL, the images and the auth flag. The schedule part supplies the channelId, clipTitle,
     * contentTitle and description.
     */
    override fun createForNewLiveTVItem(liveTVItem: LiveTVItem): VideoItem {
        // authRequired defaults to true here, unlike the false default elsewhere, so a missing
        // videoItem yields an item that requires auth. A missing videoItem also gives an empty
        // mgid and thumbnail, an empty images list, and a mapper call with an empty string.
        return VideoItem(
            mgid = liveTVItem.videoItem?.mgid ?: "",
            parentEntityMgid = "",
            parentEntityId = "",
            providerId = "",
            providerEntityId = "",
            channelId = liveTVItem.scheduleItem?.title ?: "",
            channelName = "",
            subTitle = "",
            description = liveTVItem.scheduleItem?.description ?: "",
            authRequired = liveTVItem.videoItem?.authRequired ?: true,
            isLive = true,
            entityType = liveTVItem.videoItem?.entityType ?: EntityType.Undefined,
            videoType = VideoType.STREAM,
            title = "",
            programName = "",
            thumbnailImage = liveTVItem.videoItem?.images?.heroOrFirstImage() ?: "",
            clipTitle = liveTVItem.scheduleItem?.title ?: "",
            episodeNumber = "",
            seasonNumber = 0,
            digitalExclusive = null,
            videoServiceUrl = topazDpCheckMapper.mappedTopazDpCheck(liveTVItem.videoItem?.videoServiceUrl ?: ""),
            videoDescriptor = liveTVItem.videoItem?.videoDescriptor ?: "",
            images = liveTVItem.videoItem?.images ?: emptyList(),
            contentTitle = liveTVItem.scheduleItem?.title ?: "",
            kidsContent = null,
            channelUrl = liveTVItem.videoItem?.channelId
        )
    }


    /**
     * Game items get no playable content. The result is always VideoItem.NONE, whatever the
     * UniversalItem holds.
     */
    override fun createForGameType(universalItem: UniversalItem): VideoItem {
        return VideoItem.NONE
    }

    /**
     * Unlike the clip and episode builders, this one takes providerId and providerEntityId from
     * the item itself. It leaves title empty and sets no episode, season, air-date or up-next
     * fields.
     */
    override fun createForSeriesType(universalItem: UniversalItem): VideoItem {
        val mgid = universalItem.mgid
        val parentEntityId = universalItem.parentEntity?.id ?: ""
        val parentEntityMgid = universalItem.parentEntity?.mgid ?: ""
        val parentEntityTitle = universalItem.parentEntity?.title
        val parentEntityType = universalItem.parentEntity?.entityType ?: EntityType.Undefined
        val providerId = universalItem.id ?: ""
        val providerEntityId = universalItem.title ?: ""
        // A Movie uses its own title as channelId, and any other type uses the parent entity's
        // title. Either way, a missing value becomes an empty string.
        val channelId = (if (universalItem.entityType == EntityType.Movie) universalItem.title else universalItem.parentEntity?.title) ?: ""
        val channelName = universalItem.channelName ?: ""
        val subHeaderText = universalItem.shortDescription ?: ""
        val entityType = universalItem.entityType ?: EntityType.Undefined
        val videoType = if (universalItem.entityType == EntityType.Movie) VideoType.MOVIE else VideoType.EPISODE
        // The subtitle comes from subheaderText, while the episode and clip builders use subTitle.
        val subtitle = universalItem.subheaderText ?: ""
        val clipTitle = universalItem.title ?: ""
        val authRequired = universalItem.authRequired ?: false
        val duration = universalItem.duration?.milliseconds ?: 0L
        val closingCreditsTime =
            universalItem.closingCreditsTime?.copy(milliseconds = getClosingCreditsTime(universalItem, universalItem.entityType))
        val contentRatings = universalItem.singleContentRating() ?: ContentRating.EMPTY
        val thumbnailImage = universalItem.images.heroOrFirstImage()
        // The local title holds the parent entity's title and is passed as programMgid. The local
        // contentTitle holds the parent entity's id and is passed as programId.
        val title = universalItem.parentEntity?.title
        val contentTitle = universalItem.parentEntity?.id
        val videoServiceUrl = universalItem.videoServiceUrl?.let { topazDpCheckMapper.mappedTopazDpCheck(it) }
        val rootChannel = universalItem.videoOverlayRecUrl
        val images = universalItem.images
        val ratingImageWidth = universalItem.singleContentRating()?.imageWidth ?: 0
        val ratingImageHeight = universalItem.singleContentRating()?.imageHeight ?: 0
        val genres = universalItem.genres ?: emptyList()
        val digitalExclusive = universalItem.digitalExclusive
        val kidsContent = universalItem.isKidsContent

        return VideoItem(
            mgid = mgid,
            parentEntityId = parentEntityId,
            parentEntityMgid = parentEntityMgid,
            providerId = providerId,
            providerEntityId = providerEntityId,
            channelId = channelId,
            channelName = channelName,
            subTitle = subtitle,
            description = subHeaderText,
            authRequired = authRequired,
            isLive = false,
            entityType = entityType,
            videoType = videoType,
            genres = genres,
            title = "",
            programName = parentEntityTitle,
            programType = parentEntityType,
            duration = duration,
            closingCreditsTime = closingCreditsTime,
            contentRatings = contentRatings,
            thumbnailImage = thumbnailImage,
            programMgid = title,
            programId = contentTitle,
            clipTitle = clipTitle,
            digitalExclusive = digitalExclusive,
            videoServiceUrl = videoServiceUrl,
            rootChannel = rootChannel,
            images = images,
            imageHeight = ratingImageHeight,
            imageWidth = ratingImageWidth,
            kidsContent = kidsContent,
            channelUrl = universalItem.channelId
        )
    }

    /**
     * The checks run from top to bottom and the first match wins. A null or unrecognised
     * entityType falls through to VideoItem.NONE.
     */
    override fun create(universalItem: UniversalItem): VideoItem {
        return when {
            universalItem.entityType == EntityType.Series -> createForSeriesType(universalItem)
            // The is-check matches every ShowVideo subtype, including Live. A live show video
            // therefore goes to createForClipType, not to a live-TV builder.
            universalItem.entityType is EntityType.ShowVideo -> createForClipType(universalItem)
            universalItem.entityType == EntityType.Episode ||
                universalItem.entityType == EntityType.Movie -> createForEpisodeOrMovieType(universalItem)

            // Game is checked explicitly, but createForGameType also returns VideoItem.NONE, so
            // this branch gives the same result as else.
            universalItem.entityType == EntityType.Game -> createForGameType(universalItem)
            else -> VideoItem.NONE
        }
    }

    // Without explicit credits time, credits start 30s (episodes) or 10s (others) before the end.
    private fun getClosingCreditsTime(item: UniversalItem, entityType: EntityType?): Long? {
        // An explicit milliseconds value on the item's credits object always takes precedence over
        // the computed fallback.
        return item.closingCreditsTime?.milliseconds
            ?: run {
                // Only EntityType.Episode gets the longer window. Movie, Series, ShowVideo and
                // null all use the 10-second clip length.
                val closingCreditTime = if (entityType == EntityType.Episode) EPISODE_CLOSING_CREDITS_LENGTH else CLIP_CLOSING_CREDITS_LENGTH
                // A missing duration counts as 0, so the subtraction below goes negative and the
                // result becomes null.
                val duration = item.duration?.milliseconds ?: 0L
                val closingCreditTimeText = TimeUnit.SECONDS.toMillis(closingCreditTime)
                // For example, a 600,000 ms clip gives 600,000 minus 10,000, which is 590,000 ms.
                // An 8,000 ms clip gives minus 2,000.
                val closingCreditsTime = duration - closingCreditTimeText
                // Zero or negative positions, from short or missing durations, become null instead
                // of a credits time at or before the start.
                closingCreditsTime.takeIf { it > 0 }
            }
    }
}

/**
 * Both lengths are in seconds. getClosingCreditsTime converts them to milliseconds with
 * TimeUnit.SECONDS before subtracting them from the duration.
 */
const val EPISODE_CLOSING_CREDITS_LENGTH = 30L
const val CLIP_CLOSING_CREDITS_LENGTH = 10L
