/*
 * Builds LiveTvAuthViewModel instances for Dagger from an AuthStatusProvider and a
 * BaseExceptionHandler provider. get() delegates to provideInstance, which pulls one value from
 * each provider and passes both to the constructor. create wraps the two providers in a factory,
 * and newLiveTvAuthViewModel takes values that are already resolved.
 */
package com.quadafen.playplex.tv.live;

import com.quadafen.playplex.error.BaseExceptionHandler;
import com.quadafen.playplex.tv.common.auth.AuthStatusProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveTvAuthViewModel_Factory implements Factory<LiveTvAuthViewModel> {
  private final Provider<AuthStatusProvider> authStatusProvider;

  private final Provider<BaseExceptionHandler> exceptionHandlerProvider;

  public LiveTvAuthViewModel_Factory(
      Provider<AuthStatusProvider> authStatusProvider,
      Provider<BaseExceptionHandler> exceptionHandlerProvider) {
    this.authStatusProvider = authStatusProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public LiveTvAuthViewModel get() {
    return provideInstance(authStatusProvider, exceptionHandlerProvider);
  }

  public static LiveTvAuthViewModel provideInstance(
      Provider<AuthStatusProvider> authStatusProvider,
      Provider<BaseExceptionHandler> exceptionHandlerProvider) {
    // Each call fetches both dependencies anew, so whether two view models share them depends only
    // on how the providers are scoped.
    return new LiveTvAuthViewModel(authStatusProvider.get(), exceptionHandlerProvider.get());
  }

  public static LiveTvAuthViewModel_Factory create(
      Provider<AuthStatusProvider> authStatusProvider,
      Provider<BaseExceptionHandler> exceptionHandlerProvider) {
    return new LiveTvAuthViewModel_Factory(authStatusProvider, exceptionHandlerProvider);
  }

  public static LiveTvAuthViewModel newLiveTvAuthViewModel(
      AuthStatusProvider authStatusProvider, BaseExceptionHandler exceptionHandler) {
    return new LiveTvAuthViewModel(authStatusProvider, exceptionHandler);
  }
}
