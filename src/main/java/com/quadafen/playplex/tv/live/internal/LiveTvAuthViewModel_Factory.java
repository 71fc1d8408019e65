/*
 * Builds LiveTvAuthViewModel instances for Dagger. The constructor stores three Providers. Each
 * get() call pulls one value from each of them and passes the values to newInstance, which calls
 * the view model constructor directly. create is a static alternative to the constructor, and
 * newInstance can be used on its own when the three dependencies are already at hand.
 */
package com.quadafen.playplex.tv.live.internal;

import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler;
import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.quadafen.playplex.tv.common.auth.AuthStatusProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveTvAuthViewModel_Factory implements Factory<LiveTvAuthViewModel> {
  private final Provider<AuthStatusProvider> authStatusProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  private final Provider<BaseExceptionHandler> exceptionHandlerProvider;

  public LiveTvAuthViewModel_Factory(
      Provider<AuthStatusProvider> authStatusProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<BaseExceptionHandler> exceptionHandlerProvider) {
    this.authStatusProvider = authStatusProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public LiveTvAuthViewModel get() {
    // Each call builds a new LiveTvAuthViewModel. Whether its three dependencies are shared
    // between calls depends only on how the supplied Providers behave.
    return newInstance(authStatusProvider.get(), appLocalConfigProvider.get(), exceptionHandlerProvider.get());
  }

  public static LiveTvAuthViewModel_Factory create(
      Provider<AuthStatusProvider> authStatusProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<BaseExceptionHandler> exceptionHandlerProvider) {
    return new LiveTvAuthViewModel_Factory(authStatusProvider, appLocalConfigProvider, exceptionHandlerProvider);
  }

  public static LiveTvAuthViewModel newInstance(AuthStatusProvider authStatusProvider,
      AppLocalConfig appLocalConfig, BaseExceptionHandler exceptionHandler) {
    return new LiveTvAuthViewModel(authStatusProvider, appLocalConfig, exceptionHandler);
  }
}
