/*
 * Implements the regular LegalReporter by sending every legal entry tap to the shared navigation
 * click reporter, tagged with the settings/legal page.
 */
package com.sybenia.android.neutron.legal.reporting

import com.quadafen.playplex.domain.model.PolicyType
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.sybenia.android.neutron.modulesapi.legal.LegalReporter
import java.util.Locale
import javax.inject.Inject

/** The regular design's legal screen: a document opened from the list is a click on its name. */
internal class LegalReporterImpl @Inject constructor(
    private val navigationClickedReporter: NavigationClickedReporter
) : LegalReporter {

    override fun onLegalElementClick(policyType: PolicyType) {
        // The item name is the enum name lowercased with Locale.ROOT; for example, PRIVACY_POLICY
        // gives privacy_policy, the same on any device locale.
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = EdenPageData("settings/legal"),
            elementRef = UiElement.NavigationItem(itemClicked = policyType.name.lowercase(Locale.ROOT))
        )
    }
}
