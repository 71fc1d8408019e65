/*
 * Sends navigation-click reports for the plan list page through NavigationClickedReporter. Both
 * public methods pass reportClicked a fixed item name. Only the payment-option click carries the
 * chosen plan's id as subscription metadata.
 */
package com.sybenia.android.neutron.choose.subscription.reporter

import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.SubscriptionMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import javax.inject.Inject

/** Reports the enhanced plan screen's clicks against the plan list page. */
class ChooseSubscriptionReporter @Inject constructor(
    private val navigationClickedReporter: NavigationClickedReporter,
) {
    /**
     * The same page data is reused for every report from this instance.
     */
    private val pageData = EdenPageData("registration/plan/list")

    fun reportSubscriptionPaymentOptionSelected(sku: NeutronSubscriptionDetailsEntity) = reportClicked("payment-option", sku)

    /**
     * There is no plan here, so this report carries no metadata.
     */
    fun reportRestorePurchaseClicked() = reportClicked("restore-purchase", null)

    /**
     * metadata is null when sku is null; otherwise it wraps the plan's id.
     */
    private fun reportClicked(itemClicked: String, sku: NeutronSubscriptionDetailsEntity?) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = pageData,
            elementRef = UiElement.NavigationItem(itemClicked = itemClicked),
            metadata = sku?.let { SubscriptionMetadata(it.id) },
        )
    }
}
