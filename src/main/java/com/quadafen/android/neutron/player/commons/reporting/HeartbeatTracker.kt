package com.quadafen.android.neutron.player.commons.reporting

import android.os.Handler
import android.os.Looper
import com.quadafen.android.neutron.player.commons.getMgid
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNVideoPlayer
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.VideoPlaybackEventReport.VideoHeartbeatEventReport
import dagger.Lazy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Reports a heartbeat with the player's playhead every [HEARTBEAT_INTERVAL_MS] while an item plays
 * in the foreground: started once per item, paused while the player window is in the background
 * (the next one comes a full interval after it returns), ended by [stopHeartbeatReporting].
 */
class HeartbeatTracker @Inject constructor(
    private val tracker: Tracker,
    private val videoPlayer: Lazy<VMNVideoPlayer>
) {
    private val handler = Handler(Looper.getMainLooper())
    private var data: PreparedContentItem.Data? = null
    private var backgrounded = false

    private val beat = object : Runnable {
        override fun run() {
            val data = data ?: return
            val playhead = videoPlayer.get().position.asAbsolute(data.contentItem).getPosition(TimeUnit.SECONDS).toInt()
            tracker.report(VideoHeartbeatEventReport(data.getMgid(), playhead))
            handler.postDelayed(this, HEARTBEAT_INTERVAL_MS)
        }
    }

    fun startHeartbeatsReporting(data: PreparedContentItem.Data) {
        handler.removeCallbacks(beat)
        this.data = data
        if (!backgrounded) handler.postDelayed(beat, HEARTBEAT_INTERVAL_MS)
    }

    fun stopHeartbeatReporting() {
        handler.removeCallbacks(beat)
        data = null
    }

    fun onPlayerWindowBackgrounded() {
        backgrounded = true
        handler.removeCallbacks(beat)
    }

    fun onPlayerWindowForegrounded() {
        if (!backgrounded) return
        backgrounded = false
        if (data != null) handler.postDelayed(beat, HEARTBEAT_INTERVAL_MS)
    }

    companion object {
        const val HEARTBEAT_INTERVAL_MS = 30_000L
    }
}
