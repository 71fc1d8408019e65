/*
 * The view model collects every player event in viewModelScope and maps each one through onEvent
 * to at most one report. On content start it also sends the Comscore view report first. Its only
 * state is the collecting job.
 */
package com.quadafen.android.player.tracker.comscore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadafen.android.player.events.Player
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.content.GenericContentData
import com.quadafen.android.player.events.data.event.ContentActionEvent
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.PlayerPlaybackEndedReport
import com.quadafen.playplex.reporting.reports.PlayerPlaybackPausedReport
import com.quadafen.playplex.reporting.reports.PlayerPlaybackStartedReport
import com.quadafen.playplex.reporting.reports.PlayerPlayheadPositionUpdatedReport
import com.quadafen.playplex.reporting.reports.PlayerViewModelDidLoadVideoItemReport
import com.quadafen.playplex.reporting.reports.player.comscore.PlayerComscoreReport
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Reports the player's events for Comscore's measurement for as long as the screen's view models
 * live: each content that starts counts as one Comscore view and loads its item; then its plays,
 * pauses, end and playhead. A second start while it runs is ignored.
 */
@HiltViewModel
class ComscoreTrackerViewModel @Inject constructor(private val tracker: Tracker) : ViewModel() {

    private var job: Job? = null

    internal fun start(player: Player) {
        // The job is kept for the view model's whole life. A later start, even with another
        // player, leaves the first collection running.
        if (job != null) return
        job = viewModelScope.launch { player.events.asUnsafeFlow().collect { onEvent(it) } }
    }

    internal fun onEvent(event: Event<ContentData>) {
        // Events with no mapping return early, which skips the shared report call below.
        val report = when (event) {
            is ContentEvent.Start -> {
                // Sent before the load report, so for each start the tracker sees the Comscore
                // view first.
                tracker.report(PlayerComscoreReport())
                val content = event.contentData
                // The title is read only when the content is GenericContentData; any other content
                // reports a null title.
                PlayerViewModelDidLoadVideoItemReport(content.mgid, (content as? GenericContentData)?.title)
            }
            is ContentActionEvent.Play -> PlayerPlaybackStartedReport()
            is ContentActionEvent.Pause -> PlayerPlaybackPausedReport()
            is ContentEvent.End -> PlayerPlaybackEndedReport()
            is ContentEvent.Tick -> PlayerPlayheadPositionUpdatedReport(event.playbackPosition.value)
            else -> return
        }
        tracker.report(report)
    }
}
