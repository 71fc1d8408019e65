package com.quadafen.playplex.domain.model

import android.os.Parcelable
import com.quadafen.playplex.data.model.UniversalDateAPI
import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.AuthItem
import com.quadafen.playplex.domain.sorting.OrderField
import com.quadafen.playplex.domain.sorting.OrderType
import com.quadafen.playplex.main.model.CoreModel
import kotlinx.parcelize.Parcelize

/** A point in time, in seconds since the epoch. */
@Parcelize
data class Timestamp(val seconds: Long) : Parcelable {
    fun toMilliSeconds(): Long = seconds * 1000

    /** Whole days from now until this time, rounded up; 0 once it has passed. */
    val daysLeft: Int
        get() = ((toMilliSeconds() - System.currentTimeMillis()).coerceAtLeast(0) + DAY_MILLIS - 1).div(DAY_MILLIS).toInt()

    companion object {
        /** Null when the feed gave no date. */
        @JvmStatic
        fun fromUniversalDateAPI(date: UniversalDateAPI?): Timestamp? = date?.timestamp?.let(::Timestamp)

        private const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}

/** How the items below a container are ordered. */
@Parcelize
data class SortOrder(val orderType: OrderType, val orderField: OrderField) : Parcelable {
    val isAscending: Boolean get() = orderType == OrderType.ASCENDING

    companion object {
        @JvmField
        val DEFAULT = SortOrder(OrderType.ASCENDING, OrderField.EPISODE_AIRING_ORDER)
    }
}

/**
 * The feeds hanging below an item: its videos (short form), its episodes or movie (long form),
 * its clips, collection, similar and related items, seasons and screen.
 */
@Parcelize
data class Links(
    val videoUrl: String? = null,
    val videoPageUrl: String? = null,
    val videoGameLongForm: String? = null,
    val clipUrl: String? = null,
    val collectionUrl: String? = null,
    val similarContent: String? = null,
    val relatedItems: String? = null,
    val screen: String? = null,
    val seasonPageUrl: String? = null,
) : Parcelable {
    /** The season feed, under the feed's name. */
    val season: String? get() = seasonPageUrl

    /** The short-form (clips) feed, under the feed's name. */
    val shortForm: String? get() = videoUrl

    /** The long-form (episodes, movie or collection) feed, under the feed's name. */
    val longForm: String? get() = videoPageUrl

    companion object {
        @JvmField
        val NONE = Links()
    }
}

/** The item an item belongs to, such as an episode's series. */
@Parcelize
data class ParentEntity(
    val id: String = "",
    val mgid: String = "",
    val title: String = "",
    val type: EntityType = EntityType.UNDEFINED,
) : Parcelable

/** The corner label of a card in the older model. */
enum class RibbonType { NONE, SeriesFinale, NewSeries, SeasonFinale, NewSeason, NewEpisode, ResumeWatching, OnNow, NewEvent, NewFight }

@Parcelize
data class Ribbon(val ribbonType: RibbonType = RibbonType.NONE) : Parcelable

interface ItemWithRibbon {
    val ribbon: Ribbon?
}

/** Length in milliseconds; 0 when unknown. */
interface ItemWithDuration {
    val duration: Long
}

interface ItemWithPublishDate {
    val originalPublishDate: Timestamp?
}

interface ItemWithSeasonEpisode {
    val seasonNumber: Int?
    val episodeNumber: String?
}

/** What a detail page lists below the title. */
interface ItemWithTertiaryData : ItemWithDuration {
    val contentRating: ContentRating
    val genres: List<String>
    val productionYear: String
    val hasSubtitles: Boolean
    val hasAudioDescription: Boolean
    val availableUntil: Timestamp?
}

interface DetailsMetadata {
    val productionYear: String
}

/**
 * A container item of the older model: a series, a movie, an event, a collection. [type] says
 * which.
 */
@Parcelize
data class SeriesItem(
    override val id: String = "",
    val mgid: String = "",
    override val title: String = "",
    val shortTitle: String = "",
    val description: String = "",
    val type: EntityType = EntityType.SERIES,
    override val images: List<Image> = emptyList(),
    val links: Links = Links.NONE,
    val sortOrder: SortOrder = SortOrder.DEFAULT,
    override val genres: List<String> = emptyList(),
    override val productionYear: String = "",
    override val duration: Long = 0,
    val authRequired: Boolean = false,
    override val contentRating: ContentRating = ContentRating.NONE,
    val itemDescription: ItemDescription? = null,
    override val ribbon: Ribbon? = null,
    val url: String? = null,
    val startDateTime: Timestamp? = null,
    val isKidsContent: Boolean = false,
    override val hasSubtitles: Boolean = false,
    override val hasAudioDescription: Boolean = false,
    override val availableUntil: Timestamp? = null,
) : CoreModel, Parcelable, ItemWithTitle, ItemWithImages, AuthItem, ItemWithRibbon, ItemWithTertiaryData, DetailsMetadata {
    val entityType: EntityType get() = type
    override val isAuthRequired: Boolean get() = authRequired

    /** The item is a series (not a movie, event or collection of the same model). */
    val isSeries: Boolean get() = type == EntityType.SERIES

    /** The item is a movie (a series model of type movie). */
    val isMovie: Boolean get() = type == EntityType.MOVIE

    /** Kids content, under the name the detail screen reads. */
    val isKidContent: Boolean get() = isKidsContent

    /** The item lists a collection rather than episodes. */
    val hasCollection: Boolean get() = !links.collectionUrl.isNullOrEmpty()

    /** The item has long-form content (episodes or the movie). */
    val hasLongContent: Boolean get() = !links.videoPageUrl.isNullOrEmpty()

    /** The short text shown with the series in lists and search results. */
    val shortDescription: String get() = itemDescription?.shortDescription ?: description

    companion object {
        @JvmField
        val NONE = SeriesItem()

        @JvmField
        val EMPTY = NONE
    }
}

/** An episode of a series or an event. */
@Parcelize
data class Episode(
    override val id: String = "",
    val mgid: String = "",
    override val title: String = "",
    val subTitle: String = "",
    val description: String = "",
    /** The season the episode belongs to; 0 when the feed names none. */
    override val seasonNumber: Int = 0,
    override val episodeNumber: String? = null,
    val episodeAiringOrder: Int = 0,
    override val duration: Long = 0,
    override val images: List<Image> = emptyList(),
    val parentEntity: ParentEntity? = null,
    val links: Links = Links.NONE,
    val upNext: List<Episode> = emptyList(),
    val authRequired: Boolean = false,
    override val contentRating: ContentRating = ContentRating.NONE,
    override val originalPublishDate: Timestamp? = null,
    val airDate: Timestamp? = null,
    val videoServiceUrl: String? = null,
    val videoDescriptor: String = "",
    override val genres: List<String> = emptyList(),
    override val productionYear: String = "",
    override val ribbon: Ribbon? = null,
    override val hasSubtitles: Boolean = false,
    override val hasAudioDescription: Boolean = false,
    override val availableUntil: Timestamp? = null,
) : CoreModel, Parcelable, ItemWithTitle, ItemWithImages, AuthItem, ItemWithSeasonEpisode, ItemWithRibbon,
    ItemWithPublishDate, ItemWithTertiaryData, DetailsMetadata {
    val entityType: EntityType get() = EntityType.EPISODE

    /** The short text shown with the episode in lists and search results. */
    val shortDescription: String get() = description

    /** The day the episode first aired (its publish date when no air date is known; the epoch when neither is). */
    val originalAirDate: DateModel
        get() = DateModel.fromMilliSecondsTimestamp((airDate ?: originalPublishDate)?.toMilliSeconds() ?: 0L)
    override val isAuthRequired: Boolean get() = authRequired

    companion object {
        @JvmField
        val NONE = Episode()
    }
}

/** A short video: a clip of a series, or a live stream when [isLive]. */
@Parcelize
data class Clip(
    override val id: String = "",
    val mgid: String = "",
    override val title: String = "",
    val shortTitle: String = "",
    val description: String = "",
    override val duration: Long = 0,
    override val images: List<Image> = emptyList(),
    val parentEntity: ParentEntity = ParentEntity(),
    val isLive: Boolean = false,
    val links: Links = Links.NONE,
    override val seasonNumber: Int? = null,
    override val episodeNumber: String? = null,
    val authRequired: Boolean = false,
    override val originalPublishDate: Timestamp? = null,
    val videoServiceUrl: String? = null,
    /** What kind of video this is, such as "trailer". */
    val videoDescriptor: String = "",
    override val contentRating: ContentRating = ContentRating.NONE,
    override val genres: List<String> = emptyList(),
    override val productionYear: String = "",
    override val hasSubtitles: Boolean = false,
    override val hasAudioDescription: Boolean = false,
    override val availableUntil: Timestamp? = null,
) : CoreModel, Parcelable, ItemWithTitle, ItemWithImages, AuthItem, ItemWithSeasonEpisode, ItemWithDuration,
    ItemWithPublishDate, ItemWithTertiaryData {
    val entityType: EntityType get() = if (isLive) EntityType.LIVE else EntityType.CLIP
    override val isAuthRequired: Boolean get() = authRequired

    companion object {
        @JvmField
        val NONE = Clip()
    }
}

/** A promotion card: an upsell, an announcement. */
@Parcelize
data class Promo(
    override val id: String = "",
    val mgid: String = "",
    override val title: String = "",
    val description: String = "",
    val headerText: String = "",
    val subheaderText: String = "",
    override val images: List<Image> = emptyList(),
    val url: String = "",
    val authRestricted: Boolean = false,
    val parameters: PromoParameters = PromoParameters(),
) : CoreModel, Parcelable, ItemWithTitle, ItemWithImages {
    val entityType: EntityType get() = EntityType.PROMO

    /** What a promo card does when clicked: [massiveUpsellScreen] opens the massive upsell exit template. */
    @Parcelize
    data class PromoParameters(val massiveUpsellScreen: Boolean = false) : Parcelable

    /** The promo's background image, else its hero image; null when it has neither. */
    val background: Image?
        get() = images.firstOrNull { it.imageUsageType == ImageUsageType.BACKGROUND }
            ?: images.firstOrNull { it.imageUsageType == ImageUsageType.HERO }

    companion object {
        @JvmField
        val NONE = Promo()
    }
}

/** A season of a series: the feeds of its episodes (long form) and clips (short form). */
@Parcelize
data class Season(
    val seasonNumber: Int = ALL_SEASON_NUMBER,
    val mgid: String = "",
    val episodeFeedUrl: String? = null,
    val videoFeedUrl: String? = null,
    val videoGameLongFormUrl: String? = null,
    val clipFeedUrl: String? = null,
) : Parcelable {
    val longformLink: String? get() = episodeFeedUrl
    val shortformLink: String? get() = clipFeedUrl ?: videoFeedUrl

    companion object {
        /** The season number of the entry that stands for all seasons together. */
        const val ALL_SEASON_NUMBER = -1

        @JvmField
        val NONE = Season()
    }
}
