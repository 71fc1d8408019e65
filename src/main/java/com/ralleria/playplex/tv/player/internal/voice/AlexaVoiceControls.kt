/*
 * Connects Alexa voice events to the voice-controls handling in VoiceControlsManager and keeps the
 * Alexa event reporter in step with the current video. After the base init, the class subscribes
 * to alexaEventRx.allEvents. It maps each event to a VoiceControlsAction, passes it to
 * onVoiceControlsAction and then reports the event with the player position. Every video item
 * update is pushed to the reporter as player metadata, and onCleared resets that metadata to
 * VideoItem.NONE before the base cleanup. The subscription is held in the inherited disposables.
 */
package com.ralleria.playplex.tv.player.internal.voice

import androidx.fragment.app.FragmentActivity

import com.sybenia.shared.android.ui.Toaster
import com.ralleria.android.neutron.modulesapi.domain.usecase.UpNextUseCase
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.ralleria.playplex.tv.modulesapi.videoplayer.VideoController
import com.ralleria.playplex.tv.player.internal.usecases.GetPreviousEpisodeUseCase
import com.quadafen.playplex.tv.modulesapi.alexareporting.AlexaEventReporter
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaEventRx
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaNextEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaPauseEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaPlayEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaPreviousEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaResumeEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaSeekEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaStartOverEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaStopEvent

import io.reactivex.rxkotlin.plusAssign

/**
 * Only videoController, alexaEventRx and alexaEventReporter are kept as fields here; the other
 * dependencies go straight to the base class.
 */
class AlexaVoiceControls(
    toaster: Toaster,
    getPreviousEpisodeUseCase: GetPreviousEpisodeUseCase,
    upNextUseCase: UpNextUseCase,
    videoPlayerEventBus: VideoPlayerEventBus,
    private val videoController: VideoController,
    videoItemCreator: VideoItemCreator,
    private val alexaEventRx: AlexaEventRx,
    private val alexaEventReporter: AlexaEventReporter,
    playerContent: PlayerContent
) : VoiceControlsManager(
    toaster,
    videoController,
    getPreviousEpisodeUseCase,
    upNextUseCase,
    videoPlayerEventBus,
    videoItemCreator,
    playerContent
) {

    override fun init(activity: FragmentActivity) {
        // The base init runs first, so Alexa events are only handled once the base manager has
        // been initialized with the activity.
        super.init(activity)
        subscribeToAlexaEvents()
    }

    override fun onCleared() {
        // Metadata is reset before super.onCleared, so the reporter no longer describes the video
        // being cleared.
        alexaEventReporter.setPlayerMeta(VideoItem.NONE)
        super.onCleared()
    }

    override fun onVideoItemUpdated(videoItem: VideoItem) {
        // The reporter gets the new item before the base class processes it.
        alexaEventReporter.setPlayerMeta(videoItem)
        super.onVideoItemUpdated(videoItem)
    }

    private fun subscribeToAlexaEvents() {
        // Stop maps to Pause and Resume maps to Play, so those pairs behave the same; any other
        // event type, including null, becomes Empty.
        disposables += alexaEventRx.allEvents.subscribe { alexaEvent ->

            val action = when (alexaEvent) {
                is AlexaPreviousEvent -> VoiceControlsAction.PlayPrevious
                is AlexaNextEvent -> VoiceControlsAction.PlayNext
                is AlexaSeekEvent -> VoiceControlsAction.SeekBy(alexaEvent.deltaPositionMs)
                is AlexaPlayEvent -> VoiceControlsAction.Play
                is AlexaResumeEvent -> VoiceControlsAction.Play
                is AlexaPauseEvent -> VoiceControlsAction.Pause
                is AlexaStopEvent -> VoiceControlsAction.Pause
                is AlexaStartOverEvent -> VoiceControlsAction.StartOver
                else -> VoiceControlsAction.Empty
            }

            onVoiceControlsAction(action)

            if (alexaEvent != null) {
                // Reporting happens after the action is dispatched and reads
                // videoController.position at that moment; null events are dispatched as Empty but
                // never reported.
                alexaEventReporter.report(alexaEvent, videoController.position)
            }
        }
    }
}
