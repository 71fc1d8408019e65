/*
 * Builds PlayerEventsViewModel objects for Dagger from five handler dependencies: player events,
 * fetched ads, playback, lifecycle and tracks. The constructor or the static create method stores
 * one javax.inject Provider per dependency. get() then asks every provider for a value and hands
 * all five values to newInstance, which calls the view model constructor.
 */
package com.quadafen.android.player.events.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerEventsViewModel_Factory implements Factory<PlayerEventsViewModel> {
  /**
   * Providers are kept instead of resolved values, so each get() call looks its dependencies up
   * again. Whether that yields new or shared handlers depends on how each provider is bound.
   */
  private final Provider<PlayerEventsHandler> playerEventsHandlerProvider;

  private final Provider<AdFetchedHandler> adFetchedHandlerProvider;

  private final Provider<PlaybackHandler> playbackHandlerProvider;

  private final Provider<LifecycleHandler> lifecycleHandlerProvider;

  private final Provider<TrackHandler> trackHandlerProvider;

  public PlayerEventsViewModel_Factory(
      Provider<PlayerEventsHandler> playerEventsHandlerProvider,
      Provider<AdFetchedHandler> adFetchedHandlerProvider,
      Provider<PlaybackHandler> playbackHandlerProvider,
      Provider<LifecycleHandler> lifecycleHandlerProvider,
      Provider<TrackHandler> trackHandlerProvider) {
    this.playerEventsHandlerProvider = playerEventsHandlerProvider;
    this.adFetchedHandlerProvider = adFetchedHandlerProvider;
    this.playbackHandlerProvider = playbackHandlerProvider;
    this.lifecycleHandlerProvider = lifecycleHandlerProvider;
    this.trackHandlerProvider = trackHandlerProvider;
  }

  @Override
  public PlayerEventsViewModel get() {
    // The providers are queried left to right in constructor-parameter order, and every call
    // creates a new PlayerEventsViewModel.
    return newInstance(playerEventsHandlerProvider.get(), adFetchedHandlerProvider.get(), playbackHandlerProvider.get(), lifecycleHandlerProvider.get(), trackHandlerProvider.get());
  }

  public static PlayerEventsViewModel_Factory create(
      Provider<PlayerEventsHandler> playerEventsHandlerProvider,
      Provider<AdFetchedHandler> adFetchedHandlerProvider,
      Provider<PlaybackHandler> playbackHandlerProvider,
      Provider<LifecycleHandler> lifecycleHandlerProvider,
      Provider<TrackHandler> trackHandlerProvider) {
    return new PlayerEventsViewModel_Factory(playerEventsHandlerProvider, adFetchedHandlerProvider, playbackHandlerProvider, lifecycleHandlerProvider, trackHandlerProvider);
  }

  /**
   * Constructs the view model directly from handlers that are already resolved, with no provider
   * lookup. get() goes through here, so both paths build it the same way.
   */
  public static PlayerEventsViewModel newInstance(PlayerEventsHandler playerEventsHandler,
      AdFetchedHandler adFetchedHandler, PlaybackHandler playbackHandler,
      LifecycleHandler lifecycleHandler, TrackHandler trackHandler) {
    return new PlayerEventsViewModel(playerEventsHandler, adFetchedHandler, playbackHandler, lifecycleHandler, trackHandler);
  }
}
