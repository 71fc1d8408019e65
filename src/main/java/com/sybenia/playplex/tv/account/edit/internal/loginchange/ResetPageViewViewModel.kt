/*
 * Supplies page-view reporting for the reset screen: the base class gets its config from
 * getTypePageInfoConfig, which pairs the model's page info with a report picked by the reset type
 * read from saved state.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange

import androidx.lifecycle.SavedStateHandle
import com.sybenia.android.neutron.tv.reporting.commons.ui.CommonPageViewModel
import com.sybenia.android.neutron.tv.reporting.commons.ui.PageViewViewModelProvider
import com.sybenia.android.neutron.tv.reporting.commons.ui.TypePageInfoConfig
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

internal class ResetPageViewViewModel @Inject constructor(
    private val model: ResetModel,
    pageViewViewModelProvider: PageViewViewModelProvider,
    savedStateHandle: SavedStateHandle
) : CommonPageViewModel(pageViewViewModelProvider) {

    /**
     * Lazy, so the saved state is read once, the first time the report is built.
     */
    private val resetType: ResetType by lazy { savedStateHandle.loadResetType() }

    override fun getTypePageInfoConfig(): TypePageInfoConfig = TypePageInfoConfig(model.typePageInfo, edenReport)

    /**
     * Rebuilt on each access; EMAIL yields the settings/email/update report and PASSWORD the
     * settings/password/reset report.
     */
    private val edenReport: PageViewReport
        get() = when (resetType) {
            ResetType.EMAIL -> PageViewReport(
                "settings",
                "email",
                "update"
            )

            ResetType.PASSWORD -> PageViewReport(
                "settings",
                "password",
                "reset"
            )
        }
}
