/*
 * Connects the player's media session to the shared voice-control logic, in both directions.
 * Media-session callbacks become VoiceControlsAction values and go to onVoiceControlsAction.
 * Player events and voice commands then push playback state and metadata back into the session,
 * and each voice command is also reported. Track and ad-break notifications from the media event
 * bus are forwarded to the session unchanged. init must run before any of this, because it
 * activates the session and opens the subscriptions. onCleared undoes the activation and resets
 * the reporter's metadata.
 */
package com.ralleria.playplex.tv.player.internal.voice

import android.support.v4.media.session.PlaybackStateCompat
import androidx.fragment.app.FragmentActivity
import com.sybenia.shared.android.ui.Toaster
import com.ralleria.android.neutron.modulesapi.domain.usecase.UpNextUseCase
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.videoplayer.AdBegan
import com.ralleria.android.neutron.modulesapi.videoplayer.AdEnded
import com.ralleria.android.neutron.modulesapi.videoplayer.ContentItemEnded
import com.ralleria.android.neutron.modulesapi.videoplayer.DidEndStall
import com.ralleria.android.neutron.modulesapi.videoplayer.DidSeek
import com.ralleria.android.neutron.modulesapi.videoplayer.DidStall
import com.ralleria.android.neutron.modulesapi.videoplayer.OnPlay
import com.ralleria.android.neutron.modulesapi.videoplayer.OnProgress
import com.ralleria.android.neutron.modulesapi.videoplayer.OnStop
import com.ralleria.android.neutron.modulesapi.videoplayer.PlayerMediaEvent
import com.ralleria.android.neutron.modulesapi.videoplayer.PlayerMediaEventBus
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEvent
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.ralleria.android.neutron.modulesapi.videoplayer.WillSeek
import com.ralleria.playplex.tv.modulesapi.videoplayer.VideoController
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoiceNextEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoicePauseEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoicePlayEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoicePreviousEvent
import com.ralleria.playplex.tv.modulesapi.voice.MediaSessionVoiceStopEvent
import com.ralleria.playplex.tv.modulesapi.voice.ReportMediaSessionVoiceEvent
import com.ralleria.playplex.tv.player.internal.usecases.GetPreviousEpisodeUseCase
import com.quadafen.playplex.tv.modulesapi.mediasession.MediaSessionEvents
import com.quadafen.playplex.tv.modulesapi.mediasession.MediaSessionVoiceEventReporter
import com.quadafen.playplex.tv.modulesapi.mediasession.PlayerMediaSession
import io.reactivex.rxkotlin.plusAssign

class MediaSessionVoiceControls(
    toaster: Toaster,
    getPreviousEpisodeUseCase: GetPreviousEpisodeUseCase,
    upNextUseCase: UpNextUseCase,
    videoPlayerEventBus: VideoPlayerEventBus,
    videoItemCreator: VideoItemCreator,
    private val playerMediaEventBus: PlayerMediaEventBus,
    private val videoController: VideoController,
    private val playerMediaSession: PlayerMediaSession,
    private val reportMediaSessionVoiceEvent: ReportMediaSessionVoiceEvent,
    private val mediaSessionVoiceEventReporter: MediaSessionVoiceEventReporter,
    playerContent: PlayerContent
) : VoiceControlsManager(
    toaster = toaster,
    getPreviousEpisodeUseCase = getPreviousEpisodeUseCase,
    videoController = videoController,
    upNextUseCase = upNextUseCase,
    videoPlayerEventBus = videoPlayerEventBus,
    videoItemCreator = videoItemCreator,
    playerContent = playerContent
) {

    /**
     * Set to true by any non-progress event and cleared by the first OnProgress that follows.
     * Metadata is therefore refreshed once per run of progress ticks, not on every tick. It starts
     * false, so ticks that arrive before any other event refresh nothing.
     */
    private var isFirstProgress = false

    /**
     * The base init runs first. The session is then activated with the activity, and only after
     * that are both subscriptions added to the inherited disposables.
     */
    override fun init(activity: FragmentActivity) {
        super.init(activity)

        playerMediaSession.activate(activity)
        subscribeToMediaSessionCallback()
        subscribeToPlayerMediaEvents()
    }

    /**
     * Deactivates the session and resets the reporter to VideoItem.NONE before the base class
     * clears. onVoiceStopEvent also calls this.
     */
    override fun onCleared() {
        playerMediaSession.deactivate()
        mediaSessionVoiceEventReporter.setPlayerMeta(VideoItem.NONE)
        super.onCleared()
    }

    override fun onPause() {
        super.onPause()
        // The session is told whether the controller is still playing once the base class has
        // handled the pause.
        updateMediaSessionMetadata(videoPlayerState())
    }

    private fun subscribeToMediaSessionCallback() {
        // Callbacks with no mapping become Empty. SeekBy and StartOver are never produced from
        // this path.
        disposables += playerMediaSession.events().subscribe { mediaSessionEvent ->
            onVoiceControlsAction(
                when (mediaSessionEvent) {
                    is MediaSessionEvents.SkipToNext -> VoiceControlsAction.PlayNext
                    is MediaSessionEvents.SkipToPrevious -> VoiceControlsAction.PlayPrevious
                    is MediaSessionEvents.Play -> VoiceControlsAction.Play
                    is MediaSessionEvents.Pause -> VoiceControlsAction.Pause
                    is MediaSessionEvents.Stop -> VoiceControlsAction.Stop
                    is MediaSessionEvents.SeekTo -> VoiceControlsAction.SeekTo(mediaSessionEvent.position)
                    else -> VoiceControlsAction.Empty
                }
            )
        }
    }

    override fun handlePlayerEvent(videoPlayerEvent: VideoPlayerEvent) {
        // Any non-progress event makes the next progress event refresh the metadata
        if (videoPlayerEvent != OnProgress) {
            isFirstProgress = true
        }

        when {
            // These events publish playing or paused as read from the controller. OnStop therefore
            // never publishes STATE_STOPPED. Only events that fall through to the else branch
            // reach the base handler.
            videoPlayerEvent is OnPlay ||
                videoPlayerEvent == OnStop ||
                videoPlayerEvent == DidSeek ||
                videoPlayerEvent is WillSeek ||
                videoPlayerEvent == DidEndStall ->
                updateMediaSessionMetadata(videoPlayerState())
            videoPlayerEvent is DidStall -> updateMediaSessionMetadata(PlaybackStateCompat.STATE_BUFFERING)
            // For example, DidSeek sets the flag and refreshes metadata. The next OnProgress
            // refreshes again and clears the flag, and later ticks change nothing until another
            // event arrives.
            videoPlayerEvent is OnProgress -> {
                if (isFirstProgress) {
                    updateMediaSessionMetadata(videoPlayerState())
                    isFirstProgress = false
                }
            }
            else -> super.handlePlayerEvent(videoPlayerEvent)
        }

        // Runs for every event, including those already matched above, so ad and item-end handling
        // is never skipped.
        handleMorePlayerEvents(videoPlayerEvent)
    }

    override fun onVoicePlayEvent() {
        super.onVoicePlayEvent()
        // The state is forced to playing instead of being read from the controller, and it is sent
        // without refreshing metadata.
        updateMediaSessionState(PlaybackStateCompat.STATE_PLAYING)
        reportMediaSessionVoiceEvent.report(MediaSessionVoicePlayEvent(playheadPosition))
    }

    override fun onVoicePauseEvent() {
        super.onVoicePauseEvent()
        updateMediaSessionState(PlaybackStateCompat.STATE_PAUSED)
        reportMediaSessionVoiceEvent.report(MediaSessionVoicePauseEvent(playheadPosition))
    }

    override fun onVoiceStopEvent() {
        super.onVoiceStopEvent()
        updateMediaSessionMetadata(PlaybackStateCompat.STATE_STOPPED)
        reportMediaSessionVoiceEvent.report(MediaSessionVoiceStopEvent(playheadPosition))
        // After the stop report, the session is deactivated and the reporter's metadata is reset,
        // as on teardown.
        onCleared()
    }

    override fun onVoiceSeekToEvent(position: Long) {
        super.onVoiceSeekToEvent(position)
        // This calls the base play handler directly, not the override above, so a seek sends no
        // separate play report and no forced STATE_PLAYING.
        super.onVoicePlayEvent()
        updateMediaSessionState(videoPlayerState())
        // The reporter receives both the requested target and the controller position read after
        // the base seek call.
        reportMediaSessionVoiceEvent.determineAndReportSeekEvent(position, videoController.position)
    }

    override fun onVoiceNextEvent() {
        super.onVoiceNextEvent()
        // Next and previous publish playing immediately, without consulting the controller.
        updateMediaSessionMetadata(PlaybackStateCompat.STATE_PLAYING)
        reportMediaSessionVoiceEvent.report(MediaSessionVoiceNextEvent(playheadPosition))
    }

    override fun onVoicePreviousEvent() {
        super.onVoicePreviousEvent()
        updateMediaSessionMetadata(PlaybackStateCompat.STATE_PLAYING)
        reportMediaSessionVoiceEvent.report(MediaSessionVoicePreviousEvent(playheadPosition))
    }

    override fun onVideoItemUpdated(videoItem: VideoItem) {
        // The reporter gets the new item before the base class handles it.
        mediaSessionVoiceEventReporter.setPlayerMeta(videoItem)
        super.onVideoItemUpdated(videoItem)
    }

    // region Player Media Events

    private fun subscribeToPlayerMediaEvents() {
        disposables += playerMediaEventBus.event.subscribe {
            when (it) {
                is PlayerMediaEvent.OnNotifyTrack -> playerMediaSession.updateTracks(it.tracks)
                is PlayerMediaEvent.OnNotifyAdBreaks -> playerMediaSession.updateAdBreaks(it.adBreaks)
            }
        }
    }
    //endregion

    // region Media Session helpers

    private fun updateMediaSessionMetadata(mediaSessionState: Int) {
        // Without a current item, neither metadata nor state is pushed, because the state update
        // happens inside this method. Direct calls to updateMediaSessionState bypass this check.
        if (videoItem == VideoItem.NONE) return

        playerMediaSession.updateMediaSessionMetaData(
            state = mediaSessionState,
            videoItem = videoItem,
            playheadPosition = playheadPosition
        )

        updateMediaSessionState(mediaSessionState)
    }

    private fun updateMediaSessionState(state: Int) {
        // Playback speed is 0 during an ad and 1 otherwise. The position always comes from the
        // controller at call time.
        playerMediaSession.updatePlaybackState(state, videoController.position, if (isInAd) 0f else 1f)
    }

    /**
     * Yields only playing or paused. Buffering, stopped and none come only from callers that pass
     * them explicitly.
     */
    private fun videoPlayerState(): Int =
        if (videoController.isPlaying) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED

    private fun handleMorePlayerEvents(event: VideoPlayerEvent) {
        when (event) {
            is AdBegan -> {
                // Only the state is refreshed here, not metadata, and the ad flag is passed as a
                // literal true.
                playerMediaSession.updateAdPlaybackState(true)
                updateMediaSessionState(videoPlayerState())
            }
            is AdEnded -> {
                // isInAd is false here: the base class clears it on every AdEnded.
                playerMediaSession.updateAdPlaybackState(isInAd)
                updateMediaSessionMetadata(videoPlayerState())
            }
            is ContentItemEnded -> updateMediaSessionMetadata(PlaybackStateCompat.STATE_NONE)
            else -> Unit
        }
    }
    // endregion

    private val playheadPosition: Long
        get() = videoController.position
}
