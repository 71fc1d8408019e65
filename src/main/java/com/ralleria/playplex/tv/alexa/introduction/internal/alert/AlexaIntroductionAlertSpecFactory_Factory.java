/*
 * Supplies AlexaIntroductionAlertSpecFactory instances built from Android Resources, either
 * through the held provider in get or directly through newInstance.
 */
package com.ralleria.playplex.tv.alexa.introduction.internal.alert;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlexaIntroductionAlertSpecFactory_Factory implements Factory<AlexaIntroductionAlertSpecFactory> {
  private final Provider<Resources> resourcesProvider;

  public AlexaIntroductionAlertSpecFactory_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AlexaIntroductionAlertSpecFactory get() {
    // Resources are fetched when get is called, not at construction, so the factory can be created
    // before its provider is asked for anything.
    return newInstance(resourcesProvider.get());
  }

  public static AlexaIntroductionAlertSpecFactory_Factory create(
      Provider<Resources> resourcesProvider) {
    return new AlexaIntroductionAlertSpecFactory_Factory(resourcesProvider);
  }

  public static AlexaIntroductionAlertSpecFactory newInstance(Resources resources) {
    return new AlexaIntroductionAlertSpecFactory(resources);
  }
}
