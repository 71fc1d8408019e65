/*
 * Builds an AgeGateNavigationController from a FragmentActivity and a TvAgeGateInternalNavigator.
 * get asks both providers for a value on every call and hands them to newInstance, so each call
 * makes a new controller. create and newInstance are static entry points for callers that hold
 * providers or ready values.
 */
package com.ralleria.playplex.tv.agegate.internal;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.playplex.tv.agegate.internal.navigation.TvAgeGateInternalNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgeGateNavigationController_Factory implements Factory<AgeGateNavigationController> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<TvAgeGateInternalNavigator> navigatorProvider;

  public AgeGateNavigationController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<TvAgeGateInternalNavigator> navigatorProvider) {
    this.activityProvider = activityProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AgeGateNavigationController get() {
    // The activity is fetched before the navigator, matching the controller's constructor order.
    return newInstance(activityProvider.get(), navigatorProvider.get());
  }

  public static AgeGateNavigationController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<TvAgeGateInternalNavigator> navigatorProvider) {
    return new AgeGateNavigationController_Factory(activityProvider, navigatorProvider);
  }

  public static AgeGateNavigationController newInstance(FragmentActivity activity,
      TvAgeGateInternalNavigator navigator) {
    return new AgeGateNavigationController(activity, navigator);
  }
}
