/*
 * Sends a pause-ad report to the injected tracker, converting the fetched ad with toReport before
 * each report call.
 */
package com.quadafen.android.player.pauseads.report

import com.quadafen.android.player.events.data.advertisement.AdFetchedData
import com.quadafen.playplex.reporting.Tracker
import javax.inject.Inject

class ReportPauseAdUseCase @Inject constructor(
    private val tracker: Tracker,
) {
    operator fun invoke(ad: AdFetchedData) {
        tracker.report(ad.toReport())
    }
}
