/*
 * Fills the five dependency fields of SubscriptionOnHoldActivity from providers captured when the
 * injector is built. A caller builds the injector through create or the constructor, passing one
 * provider per field. injectMembers then calls get on each provider and hands the result to the
 * matching static inject method, which writes a single field. Fields are written in a fixed order:
 * alert fragment factory, alert spec factory, onboarding navigator, sign-out spec factory, alert
 * navigator. The static setters are public, so one field can be set without any provider.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.accounthold;

import com.sybenia.playplex.tv.alert.util.AlertNavigator;
import com.sybenia.playplex.tv.modulesapi.account.signout.SignOutAlertSpecFactory;
import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragmentFactory;
import com.ralleria.playplex.tv.ui.subscription.internal.alert.SubscriptionOnHoldAlertSpecFactory;
import com.quadafen.playplex.tv.modulesapi.onboarding.TvOnboardingNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionOnHoldActivity_MembersInjector implements MembersInjector<SubscriptionOnHoldActivity> {
  private final Provider<AlertFragmentFactory> alertFragmentFactoryProvider;

  private final Provider<SubscriptionOnHoldAlertSpecFactory> alertSpecFactoryProvider;

  private final Provider<TvOnboardingNavigator> onBoardingNavigatorProvider;

  private final Provider<SignOutAlertSpecFactory> signOutAlertSpecFactoryProvider;

  private final Provider<AlertNavigator> alertNavigatorProvider;

  /**
   * Only stores the providers and does not call get on them, so no dependency is resolved until
   * injectMembers runs.
   */
  public SubscriptionOnHoldActivity_MembersInjector(
      Provider<AlertFragmentFactory> alertFragmentFactoryProvider,
      Provider<SubscriptionOnHoldAlertSpecFactory> alertSpecFactoryProvider,
      Provider<TvOnboardingNavigator> onBoardingNavigatorProvider,
      Provider<SignOutAlertSpecFactory> signOutAlertSpecFactoryProvider,
      Provider<AlertNavigator> alertNavigatorProvider) {
    this.alertFragmentFactoryProvider = alertFragmentFactoryProvider;
    this.alertSpecFactoryProvider = alertSpecFactoryProvider;
    this.onBoardingNavigatorProvider = onBoardingNavigatorProvider;
    this.signOutAlertSpecFactoryProvider = signOutAlertSpecFactoryProvider;
    this.alertNavigatorProvider = alertNavigatorProvider;
  }

  /**
   * Static entry equivalent to the constructor, returned as the MembersInjector interface so
   * callers need not name this class.
   */
  public static MembersInjector<SubscriptionOnHoldActivity> create(
      Provider<AlertFragmentFactory> alertFragmentFactoryProvider,
      Provider<SubscriptionOnHoldAlertSpecFactory> alertSpecFactoryProvider,
      Provider<TvOnboardingNavigator> onBoardingNavigatorProvider,
      Provider<SignOutAlertSpecFactory> signOutAlertSpecFactoryProvider,
      Provider<AlertNavigator> alertNavigatorProvider) {
    return new SubscriptionOnHoldActivity_MembersInjector(alertFragmentFactoryProvider, alertSpecFactoryProvider, onBoardingNavigatorProvider, signOutAlertSpecFactoryProvider, alertNavigatorProvider);
  }

  /**
   * Each call asks every provider for a value at that moment. Whether this yields a new object or
   * a shared one depends on the provider, not on this class. No null check is made, so a provider
   * that returns null leaves the matching field null.
   */
  @Override
  public void injectMembers(SubscriptionOnHoldActivity instance) {
    injectAlertFragmentFactory(instance, alertFragmentFactoryProvider.get());
    injectAlertSpecFactory(instance, alertSpecFactoryProvider.get());
    injectOnBoardingNavigator(instance, onBoardingNavigatorProvider.get());
    injectSignOutAlertSpecFactory(instance, signOutAlertSpecFactoryProvider.get());
    injectAlertNavigator(instance, alertNavigatorProvider.get());
  }

  /**
   * Assigns the field directly. This compiles only because the activity's field is visible within
   * this package, so making it private would break this setter and the ones below.
   */
  public static void injectAlertFragmentFactory(SubscriptionOnHoldActivity instance,
      AlertFragmentFactory alertFragmentFactory) {
    instance.alertFragmentFactory = alertFragmentFactory;
  }

  public static void injectAlertSpecFactory(SubscriptionOnHoldActivity instance,
      SubscriptionOnHoldAlertSpecFactory alertSpecFactory) {
    instance.alertSpecFactory = alertSpecFactory;
  }

  public static void injectOnBoardingNavigator(SubscriptionOnHoldActivity instance,
      TvOnboardingNavigator onBoardingNavigator) {
    instance.onBoardingNavigator = onBoardingNavigator;
  }

  public static void injectSignOutAlertSpecFactory(SubscriptionOnHoldActivity instance,
      SignOutAlertSpecFactory signOutAlertSpecFactory) {
    instance.signOutAlertSpecFactory = signOutAlertSpecFactory;
  }

  public static void injectAlertNavigator(SubscriptionOnHoldActivity instance,
      AlertNavigator alertNavigator) {
    instance.alertNavigator = alertNavigator;
  }
}
