package com.zalravio.android.neutron.mvpdpicker.login

import com.ralleria.android.neutron.modulesapi.auth.ui.MvpdData
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportStore
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.MvpdAuthCompleteReport
import com.quadafen.playplex.reporting.reports.MvpdAuthStartReport
import javax.inject.Inject

/** Reports the sign-in with a provider picked on the picker: its start and its success. */
class MvpdPickerLoginReporter @Inject constructor(
    private val tracker: Tracker,
    private val edenPageReportStore: EdenPageReportStore,
) {
    fun onLoginStarted(mvpdData: MvpdData) {
        tracker.report(MvpdAuthStartReport(customerAuthEnabled = false, authenticatedMvpdCode = mvpdData.code))
    }

    fun onLoginSuccess(mvpdData: MvpdData?) {
        tracker.report(MvpdAuthCompleteReport(false, mvpdData?.code, mvpdData?.name))
        // The user signed in, so the picker's page is no longer the way back.
        edenPageReportStore.removeLatestPageReport()
    }
}
