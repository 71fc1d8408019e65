/*
 * Converts playback commands into MediaSessionVoiceEvent values and sends each one on
 * MediaSessionVoiceEventSubject, the subject type that MediaSessionVoiceEventReporterImpl
 * subscribes to. Play and pause key codes become play or pause events. A seek request becomes fast
 * forward, rewind, start over or a plain seek, depending on how the target compares with the
 * current position.
 */
package com.quadafen.playplex.tv.media.session

import android.view.KeyEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoiceEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoiceFastForwardEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoicePauseEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoicePlayEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoiceRewindEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoiceSeekEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoiceStartOverEvent
import com.ralleria.playplex.tv.modulesapi.voice.ReportMediaSessionVoiceEvent
import com.quadafen.playplex.tv.media.session.eventbus.MediaSessionVoiceEventSubject
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs

@Singleton
class ReportMediaSessionVoiceEventImpl @Inject constructor(
        private val mediaSessionVoiceEventBus: MediaSessionVoiceEventSubject
) : ReportMediaSessionVoiceEvent {

    override fun report(event: MediaSessionVoiceEvent) {
        mediaSessionVoiceEventBus.send(event)
    }

    /**
     * Only the media play and pause key codes produce an event, each with position 0; any other
     * key code is ignored.
     */
    override fun determineAndReportPlayPauseEvent(keyCode: Int) {
        when (keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY -> {
                report(MediaSessionVoicePlayEvent(0L))
            }
            KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                report(MediaSessionVoicePauseEvent(0L))
            }
        }
    }

    override fun determineAndReportSeekEvent(seekToPosition: Long, currentPosition: Long?) {
        report(getSeekPositionEvent(determineSeekEventPosition(seekToPosition, currentPosition)))
    }

    /**
     * Returns a value that getSeekPositionEvent then classifies: 0 means start over, ±30000 means
     * a skip, and anything else is the absolute target. With a current position of 60000, a target
     * of 89000 is 29000 away and becomes 30000, while a target of 70000 is 10000 away and is
     * returned as 70000.
     */
    private fun determineSeekEventPosition(seekToPosition: Long, currentPosition: Long?): Long {
        return currentPosition?.let {
            if (seekToPosition == 0L) {
                seekToPosition
            } else {
                val seekPositionDifference = seekToPosition - it
                // Seeks within 2s of the default 30s interval count as fast forward or rewind
                if (abs(abs(seekPositionDifference) - 30000L) < 2000) {
                    // A difference of 31000 gives 1000 < 2000 and becomes 30000, while 5000 gives
                    // 25000 and -45000 gives 15000, and both stay a seek.
                    if (seekPositionDifference < 0) -30000L else 30000L
                } else {
                    // The absolute target is passed on rather than the difference, so a plain seek
                    // event carries the position to seek to.
                    seekToPosition
                }
            }
        } ?: 0L
    }

    private fun getSeekPositionEvent(seekPositionDifference: Long): MediaSessionVoiceEvent {
        return when (seekPositionDifference) {
            30000L -> {
                MediaSessionVoiceFastForwardEvent()
            }
            -30000L -> {
                MediaSessionVoiceRewindEvent()
            }
            0L -> {
                MediaSessionVoiceStartOverEvent
            }
            else -> {
                MediaSessionVoiceSeekEvent(seekPositionDifference)
            }
        }
    }
}
