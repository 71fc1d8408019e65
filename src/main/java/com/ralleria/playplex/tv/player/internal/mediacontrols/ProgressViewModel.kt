/*
 * Keeps the seek bar's progress state and turns left and right D-pad keys into events for it.
 * updateProgress stores a position in milliseconds together with a readable timecode, which starts
 * as a placeholder string. Presses and releases are both wrapped as ModelEvent values in updating,
 * and only the first press of a held key is reported to the controls emitter.
 */
package com.ralleria.playplex.tv.player.internal.mediacontrols

import android.content.res.Resources
import android.view.KeyEvent
import androidx.lifecycle.MutableLiveData
import com.sybenia.shared.livedata.mutableLiveData
import com.sybenia.shared.livedata.nullableMutableLiveData
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.playplex.tv.player.R
import com.ralleria.playplex.tv.player.internal.reporting.VideoControlsEventsEmitter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

internal class ProgressViewModel(resources: Resources,
                                 private val playerControlsEmitter: VideoControlsEventsEmitter,
                                 controlsClientController: MediaControlsClientController,
                                 onUnsupportedKeyEvent: (Int, KeyEvent) -> Boolean) : MediaButtonViewModel(controlsClientController, onUnsupportedKeyEvent) {

    val currentProgress = mutableLiveData(0L)
    val updating: MutableLiveData<ModelEvent> = nullableMutableLiveData()
    val progressTimecode = mutableLiveData(resources.getString(R.string.time_placeholder))

    fun updateProgress(progressMs: Long) {
        currentProgress.value = progressMs
        // The timecode is recomputed on each update, so its pattern switches at the one-hour mark:
        // 125000 ms gives 02:05, and 3725000 ms gives 1:02:05.
        progressTimecode.value = progressMs.toFormattedDuration()
    }

    override fun processClick(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                updating.value = ModelEvent(keyCode, event)
                // A held D-pad key repeats with a growing repeatCount, so the seekbar click is
                // reported once per press while every repeat still goes to updating.
                if (event.repeatCount == 0) {
                    playerControlsEmitter.onSeekbarClicked()
                }
                true
            }
            else -> false
        }
    }

    override fun processClickReleased(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                // Releases are passed on too, so whatever reads updating also sees the up action
                // that ends a press.
                updating.value = ModelEvent(keyCode, event)
                true
            }
            else -> false
        }
    }

    private fun Long.toFormattedDuration(format: String? = null): String {
        val date = Date(this)
        // The value is a duration, so it is formatted without any time zone offset
        return SimpleDateFormat(format ?: defaultFormat(date.time), Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(date)
    }

    private fun defaultFormat(durationMillis: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis)
        // A negative duration falls outside 0..59 and takes the long pattern.
        return if (minutes in 0..59) SHORT_DURATION_PATTERN else LONG_DURATION_PATTERN
    }

    companion object {
        private const val SHORT_DURATION_PATTERN = "mm:ss"
        private const val LONG_DURATION_PATTERN = "h:mm:ss"
    }
}
