/*
 * Builds the analytics ReportMap for each kind of page-entry or overlay-exit report. Every
 * overload starts from reportMapFactory.commonParamsForAppEvents with an activity type and a page
 * name, then chains put calls for channel, page type and franchise fields. Most overloads record
 * the previous page by reading reportValueTrackingManager.lastReportValue, and nothing here writes
 * that value, so the tracker's current state is what ends up in the map. Two private PageInfo
 * extensions turn title-based page info into the page name and page type used by the container and
 * video-hub detail reports.
 */
package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.sybenia.shared.core.StringUtils
import com.ralleria.android.neutron.bento.integrationapi.ReportMapFactory
import com.ralleria.android.neutron.bento.internal.extension.putFranchiseParams
import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.pageinfo.TitleBasedPageInfo
import com.quadafen.playplex.reporting.reports.VideoHubDetailsPageEntryReport
import com.quadafen.playplex.reporting.reports.action.ExitType
import com.quadafen.playplex.reporting.reports.action.PromotedOverlayExitReport
import com.quadafen.playplex.reporting.reports.page.AgeGateReport
import com.quadafen.playplex.reporting.reports.page.ContainerDetailPageEntryReport
import com.quadafen.playplex.reporting.reports.page.GamePageEntryReport
import com.quadafen.playplex.reporting.reports.page.PromotedOverlayEntryReport
import com.quadafen.playplex.reporting.reports.page.VideoHubAllShowsPageEntryReport
import com.quadafen.playplex.reporting.reports.page.VideoHubMainPageEntryReport
import javax.inject.Inject

/**
 * The buildReport overloads are chosen at compile time by the static type of the report argument,
 * so each new report kind needs its own overload here.
 */
class NogginBentoReportBuilder @Inject constructor(
    private val reportMapFactory: ReportMapFactory,
    private val reportValueTrackingManager: ReportValueTrackingManager<PageInfo>,
    private val bentoConfig: BentoConfig,
    private val pageNameBuilderImpl: PageNameBuilderImpl
) {
    /**
     * The game page name is built from the parent title and the game title, and the franchise
     * falls back to "Multi-Property" through StringUtils.orIfEmpty when parentEntityTitle is
     * empty.
     */
    fun buildReport(report: GamePageEntryReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            pageNameBuilderImpl.buildGamePageName(report.parentEntityTitle, report.title)
        )
            .put(ReportingNames.CHANNEL, "Game")
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            .put(ReportingNames.PAGE_TYPE, "Games")
            .put(
                ReportingNames.PAGE_FRANCHISE,
                StringUtils.orIfEmpty(report.parentEntityTitle, "Multi-Property")
            )
            .putFranchiseParams(report.parentEntityTitle, report.parentId, true)
            .put(ReportingNames.GAME_TITLE, report.title)
            .put(ReportingNames.CONTENT_ID, report.id)
            .put(ReportingNames.CONTENT_CONTAINER, report.contentContainer)

    /**
     * Page name and page type both come from pageInfo; when it is not a TitleBasedPageInfo, both
     * are null and are passed on to the map as null.
     */
    fun buildReport(report: ContainerDetailPageEntryReport): ReportMap {
        return reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            report.pageInfo.toPageName()
        )
            .put(ReportingNames.CHANNEL, "container detail screen")
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            .putFranchiseParams(report.franchise, report.franchiseId)
            .put(ReportingNames.PAGE_TYPE, report.pageInfo.toPageType())
    }

    /**
     * Every value is a constant, so the report itself is never read and the map is the same on
     * each call apart from the previous page name.
     */
    fun buildReport(@Suppress("UNUSED_PARAMETER") report: VideoHubMainPageEntryReport): ReportMap {
        return reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            "video detail screen_Video Hub"
        )
            .put(ReportingNames.CHANNEL, "container detail screen")
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            .put(ReportingNames.FRANCHISE, "No Franchise")
            .put(ReportingNames.FRANCHISE_ID, "No Franchise")
            .put(ReportingNames.PAGE_TYPE, "video detail screen")
    }

    /**
     * Same fixed values as the main hub report, except that the page name ends in "All Shows".
     */
    fun buildReport(@Suppress("UNUSED_PARAMETER") report: VideoHubAllShowsPageEntryReport): ReportMap {
        return reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            "video detail screen_All Shows"
        )
            .put(ReportingNames.CHANNEL, "container detail screen")
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            .put(ReportingNames.FRANCHISE, "No Franchise")
            .put(ReportingNames.FRANCHISE_ID, "No Franchise")
            .put(ReportingNames.PAGE_TYPE, "video detail screen")
    }

    /**
     * Builds a video-hub detail view whose page type depends on the page and whose navigation
     * filter describes the selected tab.
     */
    fun buildReport(report: VideoHubDetailsPageEntryReport): ReportMap {
        return reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            report.pageInfo.toPageName()
        )
            .put(ReportingNames.CHANNEL, "container detail screen")
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            .put(ReportingNames.FRANCHISE, "No Franchise")
            .put(ReportingNames.FRANCHISE_ID, "No Franchise")
            .put(
                ReportingNames.PAGE_TYPE,
                when (report.pageInfo.page) {
                    // Only these two pages are accepted; any other page makes the else branch
                    // throw IllegalArgumentException, which aborts building the report.
                    Page.VIDEOHUB_SERIES -> "video property detail screen"
                    // An empty tabName gives "No Filter"; otherwise the position is shown 1-based,
                    // so tabName "Episodes", tabPosition 0 and season 2 give "Episodes:Position
                    // 1:Season 2", and a null season gives "Episodes:Position 1:No Season".
                    Page.VIDEOHUB_CATEGORY -> "video category detail screen"
                    else -> throw IllegalArgumentException(
                        "${report.pageInfo.page} is not supported"
                    )
                }
            )
            .put(
                ReportingNames.NAV_FILTER,
                if (report.tabName.isEmpty()) {
                    "No Filter"
                } else {
                    "${report.tabName}:Position ${report.tabPosition + 1}:${if (report.season != null) "Season ${report.season}" else "No Season"}"
                }
            )
    }

    /**
     * The age gate uses a fixed page name and the "Grownups" page type and reads nothing from the
     * report.
     */
    fun buildReport(@Suppress("UNUSED_PARAMETER") report: AgeGateReport): ReportMap {
        return reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            "Age Gate Screen"
        )
            .put(ReportingNames.FRANCHISE, "No Franchise")
            .put(ReportingNames.FRANCHISE_ID, "No Franchise")
            .put(ReportingNames.CHANNEL, "D2C")
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            .put(ReportingNames.PAGE_TYPE, "Grownups")
    }

    /**
     * Unlike the fixed-name reports, the page name and the franchise both come from the report.
     */
    fun buildReport(report: PromotedOverlayEntryReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(ReportingValues.ActivityType.PAGE_VIEW, report.pageName)
            .putFranchiseParams(report.franchise, report.franchiseId)
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            .put(ReportingNames.CHANNEL, "D2C")
            .put(ReportingNames.PAGE_TYPE, "alert")

    fun buildReport(report: PromotedOverlayExitReport): ReportMap {
        // The when has no else branch, so it must cover every ExitType; adding a new exit type
        // will not compile until a mapping is added here.
        val (activityType, exitReportName) =
            when (report.exitType) {
                ExitType.CLOSE_BUTTON -> ReportingValues.ActivityType.CLOSE_BUTTON_ON_PROMOTED to "X Button"
                ExitType.CLICK_OUTSIDE -> ReportingValues.ActivityType.CLICK_OUTSIDE_ON_PROMOTED to "Click outside of overlay"
                ExitType.PLAY_BUTTON -> ReportingValues.ActivityType.PLAY_BUTTON_ON_PROMOTED to "Play Button"
            }
        // For example, a last value of "Home" and a close-button exit give the link nav id "Home:X
        // Button"; the page name slot carries bentoConfig.appId instead of a screen name.
        val lastReportValue = reportValueTrackingManager.lastReportValue
        return reportMapFactory
            .commonParamsForAppEvents(activityType, bentoConfig.appId)
            .put(ReportingNames.LINK_NAV_ID, lastReportValue + ":" + exitReportName)
    }

    /**
     * Only TitleBasedPageInfo carries the title needed for a details page name; any other PageInfo
     * yields null.
     */
    private fun PageInfo.toPageName(): String? {
        return if (this is TitleBasedPageInfo) {
            createDetailsPageNameForTitle(page, title)
        } else {
            null
        }
    }

    private fun PageInfo.toPageType(): String? {
        // The elvis "return null" exits the whole function early when this is not
        // TitleBasedPageInfo. Pages not listed below map to null, and PLAY and GAMES share one
        // page type.
        return when ((this as? TitleBasedPageInfo)?.page ?: return null) {
            Page.CATEGORY -> "category detail screen"
            Page.PROPERTY -> "property detail screen"
            Page.PAV -> "play along detail screen"
            Page.PLAY, Page.GAMES -> "games detail screen"
            Page.EBOOK -> "ebooks detail screen"
            Page.OFFLINE -> "offline detail screen"
            else -> null
        }
    }
}
