/*
 * Chooses a playback-info strategy for an item and module. A live show video whose current EPG
 * entry has both start and end timestamps gets the live-TV strategy built from those two times.
 * Every other case, including a null item, gets the default session-based strategy.
 */
package com.sybenia.android.neutron.home.grownups.commons.update

import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategy
import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategyFactory
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.session.VideoSessionRepository

import javax.inject.Inject

class PlaybackInfoUpdateStrategyFactoryImpl @Inject constructor(
    private val liveTVProgressUpdate: LiveTVProgressUpdate,
    private val videoSessionRepository: VideoSessionRepository
) : PlaybackInfoUpdateStrategyFactory {

    override fun create(
        item: UniversalItem?,
        module: Module?
    ): PlaybackInfoUpdateStrategy {
        // Both timestamps apply the same Live check, so a non-live item yields null for each.
        val showStartTime =
            item
                ?.takeIf { universalItem ->
                    universalItem.entityType == EntityType.ShowVideo.Live
                }?.currentEpgItem?.start?.timestamp

        val showEndTime =
            item
                ?.takeIf { universalItem ->
                    universalItem.entityType == EntityType.ShowVideo.Live
                }?.currentEpgItem?.end?.timestamp

        // A live item with a start time but no end time still falls through to the default
        // strategy.
        return if (showStartTime != null && showEndTime != null) {
            LiveTvPlaybackInfoUpdateStrategy(
                showStartTime,
                showEndTime,
                liveTVProgressUpdate
            )
        } else {
            DefaultPlaybackInfoUpdateStrategy(
                videoSessionRepository,
                item,
                module
            )
        }
    }
}
