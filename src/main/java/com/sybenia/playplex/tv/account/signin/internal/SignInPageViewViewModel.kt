/*
 * Page-view reporting view model for the sign-in screen that gives CommonPageViewModel the page
 * type, report path and screen name through getTypePageInfoConfig.
 */
package com.sybenia.playplex.tv.account.signin.internal

import com.sybenia.android.neutron.tv.reporting.commons.ui.CommonPageViewModel
import com.sybenia.android.neutron.tv.reporting.commons.ui.PageViewViewModelProvider
import com.sybenia.android.neutron.tv.reporting.commons.ui.TypePageInfoConfig
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

class SignInPageViewViewModel @Inject constructor(
    private val authRoadblockConfig: AuthRoadblockConfig,
    pageViewViewModelProvider: PageViewViewModelProvider,
) : CommonPageViewModel(pageViewViewModelProvider) {

    /**
     * The screen name is picked from ageGateEnabled on each call: true gives "Onboarding Sign In
     * Screen" and false gives "Account Sign In Screen". The report path is authentication,
     * account, sign-in in both cases.
     */
    override fun getTypePageInfoConfig() = TypePageInfoConfig(
        TypePageInfo.ACCOUNT_SIGN_IN,
        PageViewReport("authentication", "account", "sign-in"),
        if (authRoadblockConfig.ageGateEnabled) "Onboarding Sign In Screen" else "Account Sign In Screen",
    )
}
