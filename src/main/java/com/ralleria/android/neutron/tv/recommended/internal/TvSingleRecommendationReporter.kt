/*
 * Forwards single recommendation events to RecommendationsReporter and drops any event whose video
 * items are null.
 */
package com.ralleria.android.neutron.tv.recommended.internal

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.reporting.RecommendationsReporter
import javax.inject.Inject

class TvSingleRecommendationReporter @Inject constructor(
    private val recommendationsReporter: RecommendationsReporter
) {
    fun onWatchNowClicked(current: VideoItem?, recommended: VideoItem?) {
        // Both items are required because the click report pairs the current video with the
        // recommended one.
        if (current == null || recommended == null) return
        reportOnWatchNowClicked(current, recommended)
    }

    fun onRecommendationDismissed(current: VideoItem?) {
        if (current == null) return
        recommendationsReporter.onSingleRecommendationDismissed(current)
    }

    fun onRecommendationVisibilityUpdate(
        oldVisibility: Boolean?,
        newVisibility: Boolean,
        current: VideoItem?,
        recommended: VideoItem?
    ) {
        // Only a real change from a known earlier state counts, so a null oldVisibility, as on a
        // first update, or an unchanged value reports nothing.
        if (current == null || recommended == null || oldVisibility == null || oldVisibility == newVisibility) return

        // Only a change to visible is reported, and a change to hidden is ignored.
        if (newVisibility) {
            onRecommendationDisplayed(current, recommended)
        }
    }

    private fun reportOnWatchNowClicked(current: VideoItem, recommended: VideoItem) =
        recommendationsReporter.onRecommendationItemClick(current, recommended, 1)

    private fun onRecommendationDisplayed(current: VideoItem, recommended: VideoItem) =
        recommendationsReporter.onSingleRecommendationDisplayed(current, recommended)
}
