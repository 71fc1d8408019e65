/*
 * Report sent when a profile has been created, carrying seven values, all passed as strings. Its
 * track hands the whole report to the tracker.
 */
package com.quadafen.playplex.reporting.reports.action

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

class OnProfileSuccessfullyCreatedReport(
    val linkNavId: String,
    val profileCount: String,
    val ageSubprofileID: String,
    val avatarId: String,
    val birthdate: String,
    val modifiedProfileID: String,
    val favorites: String
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
