/*
 * Fills three fields of an AlexaDirectiveReceiver that already exists, the features config, the
 * Alexa event subject and the Alexa config, rather than constructing one. injectMembers resolves
 * each provider and writes the value through a static setter, in the order features config, event
 * subject, config. The static setters can also be called one at a time with values the caller
 * already holds. The fields are assigned only after the receiver exists, so the receiver must not
 * use them before injectMembers has run.
 */
package com.ralleria.playplex.amazon.alexa.internal;

import com.ralleria.playplex.amazon.alexa.internal.bus.AlexaEventSubject;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlexaDirectiveReceiver_MembersInjector implements MembersInjector<AlexaDirectiveReceiver> {
  private final Provider<TvFeaturesConfig> featuresConfigProvider;

  private final Provider<AlexaEventSubject> alexaEventSubjectProvider;

  private final Provider<AlexaConfig> alexaConfigProvider;

  public AlexaDirectiveReceiver_MembersInjector(
      Provider<TvFeaturesConfig> featuresConfigProvider,
      Provider<AlexaEventSubject> alexaEventSubjectProvider,
      Provider<AlexaConfig> alexaConfigProvider) {
    this.featuresConfigProvider = featuresConfigProvider;
    this.alexaEventSubjectProvider = alexaEventSubjectProvider;
    this.alexaConfigProvider = alexaConfigProvider;
  }

  public static MembersInjector<AlexaDirectiveReceiver> create(
      Provider<TvFeaturesConfig> featuresConfigProvider,
      Provider<AlexaEventSubject> alexaEventSubjectProvider,
      Provider<AlexaConfig> alexaConfigProvider) {
    return new AlexaDirectiveReceiver_MembersInjector(featuresConfigProvider, alexaEventSubjectProvider, alexaConfigProvider);
  }

  @Override
  public void injectMembers(AlexaDirectiveReceiver instance) {
    injectFeaturesConfig(instance, featuresConfigProvider.get());
    injectAlexaEventSubject(instance, alexaEventSubjectProvider.get());
    injectAlexaConfig(instance, alexaConfigProvider.get());
  }

  public static void injectFeaturesConfig(AlexaDirectiveReceiver instance,
      TvFeaturesConfig featuresConfig) {
    // The field is assigned directly, so the receiver's field must be non-private and visible from
    // this package.
    instance.featuresConfig = featuresConfig;
  }

  public static void injectAlexaEventSubject(AlexaDirectiveReceiver instance,
      AlexaEventSubject alexaEventSubject) {
    instance.alexaEventSubject = alexaEventSubject;
  }

  public static void injectAlexaConfig(AlexaDirectiveReceiver instance, AlexaConfig alexaConfig) {
    instance.alexaConfig = alexaConfig;
  }
}
