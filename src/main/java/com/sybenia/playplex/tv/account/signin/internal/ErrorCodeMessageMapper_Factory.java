/*
 * Builds ErrorCodeMessageMapper instances for dependency injection: get() pulls Resources from the
 * stored provider on every call and hands it to newInstance, so each call yields a new mapper.
 */
package com.sybenia.playplex.tv.account.signin.internal;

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

  /**
   * Static path for a caller that already holds Resources and needs no provider.
   */
  public static ErrorCodeMessageMapper newInstance(Resources resources) {
    return new ErrorCodeMessageMapper(resources);
  }
}
