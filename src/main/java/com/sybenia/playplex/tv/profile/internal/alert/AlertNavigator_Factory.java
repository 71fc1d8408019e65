/*
 * Supplies Dagger with AlertNavigator instances made from the activity, the main screen navigator,
 * an alert fragment factory and a ProfileAlertSpecFactory. The four providers are stored at
 * construction and each is queried once per get(), so every call returns a new navigator built on
 * whatever instances those providers give out at that moment. create() and newInstance() are
 * static shortcuts for wiring the factory or building directly.
 */
package com.sybenia.playplex.tv.profile.internal.alert;

import androidx.fragment.app.FragmentActivity;

import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragmentFactory;
import com.ralleria.android.neutron.modulesapi.main.MainScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertNavigator_Factory implements Factory<AlertNavigator> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  private final Provider<AlertFragmentFactory> alertFragmentFactoryProvider;

  private final Provider<ProfileAlertSpecFactory> alertSpecFactoryProvider;

  public AlertNavigator_Factory(Provider<FragmentActivity> activityProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<AlertFragmentFactory> alertFragmentFactoryProvider,
      Provider<ProfileAlertSpecFactory> alertSpecFactoryProvider) {
    this.activityProvider = activityProvider;
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.alertFragmentFactoryProvider = alertFragmentFactoryProvider;
    this.alertSpecFactoryProvider = alertSpecFactoryProvider;
  }

  @Override
  public AlertNavigator get() {
    // All four dependencies are fetched here on each call; if any provider throws, no navigator is
    // built.
    return newInstance(activityProvider.get(), mainScreenNavigatorProvider.get(), alertFragmentFactoryProvider.get(), alertSpecFactoryProvider.get());
  }

  public static AlertNavigator_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<AlertFragmentFactory> alertFragmentFactoryProvider,
      Provider<ProfileAlertSpecFactory> alertSpecFactoryProvider) {
    return new AlertNavigator_Factory(activityProvider, mainScreenNavigatorProvider, alertFragmentFactoryProvider, alertSpecFactoryProvider);
  }

  /**
   * Argument order must match AlertNavigator's constructor: activity, main screen navigator, alert
   * fragment factory, spec factory.
   */
  public static AlertNavigator newInstance(FragmentActivity activity,
      MainScreenNavigator mainScreenNavigator, AlertFragmentFactory alertFragmentFactory,
      ProfileAlertSpecFactory alertSpecFactory) {
    return new AlertNavigator(activity, mainScreenNavigator, alertFragmentFactory, alertSpecFactory);
  }
}
