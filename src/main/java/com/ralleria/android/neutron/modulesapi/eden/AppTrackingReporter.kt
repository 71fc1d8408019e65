package com.ralleria.android.neutron.modulesapi.eden

import com.quadafen.playplex.reporting.Report

/** Remembers the last app-tracking report, so a flow can send it again once the user signs in. */
interface AppTrackingReporter {
    val lastKnownReport: Report?
}
