/*
 * Builds one featured card's display data from an item. Each text is trimmed and marked visible
 * only when non-empty. FeaturedCarouselOperations decides the buttons and the watchlist icon. A
 * playable item gets a Watch primary button plus a Details secondary button. Any other item gets a
 * Details primary button and the more-info button.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import com.sybenia.android.neutron.ds20.ui.model.button.ButtonData
import com.sybenia.android.neutron.ds20.ui.model.button.IconButtonData
import com.sybenia.android.neutron.enhancedcards.tertiarydata.TertiaryDataFactory
import com.sybenia.android.neutron.home.grownups.commons.R
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.ImageUsageType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

/**
 * Makes what a featured card shows for an item: the logo of [logoUsageType] when the item has one
 * (else its title), the background in [aspectRatio], the facts, and the buttons.
 */
class FeaturedCardDataFactory @Inject constructor(
    private val tertiaryDataFactory: TertiaryDataFactory,
    private val operations: FeaturedCarouselOperations
) {

    fun create(
        universalItem: UniversalItem,
        aspectRatio: AspectRatio,
        logoUsageType: ImageUsageType,
        isInWatchlist: Boolean,
        watchlistEnabled: Boolean
    ): FeaturedCardData {
        // Usage types are compared by apiName and the first match wins; the URL is null when none
        // matches.
        val logoUrl = universalItem.images.firstOrNull { it.imageUsageType.apiName == logoUsageType.apiName }?.url
        val title = universalItem.title.orEmpty().trim()
        val subtitle = universalItem.subheaderText.orEmpty().trim()
        // Description falls back only when shortDescription is null, not when it is blank. For
        // example, a shortDescription of "  " trims to empty, so descriptionVisible is false even
        // if description has text.
        val description = (universalItem.shortDescription ?: universalItem.description).orEmpty().trim()
        // Takes the first image with exactly the row's aspect ratio, or null when none has it.
        val background = universalItem.images.firstOrNull { it.aspectRatio == aspectRatio }?.url
        val canPlay = operations.canPlay(universalItem)
        // The title shows only when there is no logo. For example, a logo URL of "" with the title
        // "Show" shows the title and hides the logo. listOfNotNull drops any fact the factory
        // returns null for and keeps the order rating, genre, year. The watchlist button needs
        // both the watchlistEnabled flag and a series or movie item.
        return FeaturedCardData(
            title = Text.of(title),
            titleVisible = logoUrl.isNullOrEmpty() && title.isNotEmpty(),
            showLogoUrl = logoUrl,
            showLogoVisible = !logoUrl.isNullOrEmpty(),
            subtitle = Text.of(subtitle),
            subtitleVisible = subtitle.isNotEmpty(),
            description = Text.of(description),
            descriptionVisible = description.isNotEmpty(),
            tertiaryData = listOfNotNull(
                tertiaryDataFactory.createContentRating(universalItem),
                tertiaryDataFactory.createGenre(universalItem),
                tertiaryDataFactory.createProductionYear(universalItem)
            ),
            backgroundImageUrl = background,
            primaryButtonData = ButtonData(Text.of(if (canPlay) R.string.enhanced_featured_watch else R.string.enhanced_featured_details)),
            primaryButtonVisible = true,
            secondaryButtonData = ButtonData(Text.of(R.string.enhanced_featured_details)),
            secondaryButtonVisible = canPlay,
            watchlistButtonData = IconButtonData(
                R.drawable.watchlist_menu_icon,
                Text.of(if (isInWatchlist) R.string.watchlist_state_added_title else R.string.watchlist_state_not_added_title)
            ),
            watchlistButtonVisible = watchlistEnabled && operations.canAddToWatchlist(universalItem),
            moreInfoButtonVisible = !canPlay
        )
    }
}
