/*
 * Builds an EnhancedDetailsReporter for one series, using the real page data factories and
 * hand-written reporters that append to events and clicks. It checks what a card click and a tab
 * click report. events records the order of page views, clicks and page report removals across all
 * reporters. clicks keeps each navigation click's element, metadata and destination page. JUnit
 * makes a new instance per test, so both lists start empty in each test.
 */
package com.sybenia.android.neutron.enhanced.details.report

import com.sybenia.android.neutron.enhanced.details.pages.CardClickedItemData
import com.sybenia.android.neutron.enhanced.details.pages.model.DetailsPageType
import com.ralleria.android.neutron.eden.internal.DetailsEdenPageDataFactoryImpl
import com.ralleria.android.neutron.eden.internal.PlayerEdenPageDataFactoryImpl
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportStore
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.ParentEntity
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.CarouselMetadata
import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.eden.UiElement
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The enhanced details screen's click reports: a card's place in its page's grid and its series,
 * and a tab's name with the tab's page (the details page's view path with the tab's category),
 * the latest page report dropped after the click is sent.
 */
class EnhancedDetailsReporterTest {

    private val events = mutableListOf<String>()
    private val clicks = mutableListOf<Triple<UiElement, Metadata?, EdenPageDataContract?>>()
    /**
     * The card click below names this series' mgid as the episode's parent.
     */
    private val series = UniversalItem(mgid = "mgid:series:harbour-lights", title = "Harbour Lights", entityType = EntityType.Series)

    private val reporter = EnhancedDetailsReporter(
        tracker = Tracker(),
        pageViewReporter = object : PageViewReporter {
            override fun firePageView(pageViewReport: PageViewReport) {
                events += "page view"
            }
        },
        playerEdenPageDataFactory = PlayerEdenPageDataFactoryImpl(),
        edenPageDataFactory = DetailsEdenPageDataFactoryImpl(),
        universalItem = series,
        navigationClickedReporter = object : NavigationClickedReporter {
            override fun fireNavigationClickedReport(
                pageView: EdenPageDataContract?,
                elementRef: UiElement,
                metadata: Metadata?,
                destinationPageView: EdenPageDataContract?,
            ) {
                events += "click"
                clicks += Triple(elementRef, metadata, destinationPageView)
            }
        },
        pageReportStore = object : EdenPageReportStore {
            // Adding and clearing page reports are ignored; only removal is recorded, since its
            // order after the click is asserted.
            override fun addPageReport(pageReport: com.quadafen.playplex.reporting.reports.PageViewReport) = Unit
            override fun removeLatestPageReport() {
                events += "latest page report removed"
            }
            override fun clearUntilFirst() = Unit
        },
    )

    @Test
    fun aCardClickReportsItsRowColumnAndSeries() {
        val episode = Episode(mgid = "mgid:episode:s1e2", parentEntity = ParentEntity(mgid = "mgid:series:harbour-lights"))

        // Index 7 in a 3-column grid lies at row 7 / 3 = 2 and column 7 % 3 = 1, counting from
        // zero, which are the 2 and 1 expected in the metadata below.
        reporter.onItemClick(CardClickedItemData(episode, index = 7, columnCount = 3, displayImageMgid = "mgid:image:s1e2"))

        // single() also asserts that exactly one click was reported.
        val (element, metadata, destination) = clicks.single()
        // The element names the episode's mgid and then the parent series' mgid twice.
        assertEquals(UiElement.NavigationCarousel("mgid:episode:s1e2", "mgid:series:harbour-lights", "mgid:series:harbour-lights"), element)
        assertEquals(CarouselMetadata(relativePosition = 2, absolutePosition = 1, imageMgid = "mgid:image:s1e2", shapeType = "16x9"), metadata)
        // The destination page is built for the clicked episode.
        assertEquals("mgid:episode:s1e2", destination?.mgid)
    }

    @Test
    fun aTabClickNamesTheTabAndItsPageThenDropsTheLatestPageReport() {
        reporter.onTabClicked(DetailsPageType.MORE_LIKE_THIS)

        val (element, _, destination) = clicks.single()
        assertEquals("more-like-this", (element as UiElement.NavigationItem).itemClicked)
        // The tab's page is the series details view path with the tab's name appended.
        assertEquals("content/series/detail/more-like-this", destination?.viewPath)
        // The click is reported before the latest page report is removed, and no page view is
        // fired.
        assertEquals(listOf("click", "latest page report removed"), events)
    }
}
