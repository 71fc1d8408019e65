/*
 * Turns media-session voice events into analytics reports. initialize subscribes to the event
 * subject, and each event becomes a VoiceCommandReport that is handed to the tracker. Each report
 * is built from the event, the video last passed to setPlayerMeta and a voice source name fixed at
 * construction. Events that arrive before setPlayerMeta is called are reported with the fields of
 * VideoItem.NONE.
 */
package com.quadafen.playplex.tv.media.session

import com.sybenia.shared.android.device.HardwareConfig
import com.ralleria.android.neutron.modulesapi.player.getEdenTargetEntity
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoiceEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoiceFastForwardEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoiceNextEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoicePauseEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoicePlayEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoicePreviousEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoiceRewindEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoiceSeekEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoiceStartOverEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoiceStopEvent
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.VoiceCommandReport
import com.quadafen.playplex.tv.media.session.eventbus.MediaSessionVoiceEventSubject
import com.quadafen.playplex.tv.modulesapi.mediasession.MediaSessionVoiceEventReporter
import com.quadafen.util.millisToSeconds
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class MediaSessionVoiceEventReporterImpl @Inject constructor(
    val hardwareConfig: HardwareConfig,
    private val tracker: Tracker,
    private val voiceEventSubject: MediaSessionVoiceEventSubject
) : MediaSessionVoiceEventReporter {

    /**
     * Chosen once, when the singleton is built: Amazon hardware is reported as Alexa and any other
     * device as Google Voice.
     */
    private val mediaSessionSourceName: String = if (hardwareConfig.isRunningOnAmazonDevice) VOICE_SOURCE_AMAZON else VOICE_SOURCE_GOOGLE

    private companion object {
        const val VOICE_SOURCE_AMAZON = "Alexa"
        const val VOICE_SOURCE_GOOGLE = "Google Voice"
    }

    override fun initialize() {
        // The returned Disposable is not kept, so each call adds a subscription that lasts, and
        // each event is reported once per call. Under the Rx contract an error ends the stream, so
        // once handleError logs it, no later events are reported.
        voiceEventSubject.allEvents
            .subscribeBy(
                onError = { handleError(it) },
                onNext = { report(it) }
            )
    }

    /**
     * Holds the last video passed to setPlayerMeta. report reads it when each event arrives, so an
     * event is tagged with whichever video is set at that moment.
     */
    private var videoItem: VideoItem = VideoItem.NONE

    override fun setPlayerMeta(videoItem: VideoItem) {
        this.videoItem = videoItem
    }

    private fun report(event: MediaSessionVoiceEvent) {
        // The page name is player_ followed by the title, so a title of Pilot gives player_Pilot.
        // The elapsed time is the event position passed through millisToSeconds.
        tracker.report(
            VoiceCommandReport(
                activityName = toActivityName(event),
                activityPageName = "player_${videoItem.title}",
                videoFranchise = videoItem.seriesTitle,
                videoTitle = videoItem.title,
                voiceSource = mediaSessionSourceName,
                elapsedTime = event.position.millisToSeconds(),
                pageViewReport = PageViewReport(
                    "content",
                    videoItem.getEdenTargetEntity(),
                    "player",
                    mgid = videoItem.mgid
                )
            )
        )
    }

    private fun handleError(error: Throwable) {
        Timber.w(error, "Error while receiving Media session event for reporting")
    }

    /**
     * A when expression with no else compiles only if every subtype of MediaSessionVoiceEvent has
     * a branch, so a new subtype must get a name here before the code builds.
     */
    private fun toActivityName(event: MediaSessionVoiceEvent) = when (event) {
            is MediaSessionVoicePlayEvent -> "voice_Play"
            is MediaSessionVoicePauseEvent -> "voice_Pause"
            is MediaSessionVoiceStopEvent -> "voice_Stop"
            is MediaSessionVoiceNextEvent -> "voice_Next"
            is MediaSessionVoicePreviousEvent -> "voice_Previous"
            is MediaSessionVoiceRewindEvent -> "voice_Rewind"
            is MediaSessionVoiceFastForwardEvent -> "voice_FastForward"
            is MediaSessionVoiceSeekEvent -> "voice_AdjustSeekPosition"
            is MediaSessionVoiceStartOverEvent -> "voice_StartOver"
        }
}
