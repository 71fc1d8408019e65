/*
 * Supplies the legal page's page-view report and fires navigation-click reports for the back
 * action and for each legal document chosen. It also records a nav id for the chosen document.
 * Every report here shares one EdenPageData for "settings/legal".
 */
package com.quadafen.playplex.tv.settings.internal.legalpolicy.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.TvSettingsPageInfo
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport
import com.quadafen.playplex.reporting.reports.page.TvSettingsPageReport
import javax.inject.Inject

class LegalPolicyListReporter @Inject constructor(
    private val navIdParamUpdater: NavIdParamUpdater,
    private val policyTypeToNavIdMapper: PolicyTypeToNavIdMapper,
    private val policyTypeToEdenButtonIdMapper: PolicyTypeToEdenButtonIdMapper,
    private val navigationClickedReporter: NavigationClickedReporter
) : PageViewReportProvider {
    /**
     * pageViewReport, onBackPressed and onLegalDocumentClick all use this one instance, so each
     * event names the same page.
     */
    private val edenPageData = EdenPageData("settings/legal")

    /**
     * Built once at construction with fixed "legal" values.
     */
    override val pageViewReport = PageViewReport(
        report = TvSettingsPageReport("legal"),
        pageInfo = TvSettingsPageInfo("legal"),
        edenReport = EdenPageViewReport(edenPageData)
    )

    fun onBackPressed() {
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageData,
            UiElement.NavigationItem(itemClicked = "back")
        )
    }

    /**
     * The two lookups are independent, and the nav id is set before the click report fires.
     * REFUND_FAQ gets a nav id but no click report. CALIFORNIA_NOTICE and COOKIE_PRIVACY_POLICY
     * get a click report but no nav id.
     */
    fun onLegalDocumentClick(policyType: PolicyType) {
        policyTypeToNavIdMapper.map(policyType)?.let { navId ->
            navIdParamUpdater.setNavId(navId)
        }

        // A null button id means nothing is reported for this click.
        policyTypeToEdenButtonIdMapper.map(policyType)?.let { buttonId ->
            navigationClickedReporter.fireNavigationClickedReport(
                edenPageData,
                UiElement.NavigationItem(itemClicked = buttonId)
            )
        }
    }
}
