/*
 * Supplies an AlexaVoiceControls to the dependency graph by delegating to
 * PlayerVoiceControlsModule.provideAlexaVoiceControls. The constructor or create stores a module
 * instance and nine providers. Each get() resolves every provider and passes the results, in the
 * same order, to the static provideAlexaVoiceControls. That method calls the module and rejects a
 * null result. The factory caches nothing, so each get() repeats the whole resolution and module
 * call.
 */
package com.ralleria.playplex.tv.player.internal.dagger;

import com.sybenia.shared.android.ui.Toaster;
import com.ralleria.android.neutron.modulesapi.domain.usecase.UpNextUseCase;
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent;
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator;
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus;
import com.ralleria.playplex.tv.modulesapi.videoplayer.VideoController;
import com.ralleria.playplex.tv.player.internal.usecases.GetPreviousEpisodeUseCase;
import com.ralleria.playplex.tv.player.internal.voice.AlexaVoiceControls;
import com.quadafen.playplex.tv.modulesapi.alexareporting.AlexaEventReporter;
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaEventRx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph can use it wherever a javax.inject.Provider of
 * AlexaVoiceControls is expected.
 */
public final class PlayerVoiceControlsModule_ProvideAlexaVoiceControlsFactory implements Factory<AlexaVoiceControls> {
  /**
   * Module instance whose provideAlexaVoiceControls builds the result; an instance is needed
   * because that module method is not static.
   */
  private final PlayerVoiceControlsModule module;

  /**
   * Each provider field matches one parameter of the module method. They are read only inside
   * get(), not at construction, so dependencies are looked up only when an AlexaVoiceControls is
   * requested.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<VideoController> videoControllerProvider;

  private final Provider<GetPreviousEpisodeUseCase> getPreviousEpisodeUseCaseProvider;

  private final Provider<UpNextUseCase> upNextUseCaseProvider;

  private final Provider<AlexaEventRx> alexaEventRxProvider;

  private final Provider<AlexaEventReporter> alexaEventReporterProvider;

  private final Provider<VideoPlayerEventBus> videoPlayerEventBusProvider;

  private final Provider<VideoItemCreator> videoItemCreatorProvider;

  private final Provider<PlayerContent> playerContentProvider;

  public PlayerVoiceControlsModule_ProvideAlexaVoiceControlsFactory(PlayerVoiceControlsModule module,
      Provider<Toaster> toasterProvider, Provider<VideoController> videoControllerProvider,
      Provider<GetPreviousEpisodeUseCase> getPreviousEpisodeUseCaseProvider,
      Provider<UpNextUseCase> upNextUseCaseProvider, Provider<AlexaEventRx> alexaEventRxProvider,
      Provider<AlexaEventReporter> alexaEventReporterProvider,
      Provider<VideoPlayerEventBus> videoPlayerEventBusProvider,
      Provider<VideoItemCreator> videoItemCreatorProvider,
      Provider<PlayerContent> playerContentProvider) {
    // References are stored as given, with no null check; a null provider shows up only as a
    // NullPointerException on the first get().
    this.module = module;
    this.toasterProvider = toasterProvider;
    this.videoControllerProvider = videoControllerProvider;
    this.getPreviousEpisodeUseCaseProvider = getPreviousEpisodeUseCaseProvider;
    this.upNextUseCaseProvider = upNextUseCaseProvider;
    this.alexaEventRxProvider = alexaEventRxProvider;
    this.alexaEventReporterProvider = alexaEventReporterProvider;
    this.videoPlayerEventBusProvider = videoPlayerEventBusProvider;
    this.videoItemCreatorProvider = videoItemCreatorProvider;
    this.playerContentProvider = playerContentProvider;
  }

  @Override
  public AlexaVoiceControls get() {
    // Provider calls run left to right in the module's parameter order, and if any of them throws,
    // the module method is never reached. Example: a failing alexaEventRxProvider stops get()
    // after the toaster, the video controller and both use cases have already been resolved.
    return provideAlexaVoiceControls(module, toasterProvider.get(), videoControllerProvider.get(), getPreviousEpisodeUseCaseProvider.get(), upNextUseCaseProvider.get(), alexaEventRxProvider.get(), alexaEventReporterProvider.get(), videoPlayerEventBusProvider.get(), videoItemCreatorProvider.get(), playerContentProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static PlayerVoiceControlsModule_ProvideAlexaVoiceControlsFactory create(
      PlayerVoiceControlsModule module, Provider<Toaster> toasterProvider,
      Provider<VideoController> videoControllerProvider,
      Provider<GetPreviousEpisodeUseCase> getPreviousEpisodeUseCaseProvider,
      Provider<UpNextUseCase> upNextUseCaseProvider, Provider<AlexaEventRx> alexaEventRxProvider,
      Provider<AlexaEventReporter> alexaEventReporterProvider,
      Provider<VideoPlayerEventBus> videoPlayerEventBusProvider,
      Provider<VideoItemCreator> videoItemCreatorProvider,
      Provider<PlayerContent> playerContentProvider) {
    return new PlayerVoiceControlsModule_ProvideAlexaVoiceControlsFactory(module, toasterProvider, videoControllerProvider, getPreviousEpisodeUseCaseProvider, upNextUseCaseProvider, alexaEventRxProvider, alexaEventReporterProvider, videoPlayerEventBusProvider, videoItemCreatorProvider, playerContentProvider);
  }

  /**
   * Lets a caller that already holds resolved instances build AlexaVoiceControls without any
   * providers, with the same null check as get().
   */
  public static AlexaVoiceControls provideAlexaVoiceControls(PlayerVoiceControlsModule module,
      Toaster toaster, VideoController videoController,
      GetPreviousEpisodeUseCase getPreviousEpisodeUseCase, UpNextUseCase upNextUseCase,
      AlexaEventRx alexaEventRx, AlexaEventReporter alexaEventReporter,
      VideoPlayerEventBus videoPlayerEventBus, VideoItemCreator videoItemCreator,
      PlayerContent playerContent) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(module.provideAlexaVoiceControls(toaster, videoController, getPreviousEpisodeUseCase, upNextUseCase, alexaEventRx, alexaEventReporter, videoPlayerEventBus, videoItemCreator, playerContent));
  }
}
