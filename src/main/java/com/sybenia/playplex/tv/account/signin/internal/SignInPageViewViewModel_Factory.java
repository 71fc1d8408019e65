/*
 * Creates SignInPageViewViewModel from an AuthRoadblockConfig and a PageViewViewModelProvider.
 * get() reads both providers at call time and passes them to newInstance, which calls the
 * constructor; create only wraps the providers.
 */
package com.sybenia.playplex.tv.account.signin.internal;

import com.sybenia.android.neutron.tv.reporting.commons.ui.PageViewViewModelProvider;
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInPageViewViewModel_Factory implements Factory<SignInPageViewViewModel> {
  private final Provider<AuthRoadblockConfig> authRoadblockConfigProvider;

  /**
   * A Provider of a PageViewViewModelProvider: get() unwraps one level, so the view model receives
   * the PageViewViewModelProvider itself.
   */
  private final Provider<PageViewViewModelProvider> pageViewViewModelProvider;

  public SignInPageViewViewModel_Factory(Provider<AuthRoadblockConfig> authRoadblockConfigProvider,
      Provider<PageViewViewModelProvider> pageViewViewModelProvider) {
    this.authRoadblockConfigProvider = authRoadblockConfigProvider;
    this.pageViewViewModelProvider = pageViewViewModelProvider;
  }

  @Override
  public SignInPageViewViewModel get() {
    // Each call builds a new view model; no instance is kept.
    return newInstance(authRoadblockConfigProvider.get(), pageViewViewModelProvider.get());
  }

  public static SignInPageViewViewModel_Factory create(
      Provider<AuthRoadblockConfig> authRoadblockConfigProvider,
      Provider<PageViewViewModelProvider> pageViewViewModelProvider) {
    return new SignInPageViewViewModel_Factory(authRoadblockConfigProvider, pageViewViewModelProvider);
  }

  public static SignInPageViewViewModel newInstance(AuthRoadblockConfig authRoadblockConfig,
      PageViewViewModelProvider pageViewViewModelProvider) {
    // Argument order must match SignInPageViewViewModel's constructor, config first.
    return new SignInPageViewViewModel(authRoadblockConfig, pageViewViewModelProvider);
  }
}
