/*
 * Builds ErrorCodeMessageMapper objects for Dagger from a Resources provider. Each get() call
 * pulls one Resources object from the provider and hands it to the static newInstance. newInstance
 * can also be called directly when a Resources object is already at hand.
 */
package com.sybenia.playplex.tv.account.signup.internal;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorCodeMessageMapper_Factory implements Factory<ErrorCodeMessageMapper> {
  private final Provider<Resources> resourcesProvider;

  public ErrorCodeMessageMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ErrorCodeMessageMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static ErrorCodeMessageMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new ErrorCodeMessageMapper_Factory(resourcesProvider);
  }

  public static ErrorCodeMessageMapper newInstance(Resources resources) {
    return new ErrorCodeMessageMapper(resources);
  }
}
