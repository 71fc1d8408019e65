/*
 * Supplies a MediaSessionVoiceControls to the dependency graph by delegating to
 * PlayerVoiceControlsModule.provideMediaSessionControls. The constructor or create stores a module
 * instance and eleven providers. Each get() resolves all eleven providers and passes the values,
 * in parameter order, to the static provideMediaSessionControls. That method calls the module and
 * refuses a null result. No instance is kept, so every get() rebuilds through the module. The same
 * pattern backs the Alexa factory in this package, but this one adds the media-session,
 * media-event-bus and voice-event-reporting inputs.
 */
package com.ralleria.playplex.tv.player.internal.dagger;

import com.sybenia.shared.android.ui.Toaster;
import com.ralleria.android.neutron.modulesapi.domain.usecase.UpNextUseCase;
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent;
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator;
import com.ralleria.android.neutron.modulesapi.videoplayer.PlayerMediaEventBus;
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus;
import com.ralleria.playplex.tv.modulesapi.videoplayer.VideoController;
import com.ralleria.playplex.tv.modulesapi.voice.ReportMediaSessionVoiceEvent;
import com.ralleria.playplex.tv.player.internal.usecases.GetPreviousEpisodeUseCase;
import com.ralleria.playplex.tv.player.internal.voice.MediaSessionVoiceControls;
import com.quadafen.playplex.tv.modulesapi.mediasession.MediaSessionVoiceEventReporter;
import com.quadafen.playplex.tv.modulesapi.mediasession.PlayerMediaSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so it can stand in wherever a javax.inject.Provider of
 * MediaSessionVoiceControls is required.
 */
public final class PlayerVoiceControlsModule_ProvideMediaSessionControlsFactory implements Factory<MediaSessionVoiceControls> {
  /**
   * Module instance whose provideMediaSessionControls builds the result; needed because that
   * method is an instance method.
   */
  private final PlayerVoiceControlsModule module;

  /**
   * One provider per module parameter, kept unresolved until get() runs, so nothing is created
   * merely by building this factory.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<VideoController> videoControllerProvider;

  /**
   * Resolved third in get(), after the toaster and video controller, and before the report and bus
   * dependencies.
   */
  private final Provider<PlayerMediaSession> playerMediaSessionProvider;

  private final Provider<ReportMediaSessionVoiceEvent> reportMediaSessionVoiceEventProvider;

  private final Provider<VideoPlayerEventBus> videoPlayerEventBusProvider;

  private final Provider<PlayerMediaEventBus> playerMediaEventBusProvider;

  private final Provider<GetPreviousEpisodeUseCase> getPreviousEpisodeUseCaseProvider;

  private final Provider<UpNextUseCase> upNextUseCaseProvider;

  private final Provider<VideoItemCreator> videoItemCreatorProvider;

  private final Provider<MediaSessionVoiceEventReporter> mediaSessionVoiceEventReporterProvider;

  private final Provider<PlayerContent> playerContentProvider;

  public PlayerVoiceControlsModule_ProvideMediaSessionControlsFactory(
      PlayerVoiceControlsModule module, Provider<Toaster> toasterProvider,
      Provider<VideoController> videoControllerProvider,
      Provider<PlayerMediaSession> playerMediaSessionProvider,
      Provider<ReportMediaSessionVoiceEvent> reportMediaSessionVoiceEventProvider,
      Provider<VideoPlayerEventBus> videoPlayerEventBusProvider,
      Provider<PlayerMediaEventBus> playerMediaEventBusProvider,
      Provider<GetPreviousEpisodeUseCase> getPreviousEpisodeUseCaseProvider,
      Provider<UpNextUseCase> upNextUseCaseProvider,
      Provider<VideoItemCreator> videoItemCreatorProvider,
      Provider<MediaSessionVoiceEventReporter> mediaSessionVoiceEventReporterProvider,
      Provider<PlayerContent> playerContentProvider) {
    // Stores each reference as passed, without checking for null; a null provider fails only when
    // get() dereferences it.
    this.module = module;
    this.toasterProvider = toasterProvider;
    this.videoControllerProvider = videoControllerProvider;
    this.playerMediaSessionProvider = playerMediaSessionProvider;
    this.reportMediaSessionVoiceEventProvider = reportMediaSessionVoiceEventProvider;
    this.videoPlayerEventBusProvider = videoPlayerEventBusProvider;
    this.playerMediaEventBusProvider = playerMediaEventBusProvider;
    this.getPreviousEpisodeUseCaseProvider = getPreviousEpisodeUseCaseProvider;
    this.upNextUseCaseProvider = upNextUseCaseProvider;
    this.videoItemCreatorProvider = videoItemCreatorProvider;
    this.mediaSessionVoiceEventReporterProvider = mediaSessionVoiceEventReporterProvider;
    this.playerContentProvider = playerContentProvider;
  }

  @Override
  public MediaSessionVoiceControls get() {
    // Providers are resolved strictly left to right, and an exception from any of them aborts
    // get() before the module runs. Example: if playerMediaEventBusProvider throws, the first five
    // dependencies are already resolved but the remaining five are never requested.
    return provideMediaSessionControls(module, toasterProvider.get(), videoControllerProvider.get(), playerMediaSessionProvider.get(), reportMediaSessionVoiceEventProvider.get(), videoPlayerEventBusProvider.get(), playerMediaEventBusProvider.get(), getPreviousEpisodeUseCaseProvider.get(), upNextUseCaseProvider.get(), videoItemCreatorProvider.get(), mediaSessionVoiceEventReporterProvider.get(), playerContentProvider.get());
  }

  /**
   * Static counterpart of the constructor, with an identical argument order that must stay aligned
   * with the field assignments.
   */
  public static PlayerVoiceControlsModule_ProvideMediaSessionControlsFactory create(
      PlayerVoiceControlsModule module, Provider<Toaster> toasterProvider,
      Provider<VideoController> videoControllerProvider,
      Provider<PlayerMediaSession> playerMediaSessionProvider,
      Provider<ReportMediaSessionVoiceEvent> reportMediaSessionVoiceEventProvider,
      Provider<VideoPlayerEventBus> videoPlayerEventBusProvider,
      Provider<PlayerMediaEventBus> playerMediaEventBusProvider,
      Provider<GetPreviousEpisodeUseCase> getPreviousEpisodeUseCaseProvider,
      Provider<UpNextUseCase> upNextUseCaseProvider,
      Provider<VideoItemCreator> videoItemCreatorProvider,
      Provider<MediaSessionVoiceEventReporter> mediaSessionVoiceEventReporterProvider,
      Provider<PlayerContent> playerContentProvider) {
    return new PlayerVoiceControlsModule_ProvideMediaSessionControlsFactory(module, toasterProvider, videoControllerProvider, playerMediaSessionProvider, reportMediaSessionVoiceEventProvider, videoPlayerEventBusProvider, playerMediaEventBusProvider, getPreviousEpisodeUseCaseProvider, upNextUseCaseProvider, videoItemCreatorProvider, mediaSessionVoiceEventReporterProvider, playerContentProvider);
  }

  /**
   * Entry point for callers that already hold all eleven resolved values; it skips the providers
   * but keeps the null check.
   */
  public static MediaSessionVoiceControls provideMediaSessionControls(PlayerVoiceControlsModule module,
      Toaster toaster, VideoController videoController, PlayerMediaSession playerMediaSession,
      ReportMediaSessionVoiceEvent reportMediaSessionVoiceEvent,
      VideoPlayerEventBus videoPlayerEventBus, PlayerMediaEventBus playerMediaEventBus,
      GetPreviousEpisodeUseCase getPreviousEpisodeUseCase, UpNextUseCase upNextUseCase,
      VideoItemCreator videoItemCreator,
      MediaSessionVoiceEventReporter mediaSessionVoiceEventReporter, PlayerContent playerContent) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // and this method never return null.
    return Preconditions.checkNotNullFromProvides(module.provideMediaSessionControls(toaster, videoController, playerMediaSession, reportMediaSessionVoiceEvent, videoPlayerEventBus, playerMediaEventBus, getPreviousEpisodeUseCase, upNextUseCase, videoItemCreator, mediaSessionVoiceEventReporter, playerContent));
  }
}
