package com.quadafen.playplex.domain.model.universalitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One item of a universal items feed (a series, an episode, a clip, a movie, a live channel, a
 * promo...), as the backend describes it. Most fields are optional: the feed fills only those
 * that fit the item's [entityType].
 */
@Parcelize
data class UniversalItem(
    val id: String? = null,
    val mgid: String = "",
    val title: String? = null,
    val shortTitle: String? = null,
    val subTitle: String? = null,
    val headerText: String? = null,
    val subheaderText: String? = null,
    val description: String? = null,
    val shortDescription: String? = null,
    val productionYear: String? = null,
    val genres: List<String>? = null,
    val entityType: EntityType? = null,
    /** The entity type name as the feed gives it, for reports. */
    val entityTypeRawName: String? = null,
    val publishDate: UniversalDate? = null,
    val airDate: UniversalDate? = null,
    val startDateTime: UniversalDate? = null,
    val endDateTime: UniversalDate? = null,
    val parentEntity: ParentEntity? = null,
    val relatedEntity: ParentEntity? = null,
    val images: List<Image> = emptyList(),
    val duration: Duration? = null,
    val closingCreditsTime: Duration? = null,
    val episodeNumber: String? = null,
    val episodeAiringOrder: Int? = null,
    val seasonNumber: Int? = null,
    val url: String? = null,
    val channelId: String? = null,
    val channelName: String? = null,
    val contentRating: List<ContentRating> = emptyList(),
    val authRequired: Boolean? = null,
    val ribbon: Ribbon? = null,
    val links: Links? = null,
    val upNext: List<UniversalItem>? = null,
    val videoServiceUrl: String? = null,
    val videoDescriptor: String? = null,
    val videoOverlayRecUrl: String? = null,
    val upsellEndCardUrl: String? = null,
    val onAirSchedulesNowOnUrl: String? = null,
    val digitalExclusive: Boolean = false,
    val isKidsContent: Boolean = false,
    val streamable: Boolean = false,
) : Parcelable {
    /** The item is a container whose episodes come season by season. */
    val hasSeasons: Boolean get() = !links?.season.isNullOrEmpty()

    companion object {
        @JvmField
        val EMPTY = UniversalItem()
    }
}

/** The item this one belongs to, such as an episode's series. */
@Parcelize
data class ParentEntity(
    val id: String? = null,
    val mgid: String? = null,
    val title: String? = null,
    val entityType: EntityType? = null,
) : Parcelable

/** The feeds hanging below an item. */
@Parcelize
data class Links(
    val episode: String? = null,
    val video: String? = null,
    val playlist: String? = null,
    val season: String? = null,
    val similarContent: String? = null,
    val relatedItems: String? = null,
    val collection: String? = null,
    val longForm: String? = null,
    val shortForm: String? = null,
    val clip: String? = null,
    val series: String? = null,
    val movie: String? = null,
    val screen: String? = null,
) : Parcelable

/** A length of time: [milliseconds] and its display form such as "00:22:10". */
@Parcelize
data class Duration(val milliseconds: Long? = 0, val timecode: String? = null) : Parcelable

/** A point in time the feed gives in seconds since the epoch, with its ISO form. */
@Parcelize
data class UniversalDate(val timestamp: Long = 0, val dateString: String? = null) : Parcelable

/** One rating of an item in one rating system, with the badge to draw. */
@Parcelize
data class ContentRating(
    val typeName: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val imageWidth: Int? = null,
    val imageHeight: Int? = null,
) : Parcelable {
    companion object {
        @JvmField
        val EMPTY = ContentRating()
    }
}

/** What the card corner says about an item. [isEmpty] when it says nothing. */
@Parcelize
data class Ribbon(
    val isNewSeries: Boolean = false,
    val isNewSeason: Boolean = false,
    val isNewEpisode: Boolean = false,
    val isNewEvent: Boolean = false,
    val isNewFight: Boolean = false,
    val isSeriesFinale: Boolean = false,
    val isSeasonFinale: Boolean = false,
    val isResumeWatching: Boolean = false,
    val isOnNow: Boolean = false,
    val isUpNext: Boolean = false,
    val isLastChance: Boolean = false,
    val isComingSoon: Boolean = false,
    val isEmpty: Boolean = false,
) : Parcelable

/** A feed page's items with their [metadata], null when the feed had none. */
data class UniversalItemsFeed(val items: List<UniversalItem>?, val metadata: Metadata?)

/** Paging of a feed page. */
data class Metadata(val pagination: Pagination) {
    companion object {
        @JvmField
        val EMPTY = Metadata(Pagination())
    }
}

/** [next] is the next page's address; there is one only when [hasMore]. */
data class Pagination(
    val page: Int = 0,
    val pageSize: Int = 0,
    val next: String? = null,
    val hasMore: Boolean = false,
)
