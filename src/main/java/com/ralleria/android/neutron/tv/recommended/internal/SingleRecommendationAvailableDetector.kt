/*
 * Decides whether a single recommendation can be shown from the config's single mode flag, the
 * held recommendation and the player's current video, and reads all three fresh on each call.
 */
package com.ralleria.android.neutron.tv.recommended.internal

import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.recommendations.RecommendationsConfig
import javax.inject.Inject

class SingleRecommendationAvailableDetector @Inject constructor(
    private val recommendationsConfig: RecommendationsConfig,
    private val itemHolder: RecommendedVideoItemHolder,
    private val playerContent: PlayerContent
) {
    /**
     * Checks run left to right and stop at the first false, so a current video with a non-empty
     * upNextMgid makes the result false even when the metadata is complete.
     */
    internal fun singleRecommendationVideoAvailable() =
        recommendationsConfig.isSingleMode && recommendationVideoMetadataAvailable() && !hasCurrentVideoItemUpNextMgid

    private fun recommendationVideoMetadataAvailable() =
        itemHolder.availableRecommendation?.run {
            title.isNotNullOrEmpty()
                    && thumbnailUrl.isNotNullOrEmpty()
                    && posterUrl.isNotNullOrEmpty()
                    && description.isNotNullOrEmpty()
        } ?: false

    private val currentVideoItem: VideoItem?
        get() = playerContent.currentVideoItem

    private val hasCurrentVideoItemUpNextMgid: Boolean
        get() = currentVideoItem?.upNextMgid.isNotNullOrEmpty()
}
