/*
 * Keeps banked play time in watchedMs and the start of the current stretch in playingSince.
 * Reading the total adds the live stretch on top, and each stop-type callback folds that stretch
 * into the bank.
 */
package com.ralleria.playplex.tv.video.player.internal

import android.os.SystemClock
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.model.PlayheadPosition
import com.ralleria.android.neutron.modulesapi.player.delegate.TimeTrackerDelegate
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

/**
 * Counts the time content played: from each play callback to the next stop, end or load.
 */
@ActivityRetainedScoped
class TimeTrackerDelegateImpl @Inject constructor() : TimeTrackerDelegate {

    private var watchedMs = 0L
    private var playingSince: Long? = null

    /**
     * This uses the monotonic elapsed clock. For example, with 40000 ms banked and playback
     * started 5000 ms ago, it reads 45000.
     */
    override val totalTimeWatched: Long
        get() = watchedMs + (playingSince?.let { SystemClock.elapsedRealtime() - it } ?: 0L)

    override fun reset() {
        watchedMs = 0L
        playingSince = null
    }

    override fun willLoadVideo() = stopCounting()

    override fun didPlay(data: PreparedContentItem.Data, position: PlayheadPosition) {
        // A repeated play callback keeps the first start time, so the running stretch is never
        // counted twice.
        if (playingSince == null) playingSince = SystemClock.elapsedRealtime()
    }

    override fun didStop(data: PreparedContentItem.Data, position: PlayheadPosition) = stopCounting()

    override fun didEndContentItem(data: PreparedContentItem.Data, complete: Boolean) = stopCounting()

    private fun stopCounting() {
        // The stretch is banked before playingSince is cleared, because totalTimeWatched reads it.
        // Swapping the two lines would drop the stretch.
        watchedMs = totalTimeWatched
        playingSince = null
    }
}
