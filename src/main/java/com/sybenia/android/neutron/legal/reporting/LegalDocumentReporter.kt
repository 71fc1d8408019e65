package com.sybenia.android.neutron.legal.reporting

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.domain.model.Policy
import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.legal.LegalDocumentReport
import java.util.Locale
import javax.inject.Inject

/**
 * Reports a legal document screen: that the document was shown, and that the user left it with
 * back, from the page of its policy type ("settings/legal/privacy_policy").
 */
class LegalDocumentReporter @Inject constructor(
    private val tracker: Tracker,
    private val navigationClickedReporter: NavigationClickedReporter
) {

    fun onPolicyInfoReceived(policy: Policy, policyType: PolicyType) {
        tracker.report(LegalDocumentReport())
    }

    fun onBackPressed(policy: Policy?, policyType: PolicyType?) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = EdenPageData("settings/legal/" + policyType?.name.orEmpty().lowercase(Locale.ROOT)),
            elementRef = UiElement.NavigationItem(itemClicked = "back")
        )
    }
}
