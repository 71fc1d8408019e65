/*
 * Produces a StillWatchingPrompt from four collaborators: the initial video item provider, the
 * still-watching config, the player content and the video player event bus. Construction only
 * stores one provider per collaborator. Each get call fetches a value from all four providers and
 * forwards them, in that order, to the static provideStillWatchingPrompt. That method calls
 * StillWatchingOverlayViewModelModule.Companion and checks that the result is not null. create and
 * the constructor take the providers in the same order in which the static method takes the
 * values.
 */
package com.ralleria.android.neutron.stillwatching.dagger;

import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent;
import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider;
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus;
import com.ralleria.android.neutron.stillwatching.internal.StillWatchingConfig;
import com.ralleria.android.neutron.stillwatching.internal.StillWatchingPrompt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StillWatchingOverlayViewModelModule_Companion_ProvideStillWatchingPromptFactory implements Factory<StillWatchingPrompt> {
  private final Provider<InitialVideoItemProvider> initialVideoItemProvider;

  private final Provider<StillWatchingConfig> stillWatchingConfigProvider;

  private final Provider<PlayerContent> playerContentProvider;

  private final Provider<VideoPlayerEventBus> videoPlayerEventBusProvider;

  public StillWatchingOverlayViewModelModule_Companion_ProvideStillWatchingPromptFactory(
      Provider<InitialVideoItemProvider> initialVideoItemProvider,
      Provider<StillWatchingConfig> stillWatchingConfigProvider,
      Provider<PlayerContent> playerContentProvider,
      Provider<VideoPlayerEventBus> videoPlayerEventBusProvider) {
    this.initialVideoItemProvider = initialVideoItemProvider;
    this.stillWatchingConfigProvider = stillWatchingConfigProvider;
    this.playerContentProvider = playerContentProvider;
    this.videoPlayerEventBusProvider = videoPlayerEventBusProvider;
  }

  @Override
  public StillWatchingPrompt get() {
    // All four providers are queried on every call, so each prompt gets current values unless a
    // provider is scoped to return one shared instance.
    return provideStillWatchingPrompt(initialVideoItemProvider.get(), stillWatchingConfigProvider.get(), playerContentProvider.get(), videoPlayerEventBusProvider.get());
  }

  public static StillWatchingOverlayViewModelModule_Companion_ProvideStillWatchingPromptFactory create(
      Provider<InitialVideoItemProvider> initialVideoItemProvider,
      Provider<StillWatchingConfig> stillWatchingConfigProvider,
      Provider<PlayerContent> playerContentProvider,
      Provider<VideoPlayerEventBus> videoPlayerEventBusProvider) {
    return new StillWatchingOverlayViewModelModule_Companion_ProvideStillWatchingPromptFactory(initialVideoItemProvider, stillWatchingConfigProvider, playerContentProvider, videoPlayerEventBusProvider);
  }

  public static StillWatchingPrompt provideStillWatchingPrompt(
      InitialVideoItemProvider initialVideoItemProvider, StillWatchingConfig stillWatchingConfig,
      PlayerContent playerContent, VideoPlayerEventBus videoPlayerEventBus) {
    // If the companion returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(StillWatchingOverlayViewModelModule.Companion.provideStillWatchingPrompt(initialVideoItemProvider, stillWatchingConfig, playerContent, videoPlayerEventBus));
  }
}
