package com.ralleria.android.neutron.modulesapi.player.model

import android.os.Parcelable
import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.model.universalitem.ContentRating
import com.quadafen.playplex.domain.model.universalitem.Duration
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.Image
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * What the player plays: one video with the metadata its screens and reports show. "program" is
 * the parent entity (the series of an episode), "channel" the item's own title for clips and
 * episodes. Built by a [VideoItemCreator].
 */
@Parcelize
data class VideoItem(
    val mgid: String,
    val parentEntityId: String = "",
    val parentEntityMgid: String = "",
    val providerId: String = "",
    val providerEntityId: String = "",
    val channelId: String = "",
    val channelName: String = "",
    val clipTitle: String = "",
    val subTitle: String = "",
    val description: String = "",
    val authRequired: Boolean = false,
    val isLive: Boolean = false,
    val entityType: EntityType = EntityType.Undefined,
    val videoType: VideoType = VideoType.CLIP,
    val videoServiceUrl: String? = null,
    val genres: List<String> = emptyList(),
    /** The mgid of the first item up next, if any. */
    val shortMgid: String? = null,
    val title: String = "",
    val programName: String? = null,
    val programType: EntityType? = null,
    /** In milliseconds. */
    val duration: Long = 0L,
    val closingCreditsTime: Duration? = null,
    val contentRatings: ContentRating = ContentRating.EMPTY,
    val thumbnailImage: String = "",
    val programMgid: String? = null,
    val programId: String? = null,
    val contentTitle: String? = null,
    val episodeNumber: String? = null,
    val episodeAiringOrder: Int? = null,
    val seasonNumber: Int? = null,
    val airTime: DateModel? = null,
    val sharedToDate: DateModel? = null,
    val digitalExclusive: Boolean? = null,
    val videoDescriptor: String? = null,
    val rootChannel: String? = null,
    val liveSchedule: String? = null,
    val images: List<Image> = emptyList(),
    val imageHeight: Int = 0,
    val imageWidth: Int = 0,
    val kidsContent: Boolean? = null,
    val channelUrl: String? = null,
    val upsellEndCardUrl: String? = null,
) : Parcelable {

    @IgnoredOnParcel
    val type: EntityType get() = entityType

    @IgnoredOnParcel
    val seriesTitle: String get() = programName.orEmpty()

    @IgnoredOnParcel
    val seriesMgid: String get() = parentEntityMgid

    @IgnoredOnParcel
    val subtitle: String get() = subTitle

    @IgnoredOnParcel
    val shortTitle: String? get() = contentTitle

    @IgnoredOnParcel
    val contentRating: ContentRating get() = contentRatings

    @IgnoredOnParcel
    val airDate: DateModel? get() = airTime

    @IgnoredOnParcel
    val upNextMgid: String? get() = shortMgid

    @IgnoredOnParcel
    val durationInMillis: Long get() = duration

    @IgnoredOnParcel
    val closingCreditsTimeInMillis: Long? get() = closingCreditsTime?.milliseconds

    @IgnoredOnParcel
    val isAuthRequired: Boolean get() = authRequired

    @IgnoredOnParcel
    val isEpisode: Boolean get() = videoType == VideoType.EPISODE

    /** Same as [isEpisode], for callers that ask it as a call. */
    @JvmName("isEpisodeType")
    fun isEpisode(): Boolean = isEpisode

    @IgnoredOnParcel
    val isMovie: Boolean get() = videoType == VideoType.MOVIE

    /** The parent entity is an event, so its title leads the player's metadata. */
    @IgnoredOnParcel
    val isParentEvent: Boolean get() = programType is EntityType.Event

    /** A channel's simulcast stream. */
    @IgnoredOnParcel
    val isSimulcast: Boolean get() = isLive && videoDescriptor.equals(SIMULCAST_DESCRIPTOR, ignoreCase = true)

    /** A live channel of Pluto TV. */
    @IgnoredOnParcel
    val isPlutoTvLive: Boolean get() = isLive && videoDescriptor?.contains(PLUTO_TV_DESCRIPTOR, ignoreCase = true) == true

    @IgnoredOnParcel
    val isKidsContent: Boolean? get() = kidsContent

    @IgnoredOnParcel
    val isEmpty: Boolean get() = mgid.isEmpty()

    /** The video's own title, without the series or event name. */
    @IgnoredOnParcel
    val pureTitle: String get() = clipTitle

    /** The image that stands for the video where no frame of it shows (the now-playing card). */
    @IgnoredOnParcel
    val posterUrl: String get() = thumbnailImage

    companion object {
        private const val SIMULCAST_DESCRIPTOR = "simulcast"
        private const val PLUTO_TV_DESCRIPTOR = "pluto"

        /** No video. */
        @JvmField
        val NONE = VideoItem(mgid = "")
    }
}

/**
 * The parcel creator that Kotlin callers name as `VideoItem.CREATOR` (`PlayerContentValues` reads an
 * inline item with it): the one parcelize writes into the class, which only Java sees by name.
 */
@Suppress("UNCHECKED_CAST")
val VideoItem.Companion.CREATOR: Parcelable.Creator<VideoItem>
    get() = VideoItem::class.java.getField("CREATOR").get(null) as Parcelable.Creator<VideoItem>
