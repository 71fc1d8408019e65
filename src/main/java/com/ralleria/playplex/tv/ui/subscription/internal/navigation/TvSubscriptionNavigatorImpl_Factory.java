/*
 * Creates a TvSubscriptionNavigatorImpl from the hosting FragmentActivity and an age-gate
 * navigator. Both are read from their providers on every get call, which returns a new navigator
 * each time.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.navigation;

import androidx.fragment.app.FragmentActivity;

import com.quadafen.playplex.tv.modulesapi.agegate.TvAgeGateNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvSubscriptionNavigatorImpl_Factory implements Factory<TvSubscriptionNavigatorImpl> {
  private final Provider<FragmentActivity> activityProvider;

  /**
   * The age-gate navigator is resolved at get time together with the activity, so the two values
   * come from the same call.
   */
  private final Provider<TvAgeGateNavigator> tvAgeGateNavigatorProvider;

  public TvSubscriptionNavigatorImpl_Factory(Provider<FragmentActivity> activityProvider,
      Provider<TvAgeGateNavigator> tvAgeGateNavigatorProvider) {
    this.activityProvider = activityProvider;
    this.tvAgeGateNavigatorProvider = tvAgeGateNavigatorProvider;
  }

  @Override
  public TvSubscriptionNavigatorImpl get() {
    return newInstance(activityProvider.get(), tvAgeGateNavigatorProvider.get());
  }

  public static TvSubscriptionNavigatorImpl_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<TvAgeGateNavigator> tvAgeGateNavigatorProvider) {
    return new TvSubscriptionNavigatorImpl_Factory(activityProvider, tvAgeGateNavigatorProvider);
  }

  /**
   * Direct path shared with get; the arguments go to the constructor in the same order, activity
   * first.
   */
  public static TvSubscriptionNavigatorImpl newInstance(FragmentActivity activity,
      TvAgeGateNavigator tvAgeGateNavigator) {
    return new TvSubscriptionNavigatorImpl(activity, tvAgeGateNavigator);
  }
}
