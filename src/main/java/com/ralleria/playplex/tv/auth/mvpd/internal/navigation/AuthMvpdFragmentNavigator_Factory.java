/*
 * Supplies AuthMvpdFragmentNavigator instances from four dependencies: the hosting
 * FragmentActivity, the auth alert spec factory, the alert fragment factory, and a
 * MultiTypeAlertNavigator keyed by AuthAlertType. The providers are stored at construction and
 * resolved only when get runs, so building the factory does no lookups. newInstance is the shared
 * construction point, used by get and open to callers that already hold all four values.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.navigation;

import androidx.fragment.app.FragmentActivity;

import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigator;
import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragmentFactory;
import com.ralleria.playplex.tv.auth.mvpd.internal.alert.AuthAlertSpecFactory;
import com.ralleria.playplex.tv.auth.mvpd.internal.alert.AuthAlertType;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthMvpdFragmentNavigator_Factory implements Factory<AuthMvpdFragmentNavigator> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<AuthAlertSpecFactory> alertSpecFactoryProvider;

  private final Provider<AlertFragmentFactory> alertFragmentFactoryProvider;

  /**
   * The type argument must stay AuthAlertType to match the navigator's constructor. A navigator
   * typed for another alert type would not compile here.
   */
  private final Provider<MultiTypeAlertNavigator<AuthAlertType>> alertNavigatorProvider;

  public AuthMvpdFragmentNavigator_Factory(Provider<FragmentActivity> activityProvider,
      Provider<AuthAlertSpecFactory> alertSpecFactoryProvider,
      Provider<AlertFragmentFactory> alertFragmentFactoryProvider,
      Provider<MultiTypeAlertNavigator<AuthAlertType>> alertNavigatorProvider) {
    this.activityProvider = activityProvider;
    this.alertSpecFactoryProvider = alertSpecFactoryProvider;
    this.alertFragmentFactoryProvider = alertFragmentFactoryProvider;
    this.alertNavigatorProvider = alertNavigatorProvider;
  }

  @Override
  public AuthMvpdFragmentNavigator get() {
    // Arguments are passed to newInstance by position. Any reordering must be mirrored there and
    // in the navigator's constructor.
    return newInstance(activityProvider.get(), alertSpecFactoryProvider.get(), alertFragmentFactoryProvider.get(), alertNavigatorProvider.get());
  }

  public static AuthMvpdFragmentNavigator_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<AuthAlertSpecFactory> alertSpecFactoryProvider,
      Provider<AlertFragmentFactory> alertFragmentFactoryProvider,
      Provider<MultiTypeAlertNavigator<AuthAlertType>> alertNavigatorProvider) {
    return new AuthMvpdFragmentNavigator_Factory(activityProvider, alertSpecFactoryProvider, alertFragmentFactoryProvider, alertNavigatorProvider);
  }

  public static AuthMvpdFragmentNavigator newInstance(FragmentActivity activity,
      AuthAlertSpecFactory alertSpecFactory, AlertFragmentFactory alertFragmentFactory,
      MultiTypeAlertNavigator<AuthAlertType> alertNavigator) {
    return new AuthMvpdFragmentNavigator(activity, alertSpecFactory, alertFragmentFactory, alertNavigator);
  }
}
