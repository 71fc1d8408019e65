/*
 * Sends subscription-funnel analytics for the TV app. Page views go through PageViewReporter,
 * event reports go through Tracker, and navigation clicks go through NavigationClickedReporter by
 * way of one private helper. Two page-data values, the plan-list path and its restore-failed child
 * path, are built once per instance and reused as targets for clicks and errors. Only
 * reportSubscriptionPurchaseScreenEntered sets the nav id before firing its page view.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.reporter

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsPaymentStatus
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.eden.SubscriptionMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.AccountSubscriptionPurchasePageInfo
import com.quadafen.playplex.reporting.pageinfo.AccountSubscriptionSuccessPageInfo
import com.quadafen.playplex.reporting.reports.AuthSubscriptionLinkClickReport
import com.quadafen.playplex.reporting.reports.AuthSubscriptionStartReport
import com.quadafen.playplex.reporting.reports.RestoreSubscriptionReport
import com.quadafen.playplex.reporting.reports.SubscriptionSuccessReport
import com.quadafen.playplex.reporting.reports.page.AccountSubscriptionCreatedSuccessReport
import com.quadafen.playplex.reporting.reports.page.AccountSubscriptionPurchaseReport

import javax.inject.Inject

import org.threeten.bp.Instant

class SubscriptionReporter @Inject constructor(
    private val pageViewReporter: PageViewReporter,
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val navigationClickedReporter: NavigationClickedReporter
) {
    /**
     * This is the base view path, and restoreFailedAlertPageData appends /restore-failed to it. It
     * must be initialised first, which the order of the property declarations ensures.
     */
    private val subscriptionScreenPageData = EdenPageData("registration/plan/list")
    private val restoreFailedAlertPageData =
        EdenPageData("${subscriptionScreenPageData.viewPath}/restore-failed")

    fun reportSubscriptionSuccessScreenEntered(
        authCheckInfo: AuthCheckInfo,
        hasIntroOffer: Boolean
    ) {
        // A start date is reported only with an intro offer. If hasIntroOffer is true and the
        // details have no startDate, the current instant is used. If hasIntroOffer is false, the
        // result is null even when the details carry a start date.
        val startDate: Instant? = when {
            hasIntroOffer && authCheckInfo.subscriptionDetails?.startDate != null -> authCheckInfo.subscriptionDetails?.startDate
            hasIntroOffer -> org.threeten.bp.Instant.now()
            else -> null
        }
        pageViewReporter.firePageView(
            PageViewReport(
                AccountSubscriptionCreatedSuccessReport(SCREEN_NAME_SUCCESS_PAGE_VIEW_REPORT),
                AccountSubscriptionSuccessPageInfo(SCREEN_NAME_SUCCESS_PAGE_VIEW_REPORT),
                ""
            )
        )

        // The product id and the free-trial flag come only from an InAppPurchase access method;
        // any other method yields null for both. When a payment status is present, the flag is
        // true only for FREE_TRIAL. Without a payment status the flag is null, not false.
        tracker.report(
            SubscriptionSuccessReport(
                (authCheckInfo.contentAccessMethod as? ContentAccessMethod.InAppPurchase)?.productId,
                (authCheckInfo.contentAccessMethod as? ContentAccessMethod.InAppPurchase)?.paymentStatus?.let {
                    it == SubscriptionDetailsPaymentStatus.FREE_TRIAL
                },
                startDate
            )
        )
    }

    fun reportSubscriptionPurchaseScreenEntered() {
        navIdParamUpdater.setNavId("Auth Selection Screen:Subscription Type Card")

        pageViewReporter.firePageView(
            PageViewReport(
                AccountSubscriptionPurchaseReport(),
                AccountSubscriptionPurchasePageInfo(),
                ""
            )
        )
    }

    fun reportAuthSubscriptionStart() {
        tracker.report(
            AuthSubscriptionStartReport(
                pageInfo = if (featureFlagValueProvider.isEnabled(FeatureFlag.MULTIPLE_SKU)) {
                    PAGE_NAME_AUTH_SUBSCRIPTION_MULTIPLE_SKU
                } else {
                    PAGE_NAME_AUTH_SUBSCRIPTION
                }
            )
        )
    }

    /**
     * One click produces two reports: a tracker event and a navigation click on the plan-list
     * page.
     */
    fun reportOnRestorePurchaseClicked() {
        tracker.report(RestoreSubscriptionReport())
        reportNavigationClicked(
            itemClicked = "restore-purchase"
        )
    }

    fun reportRestorePurchaseErrorDisplayed() {
        // This uses the tracker's PageViewReport, not the imported page-view reporter type of the
        // same name. It is written fully qualified so the two can be told apart.
        tracker.report(com.quadafen.playplex.reporting.reports.PageViewReport(restoreFailedAlertPageData))
    }

    fun reportSubscriptionSelected(productId: String) {
        tracker.report(AuthSubscriptionLinkClickReport(productId))
    }

    fun reportSubscriptionPaymentOptionClicked(metadata: SubscriptionMetadata) {
        reportNavigationClicked(
            itemClicked = "payment-option",
            metadata = metadata
        )
    }

    /**
     * The try-again click is attributed to the restore-failed alert page, not the default
     * plan-list page.
     */
    fun reportRestoreFailedTryAgainClicked() {
        reportNavigationClicked(
            itemClicked = "start-your-subscription",
            edenPageData = restoreFailedAlertPageData
        )
    }

    /**
     * With the defaults, a click is sent with no metadata on the plan-list page. Callers override
     * only what differs.
     */
    private fun reportNavigationClicked(
        itemClicked: String,
        metadata: Metadata? = null,
        edenPageData: EdenPageData = subscriptionScreenPageData
    ) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageData,
            elementRef = UiElement.NavigationItem(
                itemClicked = itemClicked
            ),
            metadata = metadata
        )
    }

    companion object {
        private const val PAGE_NAME_AUTH_SUBSCRIPTION = "Auth Selection Screen"
        private const val PAGE_NAME_AUTH_SUBSCRIPTION_MULTIPLE_SKU = "Pick A Plan Screen"
        private const val SCREEN_NAME_SUCCESS_PAGE_VIEW_REPORT = "Subscription Funnel Success Screen"
    }
}
