package com.ralleria.playplex.tv.player.internal.reporting

import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.RecommendationItemClickedReport
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.reporting.RecommendationsReporter
import javax.inject.Inject

/**
 * Reports a picked recommendation to the app's trackers; they have no report of a recommendation
 * shown or dismissed.
 */
class RecommendationsReporterImpl @Inject constructor(
    private val tracker: Tracker
) : RecommendationsReporter {

    override fun onSingleRecommendationDisplayed(current: VideoItem, recommended: VideoItem) = Unit

    override fun onSingleRecommendationDismissed(current: VideoItem) = Unit

    override fun onRecommendationItemClick(current: VideoItem, recommended: VideoItem, position: Int) =
        tracker.report(RecommendationItemClickedReport())
}
