/*
 * Builds Player instances for Dagger dependency injection by holding one Provider for each of the
 * seventeen Player constructor arguments. The injector uses create to build a factory from those
 * providers, then calls get each time a Player is needed. get pulls one value from every provider
 * and hands them all to newInstance, which calls the Player constructor directly. No Player is
 * stored here, so every get call builds a new Player. The argument order is the same across the
 * constructor, create, get, newInstance and Player's own constructor, and these must be changed
 * together.
 */
package com.ralleria.android.neutron.player.mediator;

import com.sybenia.android.neutron.player.commons.api.VMNVideoPlayerWrapper;
import com.sybenia.android.neutron.player.commons.api.mediatoken.MediaTokenContentHolder;
import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.modulesapi.audio.AudioManagerWrapper;
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig;
import com.ralleria.android.neutron.modulesapi.player.ads.PlayerAdsDelegate;
import com.ralleria.android.neutron.modulesapi.player.delegate.TimeTrackerDelegate;
import com.ralleria.android.neutron.modulesapi.player.error.ErrorStateTracker;
import com.ralleria.android.neutron.modulesapi.player.events.VideoPlayerEventHandler;
import com.ralleria.android.neutron.player.mediator.delegate.PlayerDelegates;
import com.ralleria.android.neutron.player.mediator.delegate.PlayerEventsDelegate;
import com.ralleria.android.neutron.player.mediator.delegate.VideoPlaybackAttemptDelegate;
import com.ralleria.android.neutron.player.mediator.utils.PlayheadPositionUtils;
import com.ralleria.android.neutron.player.mediator.wrapper.PlayerLogWrapper;
import com.quadafen.android.neutron.player.commons.PlayerContextWrapper;
import com.quadafen.android.player.api.VMNVideoPlayer;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so the graph treats it as a Provider of Player and calls
 * get for each injection.
 */
public final class Player_Factory implements Factory<Player> {
  /**
   * Every provider field is final and set once in the constructor; none is read until get runs.
   */
  private final Provider<PlayerContextWrapper> playerContextWrapperProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<PlayerDelegates> delegatesProvider;

  private final Provider<TimeTrackerDelegate> timeTrackerDelegateProvider;

  /**
   * The whole set is resolved with one get call and passed to Player unchanged; as far as this
   * code goes, an empty set is accepted like any other.
   */
  private final Provider<Set<ErrorStateTracker>> errorStateTrackersProvider;

  private final Provider<PlayerAdsDelegate> playerAdsDelegateProvider;

  private final Provider<MediaTokenContentHolder> mediaTokenContentHolderProvider;

  private final Provider<VideoPlaybackAttemptDelegate> videoPlaybackAttemptDelegateProvider;

  /**
   * The raw player and the wrapper in vmnVideoPlayerWrapperProvider are separate dependencies,
   * each resolved on its own and passed in separate slots.
   */
  private final Provider<VMNVideoPlayer> videoPlayerProvider;

  private final Provider<PlayerLogWrapper> playerLogProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  private final Provider<PlayheadPositionUtils> playheadPositionUtilsProvider;

  private final Provider<PlayerFlavorConfig> playerFlavorConfigProvider;

  private final Provider<AudioManagerWrapper> audioManagerWrapperProvider;

  private final Provider<VMNVideoPlayerWrapper> vmnVideoPlayerWrapperProvider;

  private final Provider<PlayerEventsDelegate> playerEventsDelegateProvider;

  private final Provider<VideoPlayerEventHandler> videoPlayerEventHandlerProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves nothing and runs
   * no dependency code.
   */
  public Player_Factory(Provider<PlayerContextWrapper> playerContextWrapperProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<PlayerDelegates> delegatesProvider,
      Provider<TimeTrackerDelegate> timeTrackerDelegateProvider,
      Provider<Set<ErrorStateTracker>> errorStateTrackersProvider,
      Provider<PlayerAdsDelegate> playerAdsDelegateProvider,
      Provider<MediaTokenContentHolder> mediaTokenContentHolderProvider,
      Provider<VideoPlaybackAttemptDelegate> videoPlaybackAttemptDelegateProvider,
      Provider<VMNVideoPlayer> videoPlayerProvider, Provider<PlayerLogWrapper> playerLogProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<PlayheadPositionUtils> playheadPositionUtilsProvider,
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<AudioManagerWrapper> audioManagerWrapperProvider,
      Provider<VMNVideoPlayerWrapper> vmnVideoPlayerWrapperProvider,
      Provider<PlayerEventsDelegate> playerEventsDelegateProvider,
      Provider<VideoPlayerEventHandler> videoPlayerEventHandlerProvider) {
    // There are no null checks, so a null provider is accepted here and fails with a
    // NullPointerException only when get calls it.
    this.playerContextWrapperProvider = playerContextWrapperProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.delegatesProvider = delegatesProvider;
    this.timeTrackerDelegateProvider = timeTrackerDelegateProvider;
    this.errorStateTrackersProvider = errorStateTrackersProvider;
    this.playerAdsDelegateProvider = playerAdsDelegateProvider;
    this.mediaTokenContentHolderProvider = mediaTokenContentHolderProvider;
    this.videoPlaybackAttemptDelegateProvider = videoPlaybackAttemptDelegateProvider;
    this.videoPlayerProvider = videoPlayerProvider;
    this.playerLogProvider = playerLogProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.playheadPositionUtilsProvider = playheadPositionUtilsProvider;
    this.playerFlavorConfigProvider = playerFlavorConfigProvider;
    this.audioManagerWrapperProvider = audioManagerWrapperProvider;
    this.vmnVideoPlayerWrapperProvider = vmnVideoPlayerWrapperProvider;
    this.playerEventsDelegateProvider = playerEventsDelegateProvider;
    this.videoPlayerEventHandlerProvider = videoPlayerEventHandlerProvider;
  }

  /**
   * Each call resolves all seventeen dependencies again. Whether those are shared or new instances
   * depends on each provider's scoping, not on this factory.
   */
  @Override
  public Player get() {
    // Java evaluates arguments left to right, so providers are called in this order. A provider
    // with side effects, or one that throws, runs before the later ones are touched; if the fifth
    // throws, the last twelve are never called and no Player is built.
    return newInstance(playerContextWrapperProvider.get(), getAppConfigurationUseCaseProvider.get(), delegatesProvider.get(), timeTrackerDelegateProvider.get(), errorStateTrackersProvider.get(), playerAdsDelegateProvider.get(), mediaTokenContentHolderProvider.get(), videoPlaybackAttemptDelegateProvider.get(), videoPlayerProvider.get(), playerLogProvider.get(), appLocalConfigProvider.get(), playheadPositionUtilsProvider.get(), playerFlavorConfigProvider.get(), audioManagerWrapperProvider.get(), vmnVideoPlayerWrapperProvider.get(), playerEventsDelegateProvider.get(), videoPlayerEventHandlerProvider.get());
  }

  /**
   * Static entry point the injector uses in place of the constructor. It only forwards the
   * providers in the same order, so adding a dependency means adding a parameter here as well.
   */
  public static Player_Factory create(
      Provider<PlayerContextWrapper> playerContextWrapperProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<PlayerDelegates> delegatesProvider,
      Provider<TimeTrackerDelegate> timeTrackerDelegateProvider,
      Provider<Set<ErrorStateTracker>> errorStateTrackersProvider,
      Provider<PlayerAdsDelegate> playerAdsDelegateProvider,
      Provider<MediaTokenContentHolder> mediaTokenContentHolderProvider,
      Provider<VideoPlaybackAttemptDelegate> videoPlaybackAttemptDelegateProvider,
      Provider<VMNVideoPlayer> videoPlayerProvider, Provider<PlayerLogWrapper> playerLogProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<PlayheadPositionUtils> playheadPositionUtilsProvider,
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<AudioManagerWrapper> audioManagerWrapperProvider,
      Provider<VMNVideoPlayerWrapper> vmnVideoPlayerWrapperProvider,
      Provider<PlayerEventsDelegate> playerEventsDelegateProvider,
      Provider<VideoPlayerEventHandler> videoPlayerEventHandlerProvider) {
    // The providers are passed by position. Two providers of the same type swapped here would
    // still compile, but each would then fill the other's slot.
    return new Player_Factory(playerContextWrapperProvider, getAppConfigurationUseCaseProvider, delegatesProvider, timeTrackerDelegateProvider, errorStateTrackersProvider, playerAdsDelegateProvider, mediaTokenContentHolderProvider, videoPlaybackAttemptDelegateProvider, videoPlayerProvider, playerLogProvider, appLocalConfigProvider, playheadPositionUtilsProvider, playerFlavorConfigProvider, audioManagerWrapperProvider, vmnVideoPlayerWrapperProvider, playerEventsDelegateProvider, videoPlayerEventHandlerProvider);
  }

  /**
   * Builds a Player from values already resolved, without touching any provider. Callers that hold
   * the dependencies directly can use it to construct a Player outside the graph.
   */
  public static Player newInstance(PlayerContextWrapper playerContextWrapper,
      GetAppConfigurationUseCase getAppConfigurationUseCase, PlayerDelegates delegates,
      TimeTrackerDelegate timeTrackerDelegate, Set<ErrorStateTracker> errorStateTrackers,
      PlayerAdsDelegate playerAdsDelegate, MediaTokenContentHolder mediaTokenContentHolder,
      VideoPlaybackAttemptDelegate videoPlaybackAttemptDelegate, VMNVideoPlayer videoPlayer,
      PlayerLogWrapper playerLog, AppLocalConfig appLocalConfig,
      PlayheadPositionUtils playheadPositionUtils, PlayerFlavorConfig playerFlavorConfig,
      AudioManagerWrapper audioManagerWrapper, VMNVideoPlayerWrapper vmnVideoPlayerWrapper,
      PlayerEventsDelegate playerEventsDelegate, VideoPlayerEventHandler videoPlayerEventHandler) {
    // Arguments go by position into Player's constructor, so their order must follow that
    // constructor's parameter list. A reordering there without a matching change here either fails
    // to compile or, where the types are the same, silently fills the wrong slots.
    return new Player(playerContextWrapper, getAppConfigurationUseCase, delegates, timeTrackerDelegate, errorStateTrackers, playerAdsDelegate, mediaTokenContentHolder, videoPlaybackAttemptDelegate, videoPlayer, playerLog, appLocalConfig, playheadPositionUtils, playerFlavorConfig, audioManagerWrapper, vmnVideoPlayerWrapper, playerEventsDelegate, videoPlayerEventHandler);
  }
}
