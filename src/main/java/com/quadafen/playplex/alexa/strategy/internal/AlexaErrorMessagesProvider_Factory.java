/*
 * Dagger factory that builds an AlexaErrorMessagesProvider around Android Resources. Resources are
 * taken from the provider at each get() call, so each resulting object holds whichever Resources
 * instance the graph supplies at that moment.
 */
package com.quadafen.playplex.alexa.strategy.internal;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlexaErrorMessagesProvider_Factory implements Factory<AlexaErrorMessagesProvider> {
  private final Provider<Resources> resourcesProvider;

  public AlexaErrorMessagesProvider_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AlexaErrorMessagesProvider get() {
    return newInstance(resourcesProvider.get());
  }

  public static AlexaErrorMessagesProvider_Factory create(Provider<Resources> resourcesProvider) {
    return new AlexaErrorMessagesProvider_Factory(resourcesProvider);
  }

  /**
   * Static constructor path that takes already-resolved Resources; no null check is made here.
   */
  public static AlexaErrorMessagesProvider newInstance(Resources resources) {
    return new AlexaErrorMessagesProvider(resources);
  }
}
