/*
 * Builds TvPlayerImpl, the TV playback object that combines fifteen collaborators. These cover the
 * player context and raw player, a player wrapper, media token content, delegate management, time
 * tracking, event handling, event-bus notification, media-control clients, state and error
 * tracking, audio management, TV feature configuration, ads, and app configuration. The
 * constructor and create() only store providers. get() resolves all of them and passes the values
 * in a fixed order to newInstance(), which calls the TvPlayerImpl constructor. Both the raw
 * VMNVideoPlayer and the VMNVideoPlayerWrapper arrive as separate dependencies, and the factory
 * does not link them; how they relate is left to TvPlayerImpl and the bindings behind each
 * provider.
 */
package com.ralleria.playplex.tv.video.player.internal;

import com.sybenia.android.neutron.player.commons.api.VMNVideoPlayerWrapper;
import com.sybenia.android.neutron.player.commons.api.mediatoken.MediaTokenContentHolder;
import com.ralleria.android.neutron.modulesapi.audio.AudioManagerWrapper;
import com.ralleria.android.neutron.modulesapi.player.ads.PlayerAdsDelegate;
import com.ralleria.android.neutron.modulesapi.player.delegate.TimeTrackerDelegate;
import com.ralleria.android.neutron.modulesapi.player.error.ErrorStateTracker;
import com.ralleria.android.neutron.modulesapi.player.events.VideoPlayerEventHandler;
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController;
import com.ralleria.android.neutron.modulesapi.videoplayer.PlayerMediaEventBusNotifier;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.ralleria.playplex.video.delegates.PlayerDelegatesManager;
import com.quadafen.android.neutron.player.commons.PlayerContextWrapper;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvPlayerImpl_Factory implements Factory<TvPlayerImpl> {
  /**
   * Each field holds a Provider, not a value, so no dependency is created when the factory itself
   * is built. This keeps building the factory cheap even though the player needs many
   * collaborators.
   */
  private final Provider<PlayerContextWrapper> playerContextWrapperProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<MediaTokenContentHolder> mediaTokenContentHolderProvider;

  private final Provider<VMNVideoPlayerWrapper> videoPlayerWrapperProvider;

  private final Provider<VMNVideoPlayer> videoPlayerProvider;

  private final Provider<PlayerDelegatesManager> delegatesManagerProvider;

  private final Provider<TimeTrackerDelegate> timeTrackerDelegateProvider;

  private final Provider<VideoPlayerEventHandler> videoPlayerEventHandlerProvider;

  private final Provider<PlayerMediaEventBusNotifier> playerMediaEventBusNotifierProvider;

  private final Provider<MediaControlsClientController> mediaControlsClientControllerProvider;

  private final Provider<VideoPlayerStateTracker> videoPlayerStateTrackerProvider;

  private final Provider<AudioManagerWrapper> audioManagerWrapperProvider;

  private final Provider<ErrorStateTracker> errorStateTrackerProvider;

  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  private final Provider<PlayerAdsDelegate> playerAdsDelegateProvider;

  /**
   * The parameter order must stay the same in this constructor, in create(), in the argument list
   * in get() and in newInstance(). Because all fifteen types are distinct, reordering one list
   * without the others gives a compile error rather than a silently misassigned collaborator.
   */
  public TvPlayerImpl_Factory(Provider<PlayerContextWrapper> playerContextWrapperProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<MediaTokenContentHolder> mediaTokenContentHolderProvider,
      Provider<VMNVideoPlayerWrapper> videoPlayerWrapperProvider,
      Provider<VMNVideoPlayer> videoPlayerProvider,
      Provider<PlayerDelegatesManager> delegatesManagerProvider,
      Provider<TimeTrackerDelegate> timeTrackerDelegateProvider,
      Provider<VideoPlayerEventHandler> videoPlayerEventHandlerProvider,
      Provider<PlayerMediaEventBusNotifier> playerMediaEventBusNotifierProvider,
      Provider<MediaControlsClientController> mediaControlsClientControllerProvider,
      Provider<VideoPlayerStateTracker> videoPlayerStateTrackerProvider,
      Provider<AudioManagerWrapper> audioManagerWrapperProvider,
      Provider<ErrorStateTracker> errorStateTrackerProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<PlayerAdsDelegate> playerAdsDelegateProvider) {
    // Fields are assigned once and never changed, so every get() draws on the same fifteen
    // sources.
    this.playerContextWrapperProvider = playerContextWrapperProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.mediaTokenContentHolderProvider = mediaTokenContentHolderProvider;
    this.videoPlayerWrapperProvider = videoPlayerWrapperProvider;
    this.videoPlayerProvider = videoPlayerProvider;
    this.delegatesManagerProvider = delegatesManagerProvider;
    this.timeTrackerDelegateProvider = timeTrackerDelegateProvider;
    this.videoPlayerEventHandlerProvider = videoPlayerEventHandlerProvider;
    this.playerMediaEventBusNotifierProvider = playerMediaEventBusNotifierProvider;
    this.mediaControlsClientControllerProvider = mediaControlsClientControllerProvider;
    this.videoPlayerStateTrackerProvider = videoPlayerStateTrackerProvider;
    this.audioManagerWrapperProvider = audioManagerWrapperProvider;
    this.errorStateTrackerProvider = errorStateTrackerProvider;
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
    this.playerAdsDelegateProvider = playerAdsDelegateProvider;
  }

  @Override
  public TvPlayerImpl get() {
    // All fifteen providers are resolved eagerly and left to right on each call, even for
    // collaborators TvPlayerImpl may use only later. If any provider throws, for example the
    // fifth, the first four have already been resolved, the rest are skipped and no TvPlayerImpl
    // is returned. Each successful call yields a new TvPlayerImpl; whether the collaborators
    // inside it are shared depends on how each provider is bound.
    return newInstance(playerContextWrapperProvider.get(), getAppConfigurationUseCaseProvider.get(), mediaTokenContentHolderProvider.get(), videoPlayerWrapperProvider.get(), videoPlayerProvider.get(), delegatesManagerProvider.get(), timeTrackerDelegateProvider.get(), videoPlayerEventHandlerProvider.get(), playerMediaEventBusNotifierProvider.get(), mediaControlsClientControllerProvider.get(), videoPlayerStateTrackerProvider.get(), audioManagerWrapperProvider.get(), errorStateTrackerProvider.get(), tvFeaturesConfigProvider.get(), playerAdsDelegateProvider.get());
  }

  public static TvPlayerImpl_Factory create(
      Provider<PlayerContextWrapper> playerContextWrapperProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<MediaTokenContentHolder> mediaTokenContentHolderProvider,
      Provider<VMNVideoPlayerWrapper> videoPlayerWrapperProvider,
      Provider<VMNVideoPlayer> videoPlayerProvider,
      Provider<PlayerDelegatesManager> delegatesManagerProvider,
      Provider<TimeTrackerDelegate> timeTrackerDelegateProvider,
      Provider<VideoPlayerEventHandler> videoPlayerEventHandlerProvider,
      Provider<PlayerMediaEventBusNotifier> playerMediaEventBusNotifierProvider,
      Provider<MediaControlsClientController> mediaControlsClientControllerProvider,
      Provider<VideoPlayerStateTracker> videoPlayerStateTrackerProvider,
      Provider<AudioManagerWrapper> audioManagerWrapperProvider,
      Provider<ErrorStateTracker> errorStateTrackerProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<PlayerAdsDelegate> playerAdsDelegateProvider) {
    // Static counterpart of the constructor with the same parameters, used to build the factory
    // without calling new directly.
    return new TvPlayerImpl_Factory(playerContextWrapperProvider, getAppConfigurationUseCaseProvider, mediaTokenContentHolderProvider, videoPlayerWrapperProvider, videoPlayerProvider, delegatesManagerProvider, timeTrackerDelegateProvider, videoPlayerEventHandlerProvider, playerMediaEventBusNotifierProvider, mediaControlsClientControllerProvider, videoPlayerStateTrackerProvider, audioManagerWrapperProvider, errorStateTrackerProvider, tvFeaturesConfigProvider, playerAdsDelegateProvider);
  }

  public static TvPlayerImpl newInstance(PlayerContextWrapper playerContextWrapper,
      GetAppConfigurationUseCase getAppConfigurationUseCase,
      MediaTokenContentHolder mediaTokenContentHolder, VMNVideoPlayerWrapper videoPlayerWrapper,
      VMNVideoPlayer videoPlayer, PlayerDelegatesManager delegatesManager,
      TimeTrackerDelegate timeTrackerDelegate, VideoPlayerEventHandler videoPlayerEventHandler,
      PlayerMediaEventBusNotifier playerMediaEventBusNotifier,
      MediaControlsClientController mediaControlsClientController,
      VideoPlayerStateTracker videoPlayerStateTracker, AudioManagerWrapper audioManagerWrapper,
      ErrorStateTracker errorStateTracker, TvFeaturesConfig tvFeaturesConfig,
      PlayerAdsDelegate playerAdsDelegate) {
    // Performs no checks or transformation of its own; it forwards the arguments positionally to
    // the TvPlayerImpl constructor. A null argument therefore reaches that constructor unchanged.
    return new TvPlayerImpl(playerContextWrapper, getAppConfigurationUseCase, mediaTokenContentHolder, videoPlayerWrapper, videoPlayer, delegatesManager, timeTrackerDelegate, videoPlayerEventHandler, playerMediaEventBusNotifier, mediaControlsClientController, videoPlayerStateTracker, audioManagerWrapper, errorStateTracker, tvFeaturesConfig, playerAdsDelegate);
  }
}
