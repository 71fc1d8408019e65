package com.ralleria.android.neutron.auth.ui.internal

import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.page.AccountCreationEnteredReport
import javax.inject.Inject

/** Reports the roadblock's taps. */
class AuthRoadblockReporter @Inject constructor(private val tracker: Tracker) {
    /** The roadblock led to the account's sign-up flow. */
    fun onSignUpFlowStarted() {
        tracker.report(AccountCreationEnteredReport(PAGE_NAME, "roadblock"))
    }

    private companion object {
        const val PAGE_NAME = "auth roadblock screen"
    }
}
