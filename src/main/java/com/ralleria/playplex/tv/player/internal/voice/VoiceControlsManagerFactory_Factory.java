/*
 * Builds VoiceControlsManagerFactory objects for Dagger from four providers: hardware config,
 * media-session voice controls, Alexa voice controls and the TV features config. The constructor
 * only stores the providers. Each get call resolves all four in that fixed order and hands them to
 * newInstance, which calls the constructor directly. The static create and newInstance let callers
 * build either the factory or the product without holding an instance.
 */
package com.ralleria.playplex.tv.player.internal.voice;

import com.sybenia.shared.android.device.HardwareConfig;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceControlsManagerFactory_Factory implements Factory<VoiceControlsManagerFactory> {
  private final Provider<HardwareConfig> hardwareConfigProvider;

  private final Provider<MediaSessionVoiceControls> mediaSessionVoiceControlsProvider;

  private final Provider<AlexaVoiceControls> alexaVoiceControlsProvider;

  private final Provider<TvFeaturesConfig> featuresConfigProvider;

  public VoiceControlsManagerFactory_Factory(Provider<HardwareConfig> hardwareConfigProvider,
      Provider<MediaSessionVoiceControls> mediaSessionVoiceControlsProvider,
      Provider<AlexaVoiceControls> alexaVoiceControlsProvider,
      Provider<TvFeaturesConfig> featuresConfigProvider) {
    this.hardwareConfigProvider = hardwareConfigProvider;
    this.mediaSessionVoiceControlsProvider = mediaSessionVoiceControlsProvider;
    this.alexaVoiceControlsProvider = alexaVoiceControlsProvider;
    this.featuresConfigProvider = featuresConfigProvider;
  }

  @Override
  public VoiceControlsManagerFactory get() {
    // All four providers are queried on every call, and nothing is cached here. Whether
    // collaborators are shared between managers therefore depends only on how those providers are
    // scoped.
    return newInstance(hardwareConfigProvider.get(), mediaSessionVoiceControlsProvider.get(), alexaVoiceControlsProvider.get(), featuresConfigProvider.get());
  }

  public static VoiceControlsManagerFactory_Factory create(
      Provider<HardwareConfig> hardwareConfigProvider,
      Provider<MediaSessionVoiceControls> mediaSessionVoiceControlsProvider,
      Provider<AlexaVoiceControls> alexaVoiceControlsProvider,
      Provider<TvFeaturesConfig> featuresConfigProvider) {
    return new VoiceControlsManagerFactory_Factory(hardwareConfigProvider, mediaSessionVoiceControlsProvider, alexaVoiceControlsProvider, featuresConfigProvider);
  }

  /**
   * Skips the providers completely and passes the given arguments to the constructor unchanged.
   */
  public static VoiceControlsManagerFactory newInstance(HardwareConfig hardwareConfig,
      MediaSessionVoiceControls mediaSessionVoiceControls,
      AlexaVoiceControls alexaVoiceControls, TvFeaturesConfig featuresConfig) {
    return new VoiceControlsManagerFactory(hardwareConfig, mediaSessionVoiceControls, alexaVoiceControls, featuresConfig);
  }
}
