/*
 * Sends navigation-click reports for the subscription management page, each tagged with the same
 * page data and with a fixed element name for the chosen action.
 */
package com.sybenia.android.neutron.account.managesubscription.reporting

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.SubscriptionMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import javax.inject.Inject

/** Reports the manage-subscription screen's clicks. */
class ManageSubscriptionReporter @Inject constructor(
    private val navigationClickedReporter: NavigationClickedReporter,
) {
    /**
     * Built once per reporter and passed with every report, so all clicks from this class carry
     * the same page path.
     */
    private val pageData = EdenPageData("account/subscription/manage")

    /**
     * The caller supplies the selected subscription's metadata, and the report names the click
     * "change-plan" whichever subscription was picked.
     */
    fun onSubscriptionSelected(metadata: SubscriptionMetadata) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = pageData,
            elementRef = UiElement.NavigationItem(itemClicked = "change-plan"),
            metadata = metadata,
        )
    }
}
