/*
 * Builds a TvAgeGateInternalNavigator from five collaborators: the current FragmentActivity, a TV
 * onboarding navigator, a main screen navigator, an alert fragment factory and a
 * LockoutErrorSpecFactory. The constructor or create keeps one provider for each. get then reads
 * all five and hands them to newInstance, which calls the navigator constructor in that same
 * order, so a new navigator results from every get. The navigator built here has the type that
 * AgeGateNavigationController_Factory takes as its second input.
 */
package com.ralleria.playplex.tv.agegate.internal.navigation;

import androidx.fragment.app.FragmentActivity;

import com.sybenia.playplex.tv.modulesapi.alertfragment.AlertFragmentFactory;
import com.ralleria.android.neutron.modulesapi.main.MainScreenNavigator;
import com.ralleria.playplex.tv.agegate.internal.error.LockoutErrorSpecFactory;
import com.quadafen.playplex.tv.modulesapi.onboarding.TvOnboardingNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvAgeGateInternalNavigator_Factory implements Factory<TvAgeGateInternalNavigator> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<TvOnboardingNavigator> tvOnboardingNavigatorProvider;

  private final Provider<MainScreenNavigator> mainScreenNavigatorProvider;

  private final Provider<AlertFragmentFactory> alertFragmentFactoryProvider;

  private final Provider<LockoutErrorSpecFactory> lockoutErrorSpecFactoryProvider;

  public TvAgeGateInternalNavigator_Factory(Provider<FragmentActivity> activityProvider,
      Provider<TvOnboardingNavigator> tvOnboardingNavigatorProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<AlertFragmentFactory> alertFragmentFactoryProvider,
      Provider<LockoutErrorSpecFactory> lockoutErrorSpecFactoryProvider) {
    this.activityProvider = activityProvider;
    this.tvOnboardingNavigatorProvider = tvOnboardingNavigatorProvider;
    this.mainScreenNavigatorProvider = mainScreenNavigatorProvider;
    this.alertFragmentFactoryProvider = alertFragmentFactoryProvider;
    this.lockoutErrorSpecFactoryProvider = lockoutErrorSpecFactoryProvider;
  }

  @Override
  public TvAgeGateInternalNavigator get() {
    // Providers are read in argument order, so a failure in a later one, such as the lockout spec
    // factory, happens after the earlier providers have already been asked.
    return newInstance(activityProvider.get(), tvOnboardingNavigatorProvider.get(), mainScreenNavigatorProvider.get(), alertFragmentFactoryProvider.get(), lockoutErrorSpecFactoryProvider.get());
  }

  public static TvAgeGateInternalNavigator_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<TvOnboardingNavigator> tvOnboardingNavigatorProvider,
      Provider<MainScreenNavigator> mainScreenNavigatorProvider,
      Provider<AlertFragmentFactory> alertFragmentFactoryProvider,
      Provider<LockoutErrorSpecFactory> lockoutErrorSpecFactoryProvider) {
    return new TvAgeGateInternalNavigator_Factory(activityProvider, tvOnboardingNavigatorProvider, mainScreenNavigatorProvider, alertFragmentFactoryProvider, lockoutErrorSpecFactoryProvider);
  }

  /**
   * Static path for callers holding all five values directly. The argument order must match the
   * navigator's constructor.
   */
  public static TvAgeGateInternalNavigator newInstance(FragmentActivity activity,
      TvOnboardingNavigator tvOnboardingNavigator, MainScreenNavigator mainScreenNavigator,
      AlertFragmentFactory alertFragmentFactory,
      LockoutErrorSpecFactory lockoutErrorSpecFactory) {
    return new TvAgeGateInternalNavigator(activity, tvOnboardingNavigator, mainScreenNavigator, alertFragmentFactory, lockoutErrorSpecFactory);
  }
}
