package com.ralleria.android.neutron.commons.reports.reported

import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.DeeplinkReport
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import javax.inject.Inject

/**
 * Reports that the app was opened through a deep link.
 */
class DeeplinkReporter @Inject constructor(private val tracker: Tracker) {

    fun onDeeplinkReceived(deeplinkData: DeeplinkData) {
        tracker.report(DeeplinkReport())
    }
}
