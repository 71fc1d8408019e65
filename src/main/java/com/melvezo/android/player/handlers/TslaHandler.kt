/*
 * Tracks an ad holiday window measured in content time. When an ad instance starts outside a
 * holiday, it sets the holiday flag and places a deadline the supplied number of seconds past
 * content progress, or 80 seconds if that value does not parse. Content progress excludes ad time,
 * and reaching the deadline clears the flag. On type 10 events the remaining time is saved to the
 * data store and later read back as the starting deadline.
 */
package com.melvezo.android.player.handlers

import com.galsavio.android.uvp.player.dao.UVPEvent
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface
import com.melvezo.android.player.core.UVPAPIWrapper
import com.quadafen.player.DataStore

class TslaHandler(
    private val player: UVPAPIWrapper,
    private val dataStore: DataStore,
    private val tsla: () -> String?
) : EventHandlerInterface {
    private var adProgress = 0L
    private var contentProgress = 0L

    private var tslaCounter: Long = retrieve()

    /**
     * Remaining holiday time clamped at zero; for example, a deadline of 80000 with content at
     * 30000 gives 50000.
     */
    private val currentDelta: Long
        get() = tslaCounter.minus(contentProgress).let { if (it < 0L) 0L else it }

    override fun onEvent(uvpEvent: UVPEvent) {
        when {
            uvpEvent.shouldHandleAdInstanceStart() -> updateAdInstanceStart()
            uvpEvent.shouldHandleAdProgress() -> updateAdProgress(uvpEvent.playbackPosition.totalPlaybackTime)
            uvpEvent.shouldHandleContentProgress() -> updateContentProgress(uvpEvent.playbackPosition.totalPlaybackTime)
            uvpEvent.type == 10 -> store()
        }
    }

    private fun updateAdInstanceStart() {
        if (player.isAdHoliday.not()) {
            player.isAdHoliday = true
            tslaCounter = contentProgress.plus(tsla()?.toLongOrNull()?.times(1000) ?: 80000L)
        }
    }

    private fun updateAdProgress(totalPlaybackTime: Long) {
        adProgress = totalPlaybackTime.minus(contentProgress)
    }

    private fun updateContentProgress(totalPlaybackTime: Long) {
        contentProgress = totalPlaybackTime.minus(adProgress)
        if (player.isAdHoliday && contentProgress >= tslaCounter) player.isAdHoliday = false
    }

    private fun store() {
        val delta = currentDelta
        dataStore.putValue("adHolidayTimerCache", if (delta <= 0L) "0" else delta.toString())
    }

    private fun retrieve(): Long {
        return dataStore.getValue("adHolidayTimerCache").orNull()?.toLongOrNull() ?: 0L
    }
}
