/*
 * Configures the shared page-view reporting of CommonPageViewModel for the plan list screen by
 * returning that screen's page type and report.
 */
package com.sybenia.android.neutron.choose.subscription.reporter

import com.sybenia.android.neutron.tv.reporting.commons.ui.CommonPageViewModel
import com.sybenia.android.neutron.tv.reporting.commons.ui.PageViewViewModelProvider
import com.sybenia.android.neutron.tv.reporting.commons.ui.TypePageInfoConfig
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

/** Reports the page view of the enhanced plan screen, once each time it is shown. */
class ChooseSubscriptionPageViewViewModel @Inject constructor(
    pageViewViewModelProvider: PageViewViewModelProvider,
) : CommonPageViewModel(pageViewViewModelProvider) {

    /**
     * The report's three parts match the registration/plan/list page data that
     * ChooseSubscriptionReporter attaches to its click reports.
     */
    override fun getTypePageInfoConfig(): TypePageInfoConfig =
        TypePageInfoConfig(TypePageInfo.ACCOUNT_SUBSCRIPTION_MULTIPLE_SKU, PageViewReport("registration", "plan", "list"))
}
