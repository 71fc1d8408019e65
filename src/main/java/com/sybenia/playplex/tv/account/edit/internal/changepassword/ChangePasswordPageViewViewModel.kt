/*
 * Supplies the page-view reporting config for the change-password screen to the shared
 * CommonPageViewModel base. ChangePasswordActivity calls listenForPageView and firePageView on it.
 */
package com.sybenia.playplex.tv.account.edit.internal.changepassword

import com.sybenia.android.neutron.tv.reporting.commons.ui.CommonPageViewModel
import com.sybenia.android.neutron.tv.reporting.commons.ui.PageViewViewModelProvider
import com.sybenia.android.neutron.tv.reporting.commons.ui.TypePageInfoConfig
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

class ChangePasswordPageViewViewModel @Inject constructor(
    pageViewViewModelProvider: PageViewViewModelProvider
) : CommonPageViewModel(pageViewViewModelProvider) {

    /**
     * Pairs the ACCOUNT_CHANGE_PASSWORD page type with a three-level report path: settings,
     * password, update.
     */
    override fun getTypePageInfoConfig(): TypePageInfoConfig =
        TypePageInfoConfig(
            typePageInfo = TypePageInfo.ACCOUNT_CHANGE_PASSWORD,
            edenReport = PageViewReport(level1 = "settings", level2 = "password", level3 = "update")
        )
}
