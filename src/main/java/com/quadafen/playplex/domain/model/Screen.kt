package com.quadafen.playplex.domain.model

import com.quadafen.playplex.main.model.CoreModel

/**
 * A screen as its feed describes it: its rows ([modules]) and, where it has one, the feed of its
 * navigation entries.
 */
data class Screen(
    val id: String = "",
    val name: String = "",
    val type: ScreenType = ScreenType.UNKNOWN,
    val modules: List<Module> = emptyList(),
    val navigationUrl: String? = null,
)

/** The A/B test a device takes part in, as the backend assigns it. */
data class AbTest(
    val id: String?,
    val screenName: String?,
    val notificationToken: String?,
    val testGroup: String?,
)

/** A screen with the A/B test its feed assigned; null when there is none. */
data class ScreenWithAbTest(val screen: Screen, val abTest: AbTest?)

/** One entry of a screen's navigation, such as a brand or a category. */
data class NavigationItem(
    val title: String = "",
    val id: String = "",
    val mgid: String = "",
    val url: String = "",
    val images: List<Image> = emptyList(),
    val entityType: EntityType = EntityType.UNDEFINED,
    val screen: String = "",
) {
    companion object {
        @JvmField
        val NONE = NavigationItem()
    }
}

/** A screen's navigation entries are its navigation items. */
typealias NavEntry = NavigationItem

/** The paging of a feed page in the older model. */
data class PaginationMetadata(
    val page: Int = 0,
    val pageSize: Int = 0,
    val hasMore: Boolean = false,
    val currentPageItemCount: Int = 0,
) {
    val hasNextPage: Boolean get() = hasMore

    /** The items up to this page (pages count from 1), and one page more while the feed has more. */
    val inferredTotalItemCount: Int
        get() = (page - 1).coerceAtLeast(0) * pageSize + currentPageItemCount + if (hasMore) pageSize else 0

    companion object {
        @JvmField
        val EMPTY = PaginationMetadata()
    }
}

/** One page of a feed in the older model. */
data class UniversalItemsFeed(
    override val items: List<CoreModel>,
    override val paginationMetadata: PaginationMetadata = PaginationMetadata.EMPTY,
) : PaginatedData<CoreModel>

/** A screen's navigation: the feed of its entries. */
data class Navigation(val dataSource: String)

/** One page of navigation entries, with its paging when the feed gives one. */
data class NavigationItems(val items: List<NavigationItem>, val metadata: PaginationMetadata?)
