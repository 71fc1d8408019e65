/*
 * Builds AuthNavigationController objects for dependency injection. Six providers are handed in
 * once, through create or the constructor. Each later get call pulls one value from every provider
 * and passes the values, in a fixed order, to newInstance, which calls the
 * AuthNavigationController constructor. newInstance can also be called directly with ready values,
 * which skips the providers.
 */
package com.ralleria.playplex.tv.player.internal;

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig;
import com.quadafen.playplex.tv.modulesapi.authmvpd.AuthMvpdNavigator;
import com.quadafen.playplex.tv.modulesapi.error.TvErrorNavigator;
import com.quadafen.playplex.tv.modulesapi.onboarding.TvOnboardingNavigator;
import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator;
import com.quadafen.playplex.tv.reporting.reporter.ErrorReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthNavigationController_Factory implements Factory<AuthNavigationController> {
  /**
   * Each field keeps a Provider rather than a value, so nothing is resolved when the factory is
   * built; the six values are fetched only inside get.
   */
  private final Provider<TvOnboardingNavigator> onboardingNavigatorProvider;

  private final Provider<AuthMvpdNavigator> authMvpdNavigatorProvider;

  private final Provider<TvSubscriptionNavigator> tvSubscriptionNavigatorProvider;

  private final Provider<TvErrorNavigator> tvErrorNavigatorProvider;

  private final Provider<AuthConfig> authConfigProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public AuthNavigationController_Factory(
      Provider<TvOnboardingNavigator> onboardingNavigatorProvider,
      Provider<AuthMvpdNavigator> authMvpdNavigatorProvider,
      Provider<TvSubscriptionNavigator> tvSubscriptionNavigatorProvider,
      Provider<TvErrorNavigator> tvErrorNavigatorProvider,
      Provider<AuthConfig> authConfigProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    // References are stored as given, with no null check; a null provider fails with a
    // NullPointerException only once get runs.
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
    this.authMvpdNavigatorProvider = authMvpdNavigatorProvider;
    this.tvSubscriptionNavigatorProvider = tvSubscriptionNavigatorProvider;
    this.tvErrorNavigatorProvider = tvErrorNavigatorProvider;
    this.authConfigProvider = authConfigProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public AuthNavigationController get() {
    // Java evaluates arguments left to right, so the providers are asked in field order,
    // onboarding navigator first and error reporter last. If one of them throws, the rest are not
    // asked and no controller is built. Every call returns a new controller, because newInstance
    // uses the constructor.
    return newInstance(onboardingNavigatorProvider.get(), authMvpdNavigatorProvider.get(), tvSubscriptionNavigatorProvider.get(), tvErrorNavigatorProvider.get(), authConfigProvider.get(), errorReporterProvider.get());
  }

  public static AuthNavigationController_Factory create(
      Provider<TvOnboardingNavigator> onboardingNavigatorProvider,
      Provider<AuthMvpdNavigator> authMvpdNavigatorProvider,
      Provider<TvSubscriptionNavigator> tvSubscriptionNavigatorProvider,
      Provider<TvErrorNavigator> tvErrorNavigatorProvider,
      Provider<AuthConfig> authConfigProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new AuthNavigationController_Factory(onboardingNavigatorProvider, authMvpdNavigatorProvider, tvSubscriptionNavigatorProvider, tvErrorNavigatorProvider, authConfigProvider, errorReporterProvider);
  }

  /**
   * The parameter order here must match both the get call above and the AuthNavigationController
   * constructor; a new dependency needs the same position in the fields, the constructor, create,
   * get and here.
   */
  public static AuthNavigationController newInstance(TvOnboardingNavigator onboardingNavigator,
      AuthMvpdNavigator authMvpdNavigator, TvSubscriptionNavigator tvSubscriptionNavigator,
      TvErrorNavigator tvErrorNavigator, AuthConfig authConfig, ErrorReporter errorReporter) {
    return new AuthNavigationController(onboardingNavigator, authMvpdNavigator, tvSubscriptionNavigator, tvErrorNavigator, authConfig, errorReporter);
  }
}
