/*
 * Produces a PlaybackManipulation from an InitialVideoItemProvider and a PlayPauseController by
 * delegating to StillWatchingOverlayViewModelModule.Companion. The factory stores the two
 * providers. Each get call pulls one value from each provider and passes them to the static
 * providePlaybackManipulation, which code with ready instances can also call directly.
 */
package com.ralleria.android.neutron.stillwatching.dagger;

import com.ralleria.android.neutron.modulesapi.player.PlayPauseController;
import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider;
import com.ralleria.android.neutron.stillwatching.internal.PlaybackManipulation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StillWatchingOverlayViewModelModule_Companion_ProvidePlaybackManipulationFactory implements Factory<PlaybackManipulation> {
  private final Provider<InitialVideoItemProvider> initialVideoItemProvider;

  private final Provider<PlayPauseController> playPauseControllerProvider;

  public StillWatchingOverlayViewModelModule_Companion_ProvidePlaybackManipulationFactory(
      Provider<InitialVideoItemProvider> initialVideoItemProvider,
      Provider<PlayPauseController> playPauseControllerProvider) {
    this.initialVideoItemProvider = initialVideoItemProvider;
    this.playPauseControllerProvider = playPauseControllerProvider;
  }

  @Override
  public PlaybackManipulation get() {
    // Java evaluates arguments left to right, so the initial video item provider is fetched before
    // the play-pause controller.
    return providePlaybackManipulation(initialVideoItemProvider.get(), playPauseControllerProvider.get());
  }

  public static StillWatchingOverlayViewModelModule_Companion_ProvidePlaybackManipulationFactory create(
      Provider<InitialVideoItemProvider> initialVideoItemProvider,
      Provider<PlayPauseController> playPauseControllerProvider) {
    return new StillWatchingOverlayViewModelModule_Companion_ProvidePlaybackManipulationFactory(initialVideoItemProvider, playPauseControllerProvider);
  }

  public static PlaybackManipulation providePlaybackManipulation(
      InitialVideoItemProvider initialVideoItemProvider,
      PlayPauseController playPauseController) {
    // A null from the companion method becomes a NullPointerException here rather than a null
    // dependency.
    return Preconditions.checkNotNullFromProvides(StillWatchingOverlayViewModelModule.Companion.providePlaybackManipulation(initialVideoItemProvider, playPauseController));
  }
}
