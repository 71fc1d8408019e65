/*
 * Gives the shared page view logic this screen's configuration: empty type page info and the
 * account, subscription and manage page view report.
 */
package com.sybenia.android.neutron.account.managesubscription.reporting

import com.sybenia.android.neutron.tv.reporting.commons.ui.CommonPageViewModel
import com.sybenia.android.neutron.tv.reporting.commons.ui.PageViewViewModelProvider
import com.sybenia.android.neutron.tv.reporting.commons.ui.TypePageInfoConfig
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

/** Reports the page view of the manage-subscription screen, once each time it is shown. */
class ManageSubscriptionPageViewViewModel @Inject constructor(
    pageViewViewModelProvider: PageViewViewModelProvider,
) : CommonPageViewModel(pageViewViewModelProvider) {

    /**
     * A new config is built on each call. The three strings are the values reported, so editing
     * them changes the page view that analytics receive.
     */
    override fun getTypePageInfoConfig(): TypePageInfoConfig =
        TypePageInfoConfig(TypePageInfo.EMPTY, PageViewReport("account", "subscription", "manage"))
}
