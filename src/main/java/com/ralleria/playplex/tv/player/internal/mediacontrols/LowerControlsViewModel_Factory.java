/*
 * Builds LowerControlsViewModel instances for Dagger by keeping one Provider per constructor
 * dependency and resolving them only on demand. get() asks each of the six providers for a value
 * and passes the results to newInstance, which calls the view model constructor directly. create()
 * only wraps the providers, so nothing is resolved when the factory itself is built. The factory
 * holds no other state, so whether two view models share a dependency depends on how each Provider
 * is scoped.
 */
package com.ralleria.playplex.tv.player.internal.mediacontrols;

import android.content.res.Resources;

import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController;
import com.ralleria.android.neutron.modulesapi.player.multichannel.MultichannelSelectorTrayState;
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus;
import com.ralleria.playplex.tv.modulesapi.videoplayer.VideoPlayerPlaybackController;
import com.ralleria.playplex.tv.player.internal.reporting.VideoControlsEventsEmitter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LowerControlsViewModel_Factory implements Factory<LowerControlsViewModel> {
  /**
   * The provider fields are final and set once in the constructor, and each one is asked for a
   * value only inside get().
   */
  private final Provider<MediaControlsClientController> controlsClientControllerProvider;

  private final Provider<VideoPlayerEventBus> videoPlayerEventBusProvider;

  private final Provider<VideoControlsEventsEmitter> playerControlsEmitterProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<VideoPlayerPlaybackController> videoPlayerPlaybackControllerProvider;

  private final Provider<MultichannelSelectorTrayState> multichannelSelectorTrayStateProvider;

  public LowerControlsViewModel_Factory(
      Provider<MediaControlsClientController> controlsClientControllerProvider,
      Provider<VideoPlayerEventBus> videoPlayerEventBusProvider,
      Provider<VideoControlsEventsEmitter> playerControlsEmitterProvider,
      Provider<Resources> resourcesProvider,
      Provider<VideoPlayerPlaybackController> videoPlayerPlaybackControllerProvider,
      Provider<MultichannelSelectorTrayState> multichannelSelectorTrayStateProvider) {
    this.controlsClientControllerProvider = controlsClientControllerProvider;
    this.videoPlayerEventBusProvider = videoPlayerEventBusProvider;
    this.playerControlsEmitterProvider = playerControlsEmitterProvider;
    this.resourcesProvider = resourcesProvider;
    this.videoPlayerPlaybackControllerProvider = videoPlayerPlaybackControllerProvider;
    this.multichannelSelectorTrayStateProvider = multichannelSelectorTrayStateProvider;
  }

  @Override
  public LowerControlsViewModel get() {
    // Each call resolves all six providers in the constructor's parameter order before
    // constructing anything. If one provider throws, creation stops and no view model is returned.
    // This argument order must stay aligned with newInstance's parameters.
    return newInstance(controlsClientControllerProvider.get(), videoPlayerEventBusProvider.get(), playerControlsEmitterProvider.get(), resourcesProvider.get(), videoPlayerPlaybackControllerProvider.get(), multichannelSelectorTrayStateProvider.get());
  }

  /**
   * Static entry point used instead of the constructor. It only stores the six providers, so no
   * dependency is created until get() runs.
   */
  public static LowerControlsViewModel_Factory create(
      Provider<MediaControlsClientController> controlsClientControllerProvider,
      Provider<VideoPlayerEventBus> videoPlayerEventBusProvider,
      Provider<VideoControlsEventsEmitter> playerControlsEmitterProvider,
      Provider<Resources> resourcesProvider,
      Provider<VideoPlayerPlaybackController> videoPlayerPlaybackControllerProvider,
      Provider<MultichannelSelectorTrayState> multichannelSelectorTrayStateProvider) {
    return new LowerControlsViewModel_Factory(controlsClientControllerProvider, videoPlayerEventBusProvider, playerControlsEmitterProvider, resourcesProvider, videoPlayerPlaybackControllerProvider, multichannelSelectorTrayStateProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, so callers holding plain
   * instances can skip the providers. Arguments are forwarded unchanged, with no checks at this
   * level.
   */
  public static LowerControlsViewModel newInstance(
      MediaControlsClientController controlsClientController,
      VideoPlayerEventBus videoPlayerEventBus, VideoControlsEventsEmitter playerControlsEmitter,
      Resources resources, VideoPlayerPlaybackController videoPlayerPlaybackController,
      MultichannelSelectorTrayState multichannelSelectorTrayState) {
    return new LowerControlsViewModel(controlsClientController, videoPlayerEventBus, playerControlsEmitter, resources, videoPlayerPlaybackController, multichannelSelectorTrayState);
  }
}
