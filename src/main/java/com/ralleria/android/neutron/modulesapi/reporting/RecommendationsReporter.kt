package com.ralleria.android.neutron.modulesapi.reporting

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem

/**
 * Reports what happens with the player's recommendations; [current] is the video that was
 * playing.
 */
interface RecommendationsReporter {
    fun onSingleRecommendationDisplayed(current: VideoItem, recommended: VideoItem)

    fun onSingleRecommendationDismissed(current: VideoItem)

    /** [recommended] was picked at [position] (1 for the first) among the recommendations. */
    fun onRecommendationItemClick(current: VideoItem, recommended: VideoItem, position: Int)
}

/**
 * Reports the alert the player shows when the account's stream limit is reached.
 */
interface MaxStreamsReachedReporter {
    fun reportMaxStreamsReachedDisplayed(videoItem: VideoItem)

    fun reportMaxStreamsReachedOkClicked(videoItem: VideoItem)
}
