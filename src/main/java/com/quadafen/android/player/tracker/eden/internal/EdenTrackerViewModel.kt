/*
 * The view model collects every player event and dispatches on its type. Content start and ticks
 * update the shared mgid and playhead, and ad pod events read them for the break reports. Ad
 * events go through the mapper functions into reports. The tracker is stored at start, and
 * onCleared sends the close report with whatever mgid and playhead were recorded last.
 */
package com.quadafen.android.player.tracker.eden.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadafen.android.player.events.Player
import com.quadafen.android.player.events.data.content.ContentData
import com.quadafen.android.player.events.data.event.AdActionEvent
import com.quadafen.android.player.events.data.event.AdEvent
import com.quadafen.android.player.events.data.event.AdPodEvent
import com.quadafen.android.player.events.data.event.ContentEvent
import com.quadafen.android.player.events.data.event.Event
import com.quadafen.android.player.tracker.eden.mapper.generateAdClickReport
import com.quadafen.android.player.tracker.eden.mapper.generateAdHeartbeatEdenReport
import com.quadafen.android.player.tracker.eden.mapper.generateAdPauseReport
import com.quadafen.android.player.tracker.eden.mapper.generateAdPlayReport
import com.quadafen.android.player.tracker.eden.mapper.generateAdStartReport
import com.quadafen.android.player.tracker.eden.mapper.generateAdStopReport
import com.quadafen.android.player.tracker.eden.mapper.generateNavigationClickedReport
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.player.eden.AdBreakEndEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.AdBreakStartEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerClosedEdenReport
import com.quadafen.playplex.reporting.reports.player.eden.PlayerInfoEdenReport
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Turns the player's events into Eden reports for as long as the screen's view models live: the
 * player info as each content starts, the ad breaks at the playhead reached, and the player's close
 * (with the last playhead) when the screen is done; each ad's start, play, pause, heartbeats, stop and
 * Learn More click through the ad report mappers. A second start while it runs is ignored.
 */
class EdenTrackerViewModel @Inject constructor() : ViewModel() {

    private var job: Job? = null
    /**
     * Set only by the first start; later starts keep the first tracker.
     */
    private var tracker: Tracker? = null
    private var mgid: String? = null
    /**
     * Milliseconds from the last content tick, reset to 0 at each content start.
     */
    private var playheadInMillis = 0L

    internal fun start(player: Player, tracker: Tracker) {
        if (job != null) return
        this.tracker = tracker
        job = viewModelScope.launch { player.events.asUnsafeFlow().collect { onEvent(it) } }
    }

    internal fun onEvent(event: Event<ContentData>) {
        // Until start stores a tracker, every event is ignored.
        val tracker = tracker ?: return
        when (event) {
            is ContentEvent.Start -> {
                mgid = event.contentData.mgid
                // Reset so that an ad break before the new content's first tick reports 0 seconds
                // rather than the previous content's playhead.
                playheadInMillis = 0L
                tracker.report(PlayerInfoEdenReport(mgid))
            }
            is ContentEvent.Tick -> playheadInMillis = event.playbackPosition.value
            is AdPodEvent.Start -> tracker.report(AdBreakStartEdenReport(playheadInSeconds, mgid, null))
            is AdPodEvent.End -> tracker.report(AdBreakEndEdenReport(mgid, null))
            is AdEvent.Start -> tracker.report(event.generateAdStartReport())
            is AdEvent.Tick -> tracker.report(event.generateAdHeartbeatEdenReport())
            is AdEvent.End -> tracker.report(event.generateAdStopReport())
            is AdEvent.LearnMoreClicked -> {
                // A Learn More click sends two reports: the ad click first, then the navigation
                // click.
                tracker.report(event.generateAdClickReport())
                tracker.report(event.generateNavigationClickedReport())
            }
            is AdActionEvent.Play -> tracker.report(event.generateAdPlayReport())
            is AdActionEvent.Pause -> tracker.report(event.generateAdPauseReport())
            else -> Unit
        }
    }

    /**
     * Floating-point division keeps the fraction: 12,500 ms becomes 12.5 seconds.
     */
    private val playheadInSeconds: Double get() = playheadInMillis / 1000.0

    override fun onCleared() {
        // If no content ever started, mgid is still null and nothing is sent. Otherwise the report
        // carries the last content's mgid and its last ticked playhead.
        if (mgid != null) tracker?.report(PlayerClosedEdenReport(playheadInSeconds, mgid))
    }
}
