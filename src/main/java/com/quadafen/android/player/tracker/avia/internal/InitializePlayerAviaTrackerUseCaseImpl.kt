/*
 * The use case fetches the screen's PlayerAviaTrackerViewModel and starts it with the injected
 * Tracker. The view model collects every player event and turns content ticks, pauses and plays
 * into playback reports. Its one piece of shared state is the playhead in whole seconds: each tick
 * sets it, and pause and resume reports reuse it.
 */
package com.quadafen.android.player.tracker.avia.internal

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.quadafen.android.player.events.Player
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.ContentActionEvent
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.tracker.avia.usecase.InitializePlayerAviaTrackerUseCase
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.VideoPlaybackEventReport
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Holds only the Tracker and passes it on each call. The view model keeps the tracker captured by
 * its first start.
 */
class InitializePlayerAviaTrackerUseCaseImpl @Inject constructor(private val tracker: Tracker) :
    InitializePlayerAviaTrackerUseCase {

    override fun <T> invoke(scopeOwner: T, player: Player) where T : ViewModelStoreOwner, T : LifecycleOwner {
        ViewModelProvider(scopeOwner)[PlayerAviaTrackerViewModel::class.java].start(player, tracker)
    }
}

/**
 * Reports the content's playback to the playback trackers for as long as the screen's view models
 * live: a heartbeat at each tick, a pause and a resume at the playhead last ticked. A second start
 * while it runs is ignored.
 */
class PlayerAviaTrackerViewModel : ViewModel() {

    private var job: Job? = null
    /**
     * Starts at 0, so a pause or play before the first tick reports 0 seconds.
     */
    private var playheadInSeconds = 0

    internal fun start(player: Player, tracker: Tracker) {
        if (job != null) return
        job = viewModelScope.launch { player.events.asUnsafeFlow().collect { onEvent(it, tracker) } }
    }

    private fun onEvent(event: Event<ContentData>, tracker: Tracker) {
        val mgid = event.contentData.mgid
        when (event) {
            is ContentEvent.Tick -> {
                // Long division truncates: 12,999 ms becomes 12 seconds.
                playheadInSeconds = (event.playbackPosition.value / 1000).toInt()
                tracker.report(VideoPlaybackEventReport.VideoHeartbeatEventReport(mgid, playheadInSeconds))
            }
            is ContentActionEvent.Pause -> tracker.report(VideoPlaybackEventReport.VideoPauseEventReport(mgid, playheadInSeconds))
            is ContentActionEvent.Play -> tracker.report(VideoPlaybackEventReport.VideoResumeEventReport(mgid, playheadInSeconds))
            else -> Unit
        }
    }
}
