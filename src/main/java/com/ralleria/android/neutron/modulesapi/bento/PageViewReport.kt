package com.ralleria.android.neutron.modulesapi.bento

import com.quadafen.playplex.reporting.NoReportPage
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.pageinfo.NoPageInfo
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport

/**
 * Everything one page view sends: the legacy [report] (NoReportPage for none), the [pageInfo]
 * announced to the page tracking notifier (NoPageInfo for none), the screen name for A/B tests
 * with its experiment data, and the Eden page view, which also becomes the current page.
 */
class PageViewReport(
    val report: Report = NoReportPage,
    val pageInfo: PageInfo = NoPageInfo,
    val abScreenName: String? = null,
    val edenReport: EdenPageViewReport? = null,
    val externalProcessData: Map<String, String>? = null,
) {
    /** A page with only an Eden page view. */
    constructor(pageData: EdenPageData) : this(edenReport = EdenPageViewReport(pageData))

    /** The phone build's older forms: a brand tab's page ([parentScreen], [pageName]) and its home. */
    constructor(report: Report, parentScreen: PageInfo, pageName: String) :
        this(report, parentScreen, abScreenName = pageName)

    constructor(reportInfo: Report, pageInfo: PageInfo, featureKey: String, currentScreen: EdenPageViewReport) :
        this(reportInfo, pageInfo, featureKey, edenReport = currentScreen)
}
