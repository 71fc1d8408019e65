/*
 * Wraps a VideoTimelineControl.ProgressChangeListener in a SeekBar listener that filters and
 * throttles progress changes. Touch drags arrive through the SeekBar callbacks, while the owning
 * seek bar drives key tracking through updateTrackingTouch. MediaControlsSeekBar also reads the
 * tracking flag to ignore playback updates. The ProgressProvider turns progress values into time
 * positions before they reach the listener.
 */
package com.quadafen.android.player.controls

import android.widget.SeekBar
import com.sybenia.shared.android.util.accessibility.AccessibilityProvider
import kotlin.math.abs

internal class SeekListenerAdapter(
        private val accessibilityProvider: AccessibilityProvider,
        private val progressProvider: ProgressProvider) {

    private var tracking = false
    private var seekListener: SeekBar.OnSeekBarChangeListener? = null

    fun isTracking() = tracking

    /**
     * Does nothing until prepareSeekBarListener has run, because the tracking flag is set only
     * inside this block.
     */
    fun updateTrackingTouch(mediaControlsSeekBar: SeekBar, tracking: Boolean) {
        seekListener?.apply {
            this@SeekListenerAdapter.tracking = tracking
            if (tracking) {
                onStartTrackingTouch(mediaControlsSeekBar)
            } else {
                onStopTrackingTouch(mediaControlsSeekBar)
            }
        }
    }

    fun prepareSeekBarListener(listener: VideoTimelineControl.ProgressChangeListener): SeekBar.OnSeekBarChangeListener {
        return object : SeekBar.OnSeekBarChangeListener {
            private var lastProgress = -1

            override fun onProgressChanged(b: SeekBar, progress: Int, fromUser: Boolean) {
                // Programmatic changes are ignored unless a key-driven tracking session is active.
                if (!fromUser && !tracking) {
                    return
                }

                // Throttle example: with an increment of 36,000, a move from 0 to 20,000 is
                // dropped and a move to 40,000 is reported. Right after the reset to -1, progress
                // 10,000 is also dropped.
                if (abs(progress - lastProgress) < progressProvider.getProgressIncrement()) {
                    return
                }

                lastProgress = progress
                listener.progressChanged(progressProvider.getProgress(progress.toLong()))

                // With a screen reader on, each reported step is also sent as a finished seek.
                if (accessibilityProvider.isScreenReaderEnabled()) {
                    notifyStopTrackingInput()
                }
            }

            override fun onStartTrackingTouch(b: SeekBar) {
                lastProgress = -1
                listener.startedTrackingInput()
            }

            override fun onStopTrackingTouch(b: SeekBar) {
                // If no change was reported in this session, the bar's current progress is used so
                // the stop still carries a position.
                if (lastProgress == -1) {
                    lastProgress = b.progress
                }
                notifyStopTrackingInput()
            }

            private fun notifyStopTrackingInput() {
                listener.stoppedTrackingInput(progressProvider.getProgress(lastProgress.toLong()))
            }
        }.also {
            // updateTrackingTouch uses only the most recently prepared listener.
            seekListener = it
        }
    }
}
