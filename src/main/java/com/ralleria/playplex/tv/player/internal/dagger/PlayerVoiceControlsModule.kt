/*
 * Supplies the player's voice-control objects to Dagger. One method builds the media-session
 * controls and another builds the Alexa-specific controls. A third hands out whichever
 * VoiceControlsManager the VoiceControlsManagerFactory returns. The first two only forward their
 * injected dependencies into constructors, and several dependencies go to both: the toaster,
 * VideoController, the previous-episode and up-next use cases, VideoPlayerEventBus,
 * VideoItemCreator and PlayerContent. None of the methods carries a scope annotation, so Dagger
 * runs them again for each injection that asks for their type.
 */
package com.ralleria.playplex.tv.player.internal.dagger

import com.sybenia.shared.android.ui.Toaster
import com.ralleria.android.neutron.modulesapi.domain.usecase.UpNextUseCase
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import com.ralleria.android.neutron.modulesapi.videoplayer.PlayerMediaEventBus
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.ralleria.playplex.tv.modulesapi.videoplayer.VideoController
import com.ralleria.playplex.tv.modulesapi.voice.ReportMediaSessionVoiceEvent
import com.ralleria.playplex.tv.player.internal.usecases.GetPreviousEpisodeUseCase
import com.ralleria.playplex.tv.player.internal.voice.AlexaVoiceControls
import com.ralleria.playplex.tv.player.internal.voice.MediaSessionVoiceControls
import com.ralleria.playplex.tv.player.internal.voice.VoiceControlsManager
import com.ralleria.playplex.tv.player.internal.voice.VoiceControlsManagerFactory
import com.quadafen.playplex.tv.modulesapi.alexareporting.AlexaEventReporter
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaEventRx
import com.quadafen.playplex.tv.modulesapi.mediasession.MediaSessionVoiceEventReporter
import com.quadafen.playplex.tv.modulesapi.mediasession.PlayerMediaSession
import dagger.Module
import dagger.Provides

@Module
class PlayerVoiceControlsModule {

    /**
     * Dagger matches parameters by type, so their order here does not matter. The constructor call
     * below is positional, though, and its argument order must follow the
     * MediaSessionVoiceControls constructor, which differs from the parameter order.
     */
    @Provides
    fun provideMediaSessionControls(
        toaster: Toaster,
        videoController: VideoController,
        playerMediaSession: PlayerMediaSession,
        reportMediaSessionVoiceEvent: ReportMediaSessionVoiceEvent,
        videoPlayerEventBus: VideoPlayerEventBus,
        playerMediaEventBus: PlayerMediaEventBus,
        getPreviousEpisodeUseCase: GetPreviousEpisodeUseCase,
        upNextUseCase: UpNextUseCase,
        videoItemCreator: VideoItemCreator,
        mediaSessionVoiceEventReporter: MediaSessionVoiceEventReporter,
        playerContent: PlayerContent
    ) = MediaSessionVoiceControls(
        toaster,
        getPreviousEpisodeUseCase,
        upNextUseCase,
        videoPlayerEventBus,
        videoItemCreator,
        playerMediaEventBus,
        videoController,
        playerMediaSession,
        reportMediaSessionVoiceEvent,
        mediaSessionVoiceEventReporter,
        playerContent
    )

    /**
     * Forwards its inputs the same way as the media-session provider, but takes the Alexa event
     * stream and Alexa reporter in place of the media session, session reporters and media event
     * bus. The constructor arguments are again positional and ordered differently from the
     * parameters.
     */
    @Provides
    fun provideAlexaVoiceControls(
        toaster: Toaster,
        videoController: VideoController,
        getPreviousEpisodeUseCase: GetPreviousEpisodeUseCase,
        upNextUseCase: UpNextUseCase,
        alexaEventRx: AlexaEventRx,
        alexaEventReporter: AlexaEventReporter,
        videoPlayerEventBus: VideoPlayerEventBus,
        videoItemCreator: VideoItemCreator,
        playerContent: PlayerContent
    ) = AlexaVoiceControls(
        toaster,
        getPreviousEpisodeUseCase,
        upNextUseCase,
        videoPlayerEventBus,
        videoController,
        videoItemCreator,
        alexaEventRx,
        alexaEventReporter,
        playerContent
    )

    /**
     * The factory alone decides which manager is returned; this binding adds no logic of its own.
     */
    @Provides
    fun provideVoiceControlsManager(voiceControlsManagerFactory: VoiceControlsManagerFactory): VoiceControlsManager =
        voiceControlsManagerFactory.provideVoiceControlsManager()
}
