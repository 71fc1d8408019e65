package com.quadafen.playplex.tv.media.session

import com.quadafen.playplex.tv.media.session.eventbus.MediaSessionVoiceEventSubject
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoiceFastForwardEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoiceSeekEvent
import org.junit.Test

/** A voice seek is reported as fast forward only near the 30-second step, otherwise as a seek. */
class ReportMediaSessionVoiceEventTest {

    @Test
    fun aFewSecondsForwardIsASeekAndThirtyIsAFastForward() {
        val bus = MediaSessionVoiceEventSubject()
        val events = bus.allEvents.test()
        val reporter = ReportMediaSessionVoiceEventImpl(bus)

        reporter.determineAndReportSeekEvent(65_000L, 60_000L)
        reporter.determineAndReportSeekEvent(90_000L, 60_000L)

        events.assertValues(MediaSessionVoiceSeekEvent(65_000L), MediaSessionVoiceFastForwardEvent())
    }
}
