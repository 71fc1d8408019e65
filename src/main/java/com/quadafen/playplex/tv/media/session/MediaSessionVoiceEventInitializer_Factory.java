/*
 * Builds a MediaSessionVoiceEventInitializer for the Dagger graph from two providers, one for the
 * TV features config and one for the voice event reporter. The constructor only stores the
 * providers, and create() is a static shorthand for that constructor. get() pulls one value from
 * each provider, features config first, and hands both to newInstance. A caller that already holds
 * both dependencies can use newInstance directly.
 */
package com.quadafen.playplex.tv.media.session;

import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.quadafen.playplex.tv.modulesapi.mediasession.MediaSessionVoiceEventReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaSessionVoiceEventInitializer_Factory implements Factory<MediaSessionVoiceEventInitializer> {
  private final Provider<TvFeaturesConfig> featuresConfigProvider;

  private final Provider<MediaSessionVoiceEventReporter> voiceEventReporterProvider;

  public MediaSessionVoiceEventInitializer_Factory(
      Provider<TvFeaturesConfig> featuresConfigProvider,
      Provider<MediaSessionVoiceEventReporter> voiceEventReporterProvider) {
    this.featuresConfigProvider = featuresConfigProvider;
    this.voiceEventReporterProvider = voiceEventReporterProvider;
  }

  @Override
  public MediaSessionVoiceEventInitializer get() {
    // Each call resolves both providers again and builds a fresh initializer, so no instance is
    // kept by this factory.
    return newInstance(featuresConfigProvider.get(), voiceEventReporterProvider.get());
  }

  public static MediaSessionVoiceEventInitializer_Factory create(
      Provider<TvFeaturesConfig> featuresConfigProvider,
      Provider<MediaSessionVoiceEventReporter> voiceEventReporterProvider) {
    return new MediaSessionVoiceEventInitializer_Factory(
        featuresConfigProvider, voiceEventReporterProvider);
  }

  public static MediaSessionVoiceEventInitializer newInstance(TvFeaturesConfig featuresConfig,
      MediaSessionVoiceEventReporter voiceEventReporter) {
    return new MediaSessionVoiceEventInitializer(featuresConfig, voiceEventReporter);
  }
}
