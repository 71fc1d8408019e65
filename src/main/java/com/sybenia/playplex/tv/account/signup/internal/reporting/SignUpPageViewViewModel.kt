/*
 * Supplies the page-view configuration for the sign-up screen. The shared CommonPageViewModel base
 * receives the ACCOUNT_CREATION page info and a registration/account/create report.
 */
package com.sybenia.playplex.tv.account.signup.internal.reporting

import com.sybenia.android.neutron.tv.reporting.commons.ui.CommonPageViewModel
import com.sybenia.android.neutron.tv.reporting.commons.ui.PageViewViewModelProvider
import com.sybenia.android.neutron.tv.reporting.commons.ui.TypePageInfoConfig
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

internal class SignUpPageViewViewModel @Inject constructor(
    pageViewViewModelProvider: PageViewViewModelProvider
) : CommonPageViewModel(pageViewViewModelProvider) {
    /**
     * These three report levels match edenPageViewReport in TvAccountSignUpReporter.
     */
    override fun getTypePageInfoConfig(): TypePageInfoConfig =
        TypePageInfoConfig(TypePageInfo.ACCOUNT_CREATION, PageViewReport("registration", "account", "create"))
}
