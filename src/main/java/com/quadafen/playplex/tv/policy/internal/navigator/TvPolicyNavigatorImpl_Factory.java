/*
 * Builds TvPolicyNavigatorImpl objects for Dagger from an Activity and a FossNavigator. On each
 * call, get() reads both providers, activity first, and passes them to newInstance, so every call
 * yields a new navigator built on whatever those providers return.
 */
package com.quadafen.playplex.tv.policy.internal.navigator;

import android.app.Activity;

import com.ralleria.android.neutron.modulesapi.foss.FossNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvPolicyNavigatorImpl_Factory implements Factory<TvPolicyNavigatorImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<FossNavigator> fossNavigatorProvider;

  public TvPolicyNavigatorImpl_Factory(Provider<Activity> activityProvider,
      Provider<FossNavigator> fossNavigatorProvider) {
    this.activityProvider = activityProvider;
    this.fossNavigatorProvider = fossNavigatorProvider;
  }

  @Override
  public TvPolicyNavigatorImpl get() {
    return newInstance(activityProvider.get(), fossNavigatorProvider.get());
  }

  public static TvPolicyNavigatorImpl_Factory create(Provider<Activity> activityProvider,
      Provider<FossNavigator> fossNavigatorProvider) {
    return new TvPolicyNavigatorImpl_Factory(activityProvider, fossNavigatorProvider);
  }

  /**
   * Direct construction path that get() also uses, for callers already holding both objects; no
   * null checks are made.
   */
  public static TvPolicyNavigatorImpl newInstance(Activity activity, FossNavigator fossNavigator) {
    return new TvPolicyNavigatorImpl(activity, fossNavigator);
  }
}
