/*
 * Sends one OnProfileSelectedReport to the tracker each time a profile is picked.
 */
package com.sybenia.android.neutron.profiles.repository.internal.report

import com.ralleria.android.neutron.modulesapi.profiles.repository.ProfileReportInfo
import com.ralleria.android.neutron.modulesapi.profiles.repository.ProfileReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.action.OnProfileSelectedReport
import javax.inject.Inject

/** Reports a picked profile to the tracker. */
class ProfileReporterImpl @Inject constructor(
    private val tracker: Tracker,
) : ProfileReporter {
    /**
     * Reports once per call and keeps no state, so calling it twice sends two reports.
     */
    override fun reportProfileSelect(selectedProfileId: String, profilesList: List<ProfileReportInfo>) {
        tracker.report(OnProfileSelectedReport())
    }
}
