/*
 * Builds a TvAgeGateNavigatorImpl that needs only the FragmentActivity. get reads the activity
 * provider each time and returns a new navigator through newInstance, and create wraps an activity
 * provider in a new factory.
 */
package com.ralleria.playplex.tv.agegate.internal.navigation;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvAgeGateNavigatorImpl_Factory implements Factory<TvAgeGateNavigatorImpl> {
  private final Provider<FragmentActivity> activityProvider;

  public TvAgeGateNavigatorImpl_Factory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TvAgeGateNavigatorImpl get() {
    return newInstance(activityProvider.get());
  }

  public static TvAgeGateNavigatorImpl_Factory create(
      Provider<FragmentActivity> activityProvider) {
    return new TvAgeGateNavigatorImpl_Factory(activityProvider);
  }

  public static TvAgeGateNavigatorImpl newInstance(FragmentActivity activity) {
    return new TvAgeGateNavigatorImpl(activity);
  }
}
