/*
 * Builds AccountSettingsViewModel objects from twelve collaborators. They cover resending email,
 * auth checks, page view reporting, current user details, screen text, the subscription section,
 * developer settings, the account settings reporter, sign out, feature config, auth config and
 * device concurrency config. The constructor and create only store the providers. get resolves all
 * twelve in constructor order and calls newInstance, so each call builds a new view model. Three
 * of the inputs, ResendEmailAction, AccountSettingsTextProvider and AccountSettingsReporter, have
 * their own factories in this package.
 */
package com.ralleria.playplex.tv.account.settings.internal;

import com.sybenia.android.neutron.tv.reporting.commons.ui.PageViewViewModelProvider;
import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutDelegate;
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase;
import com.ralleria.android.neutron.auth.usecase.user.CurrentUserDetailsUseCase;
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig;
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyConfigProvider;
import com.ralleria.playplex.tv.account.settings.internal.subscription.SubscriptionSection;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsViewModel_Factory implements Factory<AccountSettingsViewModel> {
  private final Provider<ResendEmailAction> resendEmailActionProvider;

  private final Provider<AuthCheckUseCase> authCheckUseCaseProvider;

  /**
   * Holds a provider whose value is a PageViewViewModelProvider object. Calling get here yields
   * that object, not a view model.
   */
  private final Provider<PageViewViewModelProvider> pageViewViewModelProvider;

  private final Provider<CurrentUserDetailsUseCase> currentUserDetailsUseCaseProvider;

  /**
   * Despite its name, this field holds a Provider of the text provider rather than the text
   * provider itself, and get resolves it like the other fields.
   */
  private final Provider<AccountSettingsTextProvider> textProvider;

  private final Provider<SubscriptionSection> subscriptionSectionProvider;

  private final Provider<TvDevSettings> devSettingsProvider;

  private final Provider<AccountSettingsReporter> accountSettingsReporterProvider;

  private final Provider<SignOutDelegate> signOutDelegateProvider;

  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  private final Provider<AuthConfig> authConfigProvider;

  /**
   * Like pageViewViewModelProvider, this wraps an object that is itself a provider. The single get
   * in get() returns the DeviceConcurrencyConfigProvider instance, not a config value.
   */
  private final Provider<DeviceConcurrencyConfigProvider> deviceConcurrencyConfigProvider;

  public AccountSettingsViewModel_Factory(Provider<ResendEmailAction> resendEmailActionProvider,
      Provider<AuthCheckUseCase> authCheckUseCaseProvider,
      Provider<PageViewViewModelProvider> pageViewViewModelProvider,
      Provider<CurrentUserDetailsUseCase> currentUserDetailsUseCaseProvider,
      Provider<AccountSettingsTextProvider> textProvider,
      Provider<SubscriptionSection> subscriptionSectionProvider,
      Provider<TvDevSettings> devSettingsProvider,
      Provider<AccountSettingsReporter> accountSettingsReporterProvider,
      Provider<SignOutDelegate> signOutDelegateProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider, Provider<AuthConfig> authConfigProvider,
      Provider<DeviceConcurrencyConfigProvider> deviceConcurrencyConfigProvider) {
    this.resendEmailActionProvider = resendEmailActionProvider;
    this.authCheckUseCaseProvider = authCheckUseCaseProvider;
    this.pageViewViewModelProvider = pageViewViewModelProvider;
    this.currentUserDetailsUseCaseProvider = currentUserDetailsUseCaseProvider;
    this.textProvider = textProvider;
    this.subscriptionSectionProvider = subscriptionSectionProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.accountSettingsReporterProvider = accountSettingsReporterProvider;
    this.signOutDelegateProvider = signOutDelegateProvider;
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
    this.authConfigProvider = authConfigProvider;
    this.deviceConcurrencyConfigProvider = deviceConcurrencyConfigProvider;
  }

  @Override
  public AccountSettingsViewModel get() {
    // Performs twelve provider lookups per call, in the exact order of the view model's
    // constructor. If any lookup throws, no view model is built and the values already resolved
    // are dropped.
    return newInstance(resendEmailActionProvider.get(), authCheckUseCaseProvider.get(), pageViewViewModelProvider.get(), currentUserDetailsUseCaseProvider.get(), textProvider.get(), subscriptionSectionProvider.get(), devSettingsProvider.get(), accountSettingsReporterProvider.get(), signOutDelegateProvider.get(), tvFeaturesConfigProvider.get(), authConfigProvider.get(), deviceConcurrencyConfigProvider.get());
  }

  /**
   * Creates a new factory that only stores the providers. The argument order has to match the
   * constructor's, since the compiler catches a swap only where the two types differ.
   */
  public static AccountSettingsViewModel_Factory create(
      Provider<ResendEmailAction> resendEmailActionProvider,
      Provider<AuthCheckUseCase> authCheckUseCaseProvider,
      Provider<PageViewViewModelProvider> pageViewViewModelProvider,
      Provider<CurrentUserDetailsUseCase> currentUserDetailsUseCaseProvider,
      Provider<AccountSettingsTextProvider> textProvider,
      Provider<SubscriptionSection> subscriptionSectionProvider,
      Provider<TvDevSettings> devSettingsProvider,
      Provider<AccountSettingsReporter> accountSettingsReporterProvider,
      Provider<SignOutDelegate> signOutDelegateProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider, Provider<AuthConfig> authConfigProvider,
      Provider<DeviceConcurrencyConfigProvider> deviceConcurrencyConfigProvider) {
    return new AccountSettingsViewModel_Factory(resendEmailActionProvider, authCheckUseCaseProvider, pageViewViewModelProvider, currentUserDetailsUseCaseProvider, textProvider, subscriptionSectionProvider, devSettingsProvider, accountSettingsReporterProvider, signOutDelegateProvider, tvFeaturesConfigProvider, authConfigProvider, deviceConcurrencyConfigProvider);
  }

  /**
   * Forwards twelve already resolved values to the view model's constructor in the same order,
   * without checking them for null.
   */
  public static AccountSettingsViewModel newInstance(ResendEmailAction resendEmailAction,
      AuthCheckUseCase authCheckUseCase, PageViewViewModelProvider pageViewViewModelProvider,
      CurrentUserDetailsUseCase currentUserDetailsUseCase, AccountSettingsTextProvider textProvider,
      SubscriptionSection subscriptionSection, TvDevSettings devSettings,
      AccountSettingsReporter accountSettingsReporter, SignOutDelegate signOutDelegate,
      TvFeaturesConfig tvFeaturesConfig, AuthConfig authConfig,
      DeviceConcurrencyConfigProvider deviceConcurrencyConfigProvider) {
    return new AccountSettingsViewModel(resendEmailAction, authCheckUseCase, pageViewViewModelProvider, currentUserDetailsUseCase, textProvider, subscriptionSection, devSettings, accountSettingsReporter, signOutDelegate, tvFeaturesConfig, authConfig, deviceConcurrencyConfigProvider);
  }
}
