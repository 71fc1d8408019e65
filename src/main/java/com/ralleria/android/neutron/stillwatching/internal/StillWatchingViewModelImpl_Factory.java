/*
 * Supplies StillWatchingViewModelImpl instances to Dagger from eight stored providers: media
 * controls, the still-watching prompt, player content, accessibility data, reporting, auth type,
 * feature flags and playback manipulation. create() stores the providers, and get() resolves all
 * eight and passes them through newInstance to the constructor. newInstance can also be called
 * directly with ready-made objects, which skips the providers entirely. No state besides the
 * providers is kept between calls, and newInstance always calls the constructor, so each get()
 * builds a new view model.
 */
package com.ralleria.android.neutron.stillwatching.internal;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthTypeUseCase;
import com.ralleria.android.neutron.modulesapi.context.accessibility.AccessibilityData;
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent;
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController;
import com.ralleria.android.neutron.stillwatching.reporting.event.StillWatchingReportingEventHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StillWatchingViewModelImpl_Factory implements Factory<StillWatchingViewModelImpl> {
  /**
   * The eight provider fields are set once in the constructor and never reassigned. Their
   * declaration order matches the parameter order of the constructor and of newInstance.
   */
  private final Provider<MediaControlsClientController> controlsClientControllerProvider;

  private final Provider<StillWatchingPrompt> stillWatchingPromptProvider;

  private final Provider<PlayerContent> playerContentProvider;

  private final Provider<AccessibilityData> accessibilityDataProvider;

  private final Provider<StillWatchingReportingEventHandler> stillWatchingReportingEventHandlerProvider;

  private final Provider<AuthTypeUseCase> authTypeUseCaseProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<PlaybackManipulation> playbackManipulationProvider;

  public StillWatchingViewModelImpl_Factory(
      Provider<MediaControlsClientController> controlsClientControllerProvider,
      Provider<StillWatchingPrompt> stillWatchingPromptProvider,
      Provider<PlayerContent> playerContentProvider,
      Provider<AccessibilityData> accessibilityDataProvider,
      Provider<StillWatchingReportingEventHandler> stillWatchingReportingEventHandlerProvider,
      Provider<AuthTypeUseCase> authTypeUseCaseProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<PlaybackManipulation> playbackManipulationProvider) {
    this.controlsClientControllerProvider = controlsClientControllerProvider;
    this.stillWatchingPromptProvider = stillWatchingPromptProvider;
    this.playerContentProvider = playerContentProvider;
    this.accessibilityDataProvider = accessibilityDataProvider;
    this.stillWatchingReportingEventHandlerProvider = stillWatchingReportingEventHandlerProvider;
    this.authTypeUseCaseProvider = authTypeUseCaseProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.playbackManipulationProvider = playbackManipulationProvider;
  }

  @Override
  public StillWatchingViewModelImpl get() {
    // Every provider is resolved on each call, in the listed order. A provider that throws stops
    // construction before later providers are touched and before any view model exists.
    return newInstance(controlsClientControllerProvider.get(), stillWatchingPromptProvider.get(), playerContentProvider.get(), accessibilityDataProvider.get(), stillWatchingReportingEventHandlerProvider.get(), authTypeUseCaseProvider.get(), featureFlagValueProvider.get(), playbackManipulationProvider.get());
  }

  /**
   * Static entry point for wiring the graph. It only stores the providers and resolves none of
   * them until get() is called.
   */
  public static StillWatchingViewModelImpl_Factory create(
      Provider<MediaControlsClientController> controlsClientControllerProvider,
      Provider<StillWatchingPrompt> stillWatchingPromptProvider,
      Provider<PlayerContent> playerContentProvider,
      Provider<AccessibilityData> accessibilityDataProvider,
      Provider<StillWatchingReportingEventHandler> stillWatchingReportingEventHandlerProvider,
      Provider<AuthTypeUseCase> authTypeUseCaseProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<PlaybackManipulation> playbackManipulationProvider) {
    return new StillWatchingViewModelImpl_Factory(controlsClientControllerProvider, stillWatchingPromptProvider, playerContentProvider, accessibilityDataProvider, stillWatchingReportingEventHandlerProvider, authTypeUseCaseProvider, featureFlagValueProvider, playbackManipulationProvider);
  }

  /**
   * Keep the arguments in this exact order, because they are forwarded by position to the
   * StillWatchingViewModelImpl constructor. StillWatchingPrompt and PlaybackManipulation come from
   * this same package, so they need no import.
   */
  public static StillWatchingViewModelImpl newInstance(
      MediaControlsClientController controlsClientController, StillWatchingPrompt stillWatchingPrompt,
      PlayerContent playerContent, AccessibilityData accessibilityData,
      StillWatchingReportingEventHandler stillWatchingReportingEventHandler,
      AuthTypeUseCase authTypeUseCase, FeatureFlagValueProvider featureFlagValueProvider,
      PlaybackManipulation playbackManipulation) {
    return new StillWatchingViewModelImpl(controlsClientController, stillWatchingPrompt, playerContent, accessibilityData, stillWatchingReportingEventHandler, authTypeUseCase, featureFlagValueProvider, playbackManipulation);
  }
}
