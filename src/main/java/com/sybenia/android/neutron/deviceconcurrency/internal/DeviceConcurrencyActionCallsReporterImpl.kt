/*
 * Sends one generic action report through the Tracker when the user cancels device removal.
 */
package com.sybenia.android.neutron.deviceconcurrency.internal

import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyActionCallsReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.EdenGenericActionReport
import javax.inject.Inject

/** Reports the remove confirmation's cancel button. */
class DeviceConcurrencyActionCallsReporterImpl @Inject constructor(
    private val tracker: Tracker
) : DeviceConcurrencyActionCallsReporter {

    override fun onCancel() {
        // The action name is fixed; unlike reportRemoveAction, no screen name is appended.
        tracker.report(EdenGenericActionReport("Device Remove Device Cancelled"))
    }
}
