/*
 * Dagger factory for GenericErrorMessage, wired like the other error message factories in this
 * package. It keeps one Provider of Android Resources, reads it on each get and passes the result
 * through newInstance to the GenericErrorMessage constructor.
 */
package com.sybenia.playplex.input.validation.internal.error;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericErrorMessage_Factory implements Factory<GenericErrorMessage> {
  private final Provider<Resources> resourcesProvider;

  public GenericErrorMessage_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GenericErrorMessage get() {
    return newInstance(resourcesProvider.get());
  }

  public static GenericErrorMessage_Factory create(Provider<Resources> resourcesProvider) {
    return new GenericErrorMessage_Factory(resourcesProvider);
  }

  public static GenericErrorMessage newInstance(Resources resources) {
    return new GenericErrorMessage(resources);
  }
}
