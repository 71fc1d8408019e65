/*
 * Sends analytics reports for the enhanced details screen: page views, navigation clicks on cards,
 * tabs and buttons, and a container-entered event. Card and try-again clicks call
 * NavigationClickedReporter directly, and the other click methods reach it through the private
 * onClick helper, which wraps a plain NavigationItem. Destination page data comes from the player
 * factory when a click leads to playback and from the details factory when it stays on details.
 * The injected universal item is the page's own item and is shared by the reports, and
 * DetailsPageType is translated into both a content category and a tab name.
 */
package com.sybenia.android.neutron.enhanced.details.report

import com.sybenia.android.neutron.enhanced.details.pages.CardClickedItemData
import com.sybenia.android.neutron.enhanced.details.pages.model.DetailsPageType
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.details.ContentCategory
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportStore
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toReportingName
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.main.model.parentPromo
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.CarouselMetadata
import com.quadafen.playplex.reporting.eden.ContainerMetadata
import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.page.ContainerEnteredReport
import javax.inject.Inject

class EnhancedDetailsReporter @Inject constructor(
    private val tracker: Tracker,
    private val pageViewReporter: PageViewReporter,
    private val playerEdenPageDataFactory: PlayerEdenPageDataFactory,
    private val edenPageDataFactory: DetailsEdenPageDataFactory,
    private val universalItem: UniversalItem,
    private val navigationClickedReporter: NavigationClickedReporter,
    private val pageReportStore: EdenPageReportStore
) {
    fun onItemClick(itemData: CardClickedItemData) {
        val coreModel = itemData.coreModel
        // Turns the flat card index into grid coordinates: with index 7 and columnCount 3, row is
        // 2 and column is 1. Row is sent as relativePosition and column as absolutePosition.
        val row = itemData.index / itemData.columnCount
        val column = itemData.index % itemData.columnCount
        // The element pairs the clicked card's mgid with the details item's mgid as the
        // collection. parentMgid stays null when the card has no parent promo.
        navigationClickedReporter.fireNavigationClickedReport(
            elementRef = UiElement.NavigationCarousel(
                mgid = coreModel.mgid,
                collection = universalItem.mgid,
                parentMgid = coreModel.parentPromo?.mgid
            ),
            metadata = CarouselMetadata(
                relativePosition = row,
                absolutePosition = column,
                imageMgid = itemData.displayImageMgid,
                shapeType = "16x9"
            ),
            destinationPageView = playerEdenPageDataFactory.create(coreModel.toUniversalItem())
        )
    }

    /**
     * Only the element reference is passed here, so metadata and destination take whatever
     * defaults the reporter declares.
     */
    fun onTryAgainClicked() {
        navigationClickedReporter.fireNavigationClickedReport(
            elementRef = UiElement.NavigationItem(
                itemClicked = "try-again"
            )
        )
    }

    /**
     * A null page type yields a null content category, so the page view is created without one.
     * The container-entered report is sent right after the page view.
     */
    fun onPageOpen(detailsPageType: DetailsPageType? = null) {
        pageViewReporter.firePageView(
            pageViewReport = PageViewReport(
                edenReport = com.quadafen.playplex.reporting.reports.PageViewReport(
                    edenPageDataFactory.create(
                        item = universalItem,
                        contentCategory = getContentCategory(detailsPageType)
                    )
                )
            )
        )
        sendContainerEnteredBrazeReport()
    }

    fun onPlayFromBeginningClicked(model: CoreModel) {
        val triggerMetaData = ContainerMetadata(mgid = model.mgid)
        onClick(
            itemClicked = "play-from-beginning",
            destinationPageView = playerEdenPageDataFactory.create(
                item = model.toUniversalItem()
            ),
            metadata = triggerMetaData
        )
    }

    fun onTabClicked(detailsPageType: DetailsPageType) {
        onClick(
            itemClicked = getTabName(detailsPageType),
            destinationPageView = edenPageDataFactory.create(
                item = universalItem,
                contentCategory = getContentCategory(detailsPageType)
            ),
            metadata = null
        )

        // Runs only after the tab click has been fired, and removes the most recent report held in
        // the page report store.
        pageReportStore.removeLatestPageReport()
    }

    fun onTrailerButtonClicked(clip: Clip) {
        // The cast requires the clip to also be a CoreModel; any other Clip makes it throw
        // ClassCastException.
        val triggerMetaData = ContainerMetadata(mgid = (clip as CoreModel).mgid)
        onClick(
            itemClicked = "hero-button2",
            destinationPageView = playerEdenPageDataFactory.create(
                item = clip.toUniversalItem()
            ),
            metadata = triggerMetaData
        )
    }

    /**
     * The season number goes into extra only when the season's mgid is empty. An mgid of "" with
     * seasonNumber 3 gives extra "3", while any non-empty mgid gives a null extra. No destination
     * page is reported.
     */
    fun onSeasonClicked(season: Season) {
        onClick(
            itemClicked = "season-number",
            destinationPageView = null,
            metadata = ContainerMetadata(
                mgid = season.mgid,
                extra = season.seasonNumber.toString().takeIf { season.mgid.isEmpty() }
            )
        )
    }

    /**
     * Reported as "back-native" when a previous screen exists and "back" otherwise, with no
     * destination or metadata.
     */
    fun onBackPressed(hasPreviousScreen: Boolean) {
        onClick(
            itemClicked = if (hasPreviousScreen) "back-native" else "back",
            destinationPageView = null,
            metadata = null
        )
    }

    private fun onClick(
        itemClicked: String,
        destinationPageView: EdenPageDataContract?,
        metadata: ContainerMetadata?
    ) {
        navigationClickedReporter.fireNavigationClickedReport(
            elementRef = UiElement.NavigationItem(
                itemClicked = itemClicked
            ),
            metadata = metadata,
            destinationPageView = destinationPageView
        )
    }

    /**
     * A null title or entity type is sent as an empty string rather than being skipped.
     */
    private fun sendContainerEnteredBrazeReport() {
        tracker.report(
            ContainerEnteredReport(
                containerName = universalItem.title ?: "",
                containerType = universalItem.entityType?.toReportingName() ?: ""
            )
        )
    }

    /**
     * Maps each page type one-to-one onto ContentCategory, and null in gives null out.
     */
    private fun getContentCategory(detailsPageType: DetailsPageType?): ContentCategory? {
        return when (detailsPageType) {
            DetailsPageType.MORE_LIKE_THIS -> ContentCategory.MORE_LIKE_THIS
            DetailsPageType.EPISODES -> ContentCategory.EPISODES
            DetailsPageType.DETAILS -> ContentCategory.DETAILS
            DetailsPageType.EXTRAS -> ContentCategory.EXTRAS
            DetailsPageType.FULL_SHOW -> ContentCategory.FULL_SHOW
            DetailsPageType.COLLECTION -> ContentCategory.COLLECTION
            null -> null
        }
    }

    private fun getTabName(detailsPageType: DetailsPageType): String {
        // The when is an expression with no else, so a new DetailsPageType fails to compile until
        // it gets a tab name here and a category above.
        return when (detailsPageType) {
            DetailsPageType.MORE_LIKE_THIS -> "more-like-this"
            DetailsPageType.EPISODES -> "episodes"
            DetailsPageType.DETAILS -> "details"
            DetailsPageType.EXTRAS -> "extras"
            DetailsPageType.FULL_SHOW -> "fullShow"
            DetailsPageType.COLLECTION -> "collection"
        }
    }
}
