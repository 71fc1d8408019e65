/*
 * Turns each kind of reporting event into a ReportMap for the TV app, with one buildReport
 * overload per report class, chosen at compile time by the argument's type. Every overload starts
 * from reportMapFactory.commonParamsForAppEvents with an activity type and a page name. It then
 * chains put calls that add fixed strings, fields from the report, and values read from the two
 * tracking managers at the moment of the call. Account and subscription screens share a block of
 * entries through putSubscriptionFunnelCommonParams, and series pages take their channel and page
 * type from their Page through two small helpers.
 */
package com.ralleria.android.neutron.bento.tv.internal.reportbuilders

import com.ralleria.android.neutron.bento.integrationapi.ReportMapFactory
import com.ralleria.android.neutron.bento.internal.reportbuilders.putCompliantSearchReportParams
import com.ralleria.android.neutron.bento.internal.reportbuilders.createDetailsPageNameForTitle
import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import com.ralleria.android.neutron.modulesapi.bento.EntryLocation
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.CompliantSearchReport
import com.quadafen.playplex.reporting.reports.MvpdActivateReport
import com.quadafen.playplex.reporting.reports.SearchClickThroughReport
import com.quadafen.playplex.reporting.reports.SearchDefaultClickThroughReport
import com.quadafen.playplex.reporting.reports.SearchFilterSelectedReport
import com.quadafen.playplex.reporting.reports.TvPrivacyButtonClickedReport
import com.quadafen.playplex.reporting.reports.TveActivationErrorReport
import com.quadafen.playplex.reporting.reports.VoiceCommandReport
import com.quadafen.playplex.reporting.reports.page.AccountChangeEmailReport
import com.quadafen.playplex.reporting.reports.page.AccountChangePasswordReport
import com.quadafen.playplex.reporting.reports.page.AccountResetPasswordReport
import com.quadafen.playplex.reporting.reports.page.AccountSettingsScreenEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountSignOutEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountSubscriptionPurchaseReport
import com.quadafen.playplex.reporting.reports.page.AccountVerificationEmailSentReport
import com.quadafen.playplex.reporting.reports.page.AllShowsTvPageEntryReport
import com.quadafen.playplex.reporting.reports.page.ErrorPageAccountReport
import com.quadafen.playplex.reporting.reports.page.SeriesDetailPageReport

import javax.inject.Inject

/**
 * Only reportMapFactory starts maps, and bentoConfig supplies appId as the page name for the
 * compliant-search, TVE-error and privacy events. The two tracking managers are only read here:
 * each build takes their lastReportValue at call time. As a result, building a report before a
 * manager is updated records the older value.
 */
class TvNeutronBentoReportBuilder @Inject constructor(
    private val reportMapFactory: ReportMapFactory,
    private val bentoConfig: BentoConfig,
    private val entryLocationReportValueTrackingManager: ReportValueTrackingManager<EntryLocation>,
    private val pageInfoReportValueTrackingManager: ReportValueTrackingManager<PageInfo>
) {
    /**
     * The page name comes from the shared createDetailsPageNameForTitle, applied to report.page
     * with the series title. CHANNEL and PAGE_TYPE both come from report.page through the helpers
     * at the end of the class. For Page.COLLECTION_LANDING both are collection landing screen; for
     * any other page they are Series and Show Page.
     */
    fun buildReport(report: SeriesDetailPageReport): ReportMap = reportMapFactory
        .commonParamsForAppEvents(
            activityType = ReportingValues.ActivityType.PAGE_VIEW,
            activityPageName = report.page.createDetailsPageNameForTitle(report.seriesTitle)
        )
        .put(ReportingNames.CHANNEL, report.page.getChannelTypeString())
        .put(
            ReportingNames.PREV_PAGE_NAME,
            pageInfoReportValueTrackingManager.lastReportValue
        )
        .put(ReportingNames.PV, "true")
        .put(ReportingNames.PAGE_TYPE, report.page.getPageTypeString())
        .put(ReportingNames.FRANCHISE, "No Franchise")

    /**
     * The search-specific entries come from the shared putCompliantSearchReportParams extension,
     * so this overload only fixes the activity type and uses bentoConfig.appId as the page name.
     */
    fun buildReport(report: CompliantSearchReport): ReportMap = reportMapFactory
        .commonParamsForAppEvents(
            activityType = ReportingValues.ActivityType.SEARCH_EVENT,
            activityPageName = bentoConfig.appId
        )
        .putCompliantSearchReportParams(report)

    /**
     * ACT_NAME appends the filter name to a fixed prefix without escaping it; for example, a
     * filterName of Movies gives SearchFilter_Movies.
     */
    fun buildReport(report: SearchFilterSelectedReport): ReportMap = reportMapFactory
        .commonParamsForAppEvents(
            activityType = ReportingValues.ActivityType.SEARCH,
            activityPageName = "Search"
        )
        .put(ReportingNames.PAGE_TYPE, "search-search")
        .put(
            ReportingNames.ACT_NAME,
            "SearchFilter_${report.filterName}"
        )
        .put(
            ReportingNames.ACT_PAGE_NAME,
            "Search"
        )

    /**
     * The two parts of rowColumn go to ReportingValues.formatPositionInfo in pair order, first
     * then second. The query is stored as SEARCH_TERM, while SEARCH_EVENT, SEARCH_RESULT and
     * SEARCH_CONVERSION are the string true for every click-through, whatever the query.
     */
    fun buildReport(report: SearchClickThroughReport): ReportMap = reportMapFactory
        .commonParamsForAppEvents(
            activityType = ReportingValues.ActivityType.SEARCH,
            activityPageName = "Search"
        )
        .put(
            ReportingNames.ACT_NAME,
            "SearchClickthrough"
        )
        .put(
            ReportingNames.ACT_PAGE_NAME,
            "Search"
        )
        .put(
            ReportingNames.SEARCH_ITEM_POSITION,
            ReportingValues.formatPositionInfo(report.rowColumn.first, report.rowColumn.second)
        )
        .put(ReportingNames.SEARCH_TYPE, "newly searched item")
        .put(ReportingNames.SEARCH_EVENT, "true")
        .put(
            ReportingNames.PREV_PAGE_NAME,
            pageInfoReportValueTrackingManager.lastReportValue
        )
        .put(ReportingNames.SEARCH_TERM, report.query)
        .put(ReportingNames.SEARCH_RESULT, "true")
        .put(ReportingNames.SEARCH_CONVERSION, "true")

    /**
     * Unlike the click-through overload above, this one uses activity type CLICK_SHOW, has no
     * search-term or position entries, and sets CHANNEL to Search. ACT_NAME embeds the title, so a
     * showTitle of Night Watch gives ShowTitle_Night Watch.
     */
    fun buildReport(report: SearchDefaultClickThroughReport): ReportMap = reportMapFactory
        .commonParamsForAppEvents(
            activityType = ReportingValues.ActivityType.CLICK_SHOW,
            activityPageName = "Search"
        )
        .put(ReportingNames.PAGE_TYPE, "search-search")
        .put(
            ReportingNames.ACT_NAME,
            "ShowTitle_${report.showTitle}"
        )
        .put(ReportingNames.CHANNEL, "Search")
        .put(
            ReportingNames.ACT_PAGE_NAME,
            "Search"
        )
        .put(
            ReportingNames.PREV_PAGE_NAME,
            pageInfoReportValueTrackingManager.lastReportValue
        )

    /**
     * This overload keeps the D2C channel set by the funnel helper and uses Subscription Funnel as
     * the page type. The parameter only selects this overload, so every such report yields the
     * same entries apart from the tracked values.
     */
    fun buildReport(report: AccountSubscriptionPurchaseReport): ReportMap =
        reportMapFactory
            .commonParamsForAppEvents(
                activityType = ReportingValues.ActivityType.PAGE_VIEW,
                activityPageName = "Subscription Purchase Screen"
            )
            .putSubscriptionFunnelCommonParams(
                pageType = "Subscription Funnel"
            )

    /**
     * Order matters here and in the settings overloads below: the helper first puts CHANNEL as
     * D2C, and the later put writes settings under the same key. Moving the CHANNEL put before the
     * helper could change which value the map ends with.
     */
    fun buildReport(report: AccountSettingsScreenEnteredReport): ReportMap =
        reportMapFactory
            .commonParamsForAppEvents(
                activityType = ReportingValues.ActivityType.PAGE_VIEW,
                activityPageName = "Account Settings Screen"
            ).putSubscriptionFunnelCommonParams("settings-screen")
            .put(
                ReportingNames.CHANNEL,
                "settings"
            )

    /**
     * This screen has the same entries as the other settings screens; only the page name
     * email_change tells it apart.
     */
    fun buildReport(report: AccountChangeEmailReport): ReportMap =
        reportMapFactory
            .commonParamsForAppEvents(
                activityType = ReportingValues.ActivityType.PAGE_VIEW,
                activityPageName = "email_change"
            )
            .putSubscriptionFunnelCommonParams(
                pageType = "settings-screen"
            ).put(
                ReportingNames.CHANNEL,
                "settings"
            )

    fun buildReport(report: AccountChangePasswordReport): ReportMap =
        reportMapFactory
            .commonParamsForAppEvents(
                activityType = ReportingValues.ActivityType.PAGE_VIEW,
                activityPageName = "password_change"
            )
            .putSubscriptionFunnelCommonParams(
                pageType = "settings-screen"
            ).put(
                ReportingNames.CHANNEL,
                "settings"
            )

    fun buildReport(report: AccountVerificationEmailSentReport): ReportMap =
        reportMapFactory
            .commonParamsForAppEvents(
                activityType = ReportingValues.ActivityType.PAGE_VIEW,
                activityPageName = "email_verification_sent"
            )
            .putSubscriptionFunnelCommonParams(
                pageType = "settings-screen"
            ).put(
                ReportingNames.CHANNEL,
                "settings"
            )

    fun buildReport(report: AccountResetPasswordReport): ReportMap =
        reportMapFactory
            .commonParamsForAppEvents(
                activityType = ReportingValues.ActivityType.PAGE_VIEW,
                activityPageName = "password_reset"
            )
            .putSubscriptionFunnelCommonParams(
                pageType = "settings-screen"
            ).put(
                ReportingNames.CHANNEL,
                "settings"
            )

    /**
     * Sign-out does not use the funnel helper, so it has no ENTRY_LOCATION, franchise,
     * SHOWN_MODULE_IDS or VIDEO_RECO entries, and its CHANNEL is settings from the start.
     */
    fun buildReport(report: AccountSignOutEnteredReport): ReportMap =
        reportMapFactory
            .commonParamsForAppEvents(
                activityType = ReportingValues.ActivityType.PAGE_VIEW,
                activityPageName = "sign-out"
            )
            .put(
                ReportingNames.PAGE_TYPE,
                "settings-screen"
            )
            .put(
                ReportingNames.CHANNEL,
                "settings"
            )
            .put(
                ReportingNames.PREV_PAGE_NAME,
                pageInfoReportValueTrackingManager.lastReportValue
            )

    /**
     * errorType fills both the common activity page name and ERROR_TYPE, so the two always match;
     * only CHANNEL and the previous page come from outside the report.
     */
    fun buildReport(errorPageReport: ErrorPageAccountReport): ReportMap =
        reportMapFactory
            .commonParamsForAppEvents(
                activityType = ReportingValues.ActivityType.PAGE_VIEW,
                activityPageName = errorPageReport.errorType
            )
            .put(
                ReportingNames.PAGE_TYPE,
                errorPageReport.pageType
            )
            .put(
                ReportingNames.ERROR_PAGE,
                errorPageReport.errorPage
            )
            .put(
                ReportingNames.CHANNEL,
                "error"
            )
            .put(
                ReportingNames.ERROR_TYPE,
                errorPageReport.errorType
            )
            .put(
                ReportingNames.PREV_PAGE_NAME,
                pageInfoReportValueTrackingManager.lastReportValue
            )

    /**
     * AUTH_DAYS and AUTH_EXPIRED are fixed as 0 and true, so each MvpdActivateReport produces the
     * same entries whatever its fields hold.
     */
    fun buildReport(report: MvpdActivateReport): ReportMap = reportMapFactory
        .commonParamsForAppEvents(
            activityType = ReportingValues.ActivityType.TVE_ACTIVATE,
            activityPageName = "Activate Sign In Screen"
        )
        .put(ReportingNames.AUTH_DAYS, "0")
        .put(ReportingNames.AUTH_EXPIRED, "true")

    /**
     * A block body is needed so the optional title can be added after the chain. The report's
     * activityPageName fills both the common page name and ACT_PAGE_NAME. PV is the string false
     * here, whereas the series-detail page view puts true.
     */
    fun buildReport(voiceCommandReport: VoiceCommandReport): ReportMap {
        val reportMap = reportMapFactory
            .commonParamsForAppEvents(
                activityType = ReportingValues.ActivityType.ACTION,
                activityPageName = voiceCommandReport.activityPageName
            ).put(ReportingNames.PV, "false")
            .put(ReportingNames.ACT_NAME, voiceCommandReport.activityName)
            .put(
                ReportingNames.ACT_PAGE_NAME, voiceCommandReport.activityPageName
            )
            .put(ReportingNames.VID_FRANCHISE, voiceCommandReport.videoFranchise)
            .put(ReportingNames.SOURCE, voiceCommandReport.voiceSource)
        // VID_TITLE is added only when videoTitle is non-null; otherwise the key is left out. The
        // put result is not reassigned, so this relies on put updating reportMap itself.
        voiceCommandReport.videoTitle?.let {
            reportMap.put(ReportingNames.VID_TITLE, it)
        }
        return reportMap
    }

    /**
     * Every value is a fixed string apart from the previous page name, including SEARCH_OVERLAY
     * set to true and both franchise entries set to No Franchise.
     */
    fun buildReport(report: AllShowsTvPageEntryReport): ReportMap =
        reportMapFactory
            .commonParamsForAppEvents(
                activityType = ReportingValues.ActivityType.PAGE_VIEW,
                activityPageName = "All Shows Grid"
            )
            .put(
                ReportingNames.CHANNEL,
                "All Shows Grid"
            )
            .put(
                ReportingNames.FRANCHISE,
                "No Franchise"
            )
            .put(
                ReportingNames.FRANCHISE_ID,
                "No Franchise"
            )
            .put(
                ReportingNames.PREV_PAGE_NAME,
                pageInfoReportValueTrackingManager.lastReportValue
            )
            .put(
                ReportingNames.PAGE_TYPE,
                "Main Shows page"
            )
            .put(ReportingNames.SEARCH_OVERLAY, "true")

    /**
     * bentoConfig.appId is passed by position; Kotlin accepts it after the named activityType only
     * because that argument stays in the first position. TVE_STEP is fixed, and only TVE_ERRCODE
     * varies with the report.
     */
    fun buildReport(report: TveActivationErrorReport): ReportMap =
        reportMapFactory
            .commonParamsForAppEvents(
                activityType = ReportingValues.ActivityType.TVE_ERROR,
                bentoConfig.appId
            )
            .put(
                ReportingNames.CHANNEL,
                "settings"
            )
            .put(
                ReportingNames.TVE_STEP,
                "TVE:settings:Error"
            )
            .put(
                ReportingNames.TVE_ERRCODE,
                report.errorCode
            )

    /**
     * Inside apply, the result of each put is discarded and apply returns the map from
     * commonParamsForAppEvents. The five entries therefore reach the result only if put changes
     * that map in place. ACT_PAGE_NAME here is the page-info manager's lastReportValue, not a
     * fixed name.
     */
    fun buildReport(report: TvPrivacyButtonClickedReport): ReportMap =
        reportMapFactory
            .commonParamsForAppEvents(
                activityType = ReportingValues.ActivityType.ACTION,
                activityPageName = bentoConfig.appId
            )
            .apply {
                put(
                    ReportingNames.ACT_NAME,
                    "clicks on privacy button"
                )
                put(
                    key = ReportingNames.PV,
                    value = "false"
                )
                put(
                    key = ReportingNames.LINK_DESTINATION,
                    value = "privacy policy"
                )
                put(
                    key = ReportingNames.ACT_PAGE_NAME,
                    value = pageInfoReportValueTrackingManager.lastReportValue
                )
                put(
                    key = ReportingNames.TEMPLATE_TYPE,
                    value = "no-templatetype"
                )
            }

    /**
     * Adds the eight entries shared by the subscription and account-settings screens; only
     * PAGE_TYPE varies with the argument. Each caller applies it right after
     * commonParamsForAppEvents and puts any different CHANNEL afterwards. This is the only place
     * the entry-location manager is read.
     */
    private fun ReportMap.putSubscriptionFunnelCommonParams(pageType: String) = this
        .put(
            ReportingNames.CHANNEL,
            "D2C"
        )
        .put(
            ReportingNames.ENTRY_LOCATION,
            entryLocationReportValueTrackingManager.lastReportValue
        )
        .put(
            ReportingNames.FRANCHISE,
            "No Franchise"
        )
        .put(
            ReportingNames.FRANCHISE_ID,
            "No Franchise"
        )
        .put(
            ReportingNames.PAGE_TYPE,
            pageType
        )
        .put(
            ReportingNames.PREV_PAGE_NAME,
            pageInfoReportValueTrackingManager.lastReportValue
        )
        .put(
            ReportingNames.SHOWN_MODULE_IDS,
            "no modules shown"
        )
        .put(
            ReportingNames.VIDEO_RECO,
            "no-recommendation-set"
        )

    /**
     * Any Page other than COLLECTION_LANDING falls through to Series, so a newly added Page value
     * also reports Series unless a branch is added here.
     */
    private fun Page.getChannelTypeString(): String =
        when (this) {
            Page.COLLECTION_LANDING -> "collection landing screen"
            else -> "Series"
        }

    /**
     * This matches getChannelTypeString for COLLECTION_LANDING, but its default is Show Page, so
     * any other page reports CHANNEL Series with PAGE_TYPE Show Page.
     */
    private fun Page.getPageTypeString(): String =
        when (this) {
            Page.COLLECTION_LANDING -> "collection landing screen"
            else -> "Show Page"
        }
}
