package com.quadafen.playplex.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One row of a screen: its [templateType] says how it is drawn, and [moduleApiUrl] is the feed of
 * its items. Parcelable: a screen hands a row on to the screen that shows all of it.
 */
@Parcelize
data class Module(
    val uri: String = "",
    val title: String = "",
    val description: String = "",
    val moduleApiUrl: String = "",
    val seeAllDataSource: String = "",
    val mgid: String = "",
    val templateType: TemplateType = TemplateType.UNDEFINED,
    val parameters: ModuleParameters = ModuleParameters.NONE,
    val displayType: DisplayType = DisplayType.UNDEFINED,
) : Parcelable {
    /** The feed of the row's items. */
    val dataSource: String get() = moduleApiUrl

    companion object {
        @JvmField
        val NONE = Module()
    }
}

/** How a module is drawn, keyed by the feed's template name ([apiName]). */
enum class TemplateType(val apiName: String) {
    FEATURED_CAROUSEL("featured-carousel"),
    FEATURED_GRID("featured-grid"),
    REGULAR_GRID("regular-grid"),
    REGULAR_CAROUSEL("regular-carousel"),
    SPOTLIGHT_SINGLE("spotlight-single"),
    SPOTLIGHT_MULTIPLE("spotlight-multiple"),
    CHARACTER_NAV("character-nav"),
    CONTINUE_WATCHING("continue-watching"),
    CROSS_PLATFORM_CONTINUE_WATCHING("cross-platform-continue-watching"),
    EDITORIAL_CONTENT_CAROUSEL("editorial-content-carousel"),
    FAVORITE_SERIES("favorite-series"),
    USER_WATCHLIST("user-watchlist"),
    UNDEFINED("");

    companion object {
        /** Case-insensitive; null or unknown names give UNDEFINED. */
        @JvmStatic
        fun from(apiName: String?): TemplateType =
            values().firstOrNull { it != UNDEFINED && it.apiName.equals(apiName, ignoreCase = true) } ?: UNDEFINED
    }
}

val TemplateType.isFeaturedCarousel: Boolean get() = this == TemplateType.FEATURED_CAROUSEL

/** Rows of what the user has started watching, on this device or another. */
val TemplateType.isContinueWatching: Boolean
    get() = this == TemplateType.CONTINUE_WATCHING || this == TemplateType.CROSS_PLATFORM_CONTINUE_WATCHING

/** [isContinueWatching] in the function forms the phone build's brand rows call. */
@JvmName("continueWatching")
fun TemplateType.isContinueWatching(): Boolean = isContinueWatching

@JvmName("isContinueWatchingTemplate")
fun isContinueWatching(templateType: TemplateType): Boolean = templateType.isContinueWatching

fun TemplateType.isSpotlightMultiple(): Boolean = this == TemplateType.SPOTLIGHT_MULTIPLE

/** Rows whose items change with what the user does are reloaded each time the screen is shown again. */
fun TemplateType.shouldForceRefreshRow(): Boolean = when (this) {
    TemplateType.CONTINUE_WATCHING,
    TemplateType.CROSS_PLATFORM_CONTINUE_WATCHING,
    TemplateType.FAVORITE_SERIES,
    TemplateType.USER_WATCHLIST -> true
    else -> false
}

/** How a module's cards are shown in the enhanced design. */
enum class DisplayType { BASIC_CAROUSEL, FEATURE_CAROUSEL, FEATURED_PROMO, UNDEFINED }

/** Card size of a module: S/M/L in the regular design, Standard/Large in the enhanced one. */
enum class CellSize(val apiName: String) {
    S("s"), M("m"), L("l"), Standard("standard"), Large("large"), UNDEFINED("");

    companion object {
        /** Case-insensitive; null or unknown names give UNDEFINED. */
        @JvmStatic
        fun find(apiName: String?): CellSize =
            values().firstOrNull { it != UNDEFINED && it.apiName.equals(apiName, ignoreCase = true) } ?: UNDEFINED
    }
}

/**
 * A grid layout token such as "2A": how many items ([expectedItemsCount]) a block of the grid holds.
 */
enum class LayoutType(private val itemsCount: Int) {
    ONE(1), TWO(2), THREE(3), FOUR(4), SIX(6), UNDEFINED(0);

    fun expectedItemsCount(): Int = itemsCount
}

/** The item fields a module may show as a metadata line. */
enum class ModuleMetadata {
    HEADER_TEXT, TITLE, SHORT_TITLE, SUBTITLE, SEASONS_AND_EPISODE, EPISODE, CHANNEL_ID, CHANNEL_NAME,
    PRODUCTION_YEAR, DESCRIPTION, KEYWORDS, SUBHEADER_TEXT
}

/** The layout parameters of a module. [updateInterval] (seconds) reloads the row when above 0. */
@Parcelize
data class ModuleParameters(
    val aspectRatio: AspectRatio = AspectRatio.UNDEFINED,
    val region: String = "",
    val mvpd: List<String> = emptyList(),
    val showLogo: Boolean = false,
    val cellSize: CellSize = CellSize.UNDEFINED,
    val displayMeta: Boolean = true,
    val showDescription: Boolean = false,
    val layoutPattern: List<LayoutType> = emptyList(),
    val freeContent: Boolean = false,
    val videoGameLongFormTabName: String = "",
    val phoneAspectRatio: String = "",
    val tabletAspectRatio: String = "",
    val showBackground: Boolean = false,
    val tabOrder: String = "",
    val episodeTabName: String = "",
    val showTags: Boolean = false,
    val useVideoHubScreen: Boolean = false,
    val clipTabName: String = "",
    val showSupplementaryBox: Boolean? = null,
    val supplementaryBoxColor: Int? = null,
    val metadataLineOne: ModuleMetadata? = null,
    val metadataLineTwo: ModuleMetadata? = null,
    val updateInterval: Long = 0,
) : Parcelable {
    companion object {
        @JvmField
        val NONE = ModuleParameters()
    }
}
