/*
 * Builds navigation domain objects from API envelopes. getNavigation extracts the navigation data
 * source from a screen feed, and getPropertyItems converts universal items into NavigationItems
 * with pagination metadata sized to the converted list.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.ScreenFeedAPI
import com.quadafen.playplex.data.model.UniversalItemsEnvelopeAPI
import com.quadafen.playplex.domain.model.Navigation
import com.quadafen.playplex.domain.model.NavigationItem
import com.quadafen.playplex.domain.model.NavigationItems
import com.quadafen.playplex.domain.model.toNavigationItem
import javax.inject.Inject

class NavigationMapper @Inject constructor() {

    /**
     * Throws IllegalArgumentException when data, screen or navigation is null, and the !! throws
     * NullPointerException when navigation exists without a dataSource.
     */
    fun getNavigation(feed: ScreenFeedAPI): Navigation =
        navigation(feed)?.let {
            Navigation(
                it.dataSource!!,
            )
        } ?: throw IllegalArgumentException("Required value was null.")

    fun getPropertyItems(universalApi: UniversalItemsEnvelopeAPI): NavigationItems =
        universalApi.data?.run {
            // Null items are skipped and items converting to NONE are dropped; missing data or
            // items yields an empty list.
            items?.asSequence()
                ?.filterNotNull()
                ?.map { it.toNavigationItem() }
                ?.filter { it != NavigationItem.NONE }
                ?.toList() ?: emptyList()
        }.let { items ->
            items.orEmpty().run {
                // The item count passed to pagination is the filtered size, so 10 raw items with 2
                // converting to NONE report 8. A null envelope metadata leaves metadata null.
                NavigationItems(
                    items = this,
                    metadata = universalApi.metadata?.toPaginationMetadata(size),
                )
            }
        }

    private fun navigation(feed: ScreenFeedAPI) = feed.data?.screen?.navigation
}
