package com.sybenia.android.neutron.home.grownups.commons.update

import com.quadafen.playplex.main.utils.PlaybackInfo
import com.quadafen.playplex.session.database.SessionModel

/**
 * A card's progress from the item's session: all of it once watched to the end, else the part up
 * to the playhead when the length is known; none for a session not started.
 */
internal fun SessionModel.playbackInfoMapper(): PlaybackInfo = PlaybackInfo(
    isPlayable = true,
    progressPercent = when {
        isWatched -> FULL_PERCENT
        duration > 0 && playheadPosition > 0 -> (playheadPosition * FULL_PERCENT / duration).toInt().coerceIn(0, FULL_PERCENT)
        else -> null
    }
)

private const val FULL_PERCENT = 100
