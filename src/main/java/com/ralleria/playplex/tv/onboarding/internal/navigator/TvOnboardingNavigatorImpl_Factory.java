/*
 * Dagger Factory that builds a TvOnboardingNavigatorImpl from an injected FragmentActivity. Each
 * get() call asks the Provider for the activity and passes it to newInstance, so every call
 * returns a new navigator.
 */
package com.ralleria.playplex.tv.onboarding.internal.navigator;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvOnboardingNavigatorImpl_Factory implements Factory<TvOnboardingNavigatorImpl> {
  private final Provider<FragmentActivity> activityProvider;

  public TvOnboardingNavigatorImpl_Factory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TvOnboardingNavigatorImpl get() {
    return newInstance(activityProvider.get());
  }

  public static TvOnboardingNavigatorImpl_Factory create(
      Provider<FragmentActivity> activityProvider) {
    return new TvOnboardingNavigatorImpl_Factory(activityProvider);
  }

  /**
   * The plain construction path used by get(). A caller that already holds the activity can use it
   * directly, bypassing the Provider.
   */
  public static TvOnboardingNavigatorImpl newInstance(FragmentActivity activity) {
    return new TvOnboardingNavigatorImpl(activity);
  }
}
