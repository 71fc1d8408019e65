/*
 * Sends analytics for a container details screen built around one injected item. It covers the
 * page-view report, the back-button event and clicks on carousel cards. Each click does three
 * things: it sets a nav id through NavIdParamUpdater, reports to the Tracker and fires an Eden
 * navigation-clicked report. onPageEntered gives the Alexa reporter a page name.
 */
package com.sybenia.playplex.tv.containerdetail.internal.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportProvider
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.Mode
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.CarouselMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.pageinfo.SeriesBasedPageInfo
import com.quadafen.playplex.reporting.reports.CollectionItemClickReport
import com.quadafen.playplex.reporting.reports.SeriesDetailsContentClickedReport
import com.quadafen.playplex.reporting.reports.page.SeriesDetailPageReport
import com.quadafen.playplex.tv.modulesapi.alexareporting.AlexaEventReporter
import javax.inject.Inject

class ContainerDetailReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val alexaEventReporter: AlexaEventReporter,
    private val edenDetailsEdenPageDataFactory: DetailsEdenPageDataFactory,
    private val item: UniversalItem,
    private val navigationClickedReporter: NavigationClickedReporter,
    private val edenPageReportTrackingManager: EdenPageReportProvider,
) : PageViewReportProvider {
    private var relatedPageCallSent = false
    private var extrasPageCallSent = false
    /**
     * Never reassigned in this class, so every content-clicked report carries Page.DETAILS.
     */
    private var currentPage: Page = Page.DETAILS

    fun onPageEntered() {
        // Passes the "show_" prefix and the item title, using an empty title when it is null.
        alexaEventReporter.setPageName("show_", item.title.orEmpty())
        relatedPageCallSent = false
        extrasPageCallSent = false
    }

    /**
     * Built once, when the class is constructed, from the injected item. The page info fixes
     * Episodes mode and -1 as the selected episode card number. The Eden part comes from the same
     * page-data factory that the back press uses.
     */
    override val pageViewReport: PageViewReport = PageViewReport(
        SeriesDetailPageReport(item.title.orEmpty(), item.mgid, Page.from(item)),
        pageInfo = SeriesBasedPageInfo(
            seriesItem = item,
            selectedMode = Mode.EPISODES,
            selectedEpisodeCardNumber = -1
        ),
        edenReport = com.quadafen.playplex.reporting.reports.PageViewReport(
            edenDetailsEdenPageDataFactory.create(item)
        )
    )

    /**
     * Builds a fresh Eden page from the factory. Item clicks use the provider's latestPageReport
     * instead.
     */
    fun onBackPressed() {
        navIdParamUpdater.setNavId("Series Details:Back Button")
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenDetailsEdenPageDataFactory.create(item),
            elementRef = UiElement.NavigationItem(itemClicked = "back")
        )
    }

    /**
     * The item parameter shadows the constructor's item. Here item is the clicked card and
     * propertyItem is the collection holding it. row is reported as relativePosition and col as
     * absolutePosition.
     */
    fun onItemClicked(
        propertyItem: UniversalItem,
        item: UniversalItem,
        col: Int,
        row: Int,
        dataSource: String,
        displayedImage: Image?
    ) {
        // Example: entity raw name "episode" and title "Pilot" give "Series
        // Details:episode_Pilot". An Undefined type gives "Series Details_Pilot". A null type is
        // not Undefined, so it still gets the colon part.
        navIdParamUpdater.setNavId("Series Details${":${item.entityTypeRawName}".takeIf { item.entityType != EntityType.Undefined }.orEmpty()}_${item.title.orEmpty()}")
        // The collection-item report fires only for editorial collection content. The
        // content-clicked report below fires on every click.
        if (propertyItem.entityType == EntityType.EditorialCollection.Content) {
            tracker.report(
                CollectionItemClickReport(
                    Page.from(propertyItem),
                    item.title.orEmpty(),
                    propertyItem.title.orEmpty()
                )
            )
        }
        tracker.report(
            SeriesDetailsContentClickedReport(
                propertyItem.title.orEmpty(),
                item.title.orEmpty(),
                item.entityType ?: EntityType.Undefined,
                currentPage,
                row,
                col
            )
        )
        // parentMgid is filled only for episodes, taken from the related entity's mgid.
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageReportTrackingManager.latestPageReport,
            elementRef = UiElement.NavigationCarousel(
                mgid = item.mgid,
                collection = propertyItem.mgid,
                parentMgid = item.relatedEntity?.mgid?.takeIf { item.entityType == EntityType.Episode }
            ),
            metadata = CarouselMetadata(
                relativePosition = row,
                absolutePosition = col,
                endpoint = dataSource.getRecommendationServiceEndpointUrl(),
                shapeType = "16x9",
                imageMgid = displayedImage?.mgid
            )
        )
    }

    /**
     * Returns the data source unchanged when it contains "/recommendation", otherwise null. For
     * example, "/api/recommendation/shows" is sent as the endpoint and "/api/feed" sends none.
     */
    private fun String.getRecommendationServiceEndpointUrl(): String? = takeIf {
        it.contains("/recommendation")
    }
}
