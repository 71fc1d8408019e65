/*
 * Builds AccountSettingsNavigationController objects for Dagger from ten providers. These are a
 * Fragment, navigators for device concurrency, subscription, account editing, errors, subscription
 * management and onboarding, the account settings reporter, and two alert factories. The
 * constructor and create only store the providers. get resolves all ten and passes the values to
 * newInstance, which calls the controller's constructor. Each get call builds a new controller.
 * Whether one controller is reused is decided outside this factory, by whatever wraps it.
 */
package com.ralleria.playplex.tv.account.settings.internal;

import androidx.fragment.app.Fragment;

import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigatorFactory;
import com.sybenia.playplex.tv.modulesapi.account.edit.TvAccountEditNavigator;
import com.ralleria.playplex.tv.account.settings.internal.alerts.AccountSettingsAlertsSpecFactory;
import com.ralleria.playplex.tv.account.settings.internal.managesubscription.ManageSubscriptionNavigator;
import com.quadafen.playplex.tv.modulesapi.deviceconcurrency.TvDeviceConcurrencyNavigator;
import com.quadafen.playplex.tv.modulesapi.error.TvErrorNavigator;
import com.quadafen.playplex.tv.modulesapi.onboarding.TvOnboardingNavigator;
import com.quadafen.playplex.tv.modulesapi.subscription.TvSubscriptionNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsNavigationController_Factory implements Factory<AccountSettingsNavigationController> {
  /**
   * Supplies the Fragment passed first to the controller, so get can only succeed where the
   * surrounding graph can provide a Fragment.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<TvDeviceConcurrencyNavigator> deviceConcurrencyNavigatorProvider;

  private final Provider<TvSubscriptionNavigator> subscriptionNavigatorProvider;

  private final Provider<TvAccountEditNavigator> accountEditNavigatorProvider;

  private final Provider<AccountSettingsReporter> accountSettingsReporterProvider;

  private final Provider<TvErrorNavigator> errorNavigatorProvider;

  /**
   * Despite the manager spelling, this provider yields the ManageSubscriptionNavigator that is
   * passed to the controller's seventh parameter.
   */
  private final Provider<ManageSubscriptionNavigator> managerSubscriptionProvider;

  private final Provider<TvOnboardingNavigator> onboardingNavigatorProvider;

  /**
   * Together with alertSpecFactoryProvider, this supplies the two factories the controller
   * receives last.
   */
  private final Provider<MultiTypeAlertNavigatorFactory> alertNavigatorFactoryProvider;

  private final Provider<AccountSettingsAlertsSpecFactory> alertSpecFactoryProvider;

  public AccountSettingsNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<TvDeviceConcurrencyNavigator> deviceConcurrencyNavigatorProvider,
      Provider<TvSubscriptionNavigator> subscriptionNavigatorProvider,
      Provider<TvAccountEditNavigator> accountEditNavigatorProvider,
      Provider<AccountSettingsReporter> accountSettingsReporterProvider,
      Provider<TvErrorNavigator> errorNavigatorProvider,
      Provider<ManageSubscriptionNavigator> managerSubscriptionProvider,
      Provider<TvOnboardingNavigator> onboardingNavigatorProvider,
      Provider<MultiTypeAlertNavigatorFactory> alertNavigatorFactoryProvider,
      Provider<AccountSettingsAlertsSpecFactory> alertSpecFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.deviceConcurrencyNavigatorProvider = deviceConcurrencyNavigatorProvider;
    this.subscriptionNavigatorProvider = subscriptionNavigatorProvider;
    this.accountEditNavigatorProvider = accountEditNavigatorProvider;
    this.accountSettingsReporterProvider = accountSettingsReporterProvider;
    this.errorNavigatorProvider = errorNavigatorProvider;
    this.managerSubscriptionProvider = managerSubscriptionProvider;
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
    this.alertNavigatorFactoryProvider = alertNavigatorFactoryProvider;
    this.alertSpecFactoryProvider = alertSpecFactoryProvider;
  }

  @Override
  public AccountSettingsNavigationController get() {
    // Resolves each provider in constructor order, left to right. If any provider throws, no
    // controller is returned and the providers already resolved are not used again.
    return newInstance(fragmentProvider.get(), deviceConcurrencyNavigatorProvider.get(), subscriptionNavigatorProvider.get(), accountEditNavigatorProvider.get(), accountSettingsReporterProvider.get(), errorNavigatorProvider.get(), managerSubscriptionProvider.get(), onboardingNavigatorProvider.get(), alertNavigatorFactoryProvider.get(), alertSpecFactoryProvider.get());
  }

  /**
   * Returns a new factory on every call and only stores the providers. The parameter order must
   * match the constructor's, and the ten distinct types make a mismatch a compile error.
   */
  public static AccountSettingsNavigationController_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<TvDeviceConcurrencyNavigator> deviceConcurrencyNavigatorProvider,
      Provider<TvSubscriptionNavigator> subscriptionNavigatorProvider,
      Provider<TvAccountEditNavigator> accountEditNavigatorProvider,
      Provider<AccountSettingsReporter> accountSettingsReporterProvider,
      Provider<TvErrorNavigator> errorNavigatorProvider,
      Provider<ManageSubscriptionNavigator> managerSubscriptionProvider,
      Provider<TvOnboardingNavigator> onboardingNavigatorProvider,
      Provider<MultiTypeAlertNavigatorFactory> alertNavigatorFactoryProvider,
      Provider<AccountSettingsAlertsSpecFactory> alertSpecFactoryProvider) {
    return new AccountSettingsNavigationController_Factory(fragmentProvider, deviceConcurrencyNavigatorProvider, subscriptionNavigatorProvider, accountEditNavigatorProvider, accountSettingsReporterProvider, errorNavigatorProvider, managerSubscriptionProvider, onboardingNavigatorProvider, alertNavigatorFactoryProvider, alertSpecFactoryProvider);
  }

  /**
   * Lets a caller that already holds all ten values build a controller without providers. It
   * forwards them unchanged, and the controller's own constructor decides what happens on null.
   */
  public static AccountSettingsNavigationController newInstance(Fragment fragment,
      TvDeviceConcurrencyNavigator deviceConcurrencyNavigator,
      TvSubscriptionNavigator subscriptionNavigator, TvAccountEditNavigator accountEditNavigator,
      AccountSettingsReporter accountSettingsReporter, TvErrorNavigator errorNavigator,
      ManageSubscriptionNavigator managerSubscription, TvOnboardingNavigator onboardingNavigator,
      MultiTypeAlertNavigatorFactory alertNavigatorFactory,
      AccountSettingsAlertsSpecFactory alertSpecFactory) {
    return new AccountSettingsNavigationController(fragment, deviceConcurrencyNavigator, subscriptionNavigator, accountEditNavigator, accountSettingsReporter, errorNavigator, managerSubscription, onboardingNavigator, alertNavigatorFactory, alertSpecFactory);
  }
}
