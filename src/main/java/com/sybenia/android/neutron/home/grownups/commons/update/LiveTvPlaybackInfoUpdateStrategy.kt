package com.sybenia.android.neutron.home.grownups.commons.update

import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategy
import com.quadafen.playplex.domain.model.universalitem.UniversalDate
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.main.utils.PlaybackInfo
import io.reactivex.Observable

/** A live show's progress: the elapsed part of its air time ([showStartTime]..[showEndTime], epoch seconds). */
class LiveTvPlaybackInfoUpdateStrategy(
    private val showStartTime: Long,
    private val showEndTime: Long,
    liveTVProgressUpdate: LiveTVProgressUpdate
) : PlaybackInfoUpdateStrategy {

    override val playbackInfo: Observable<PlaybackInfo> =
        liveTVProgressUpdate.currentTimeSeconds.map { now -> PlaybackInfo(true, elapsedPercent(now)) }.distinctUntilChanged()

    private fun elapsedPercent(now: Long): Int =
        if (showEndTime <= showStartTime) 0 else ((now - showStartTime) * 100 / (showEndTime - showStartTime)).coerceIn(0, 100).toInt()
}

/** The show a live item airs now, with its start and end as the item carries them. */
class CurrentEpgItem(val start: UniversalDate?, val end: UniversalDate?)

/** The show airing now on a live item. */
val UniversalItem.currentEpgItem: CurrentEpgItem?
    get() = CurrentEpgItem(startDateTime, endDateTime)
