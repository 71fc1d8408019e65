/*
 * Supplies TvAccountSignInNavigatorImpl objects through Dagger: the factory keeps a Provider of
 * Activity, and each get() fetches an Activity from it and passes it to newInstance, which
 * constructs a new navigator; newInstance can also be called directly with an Activity.
 */
package com.sybenia.playplex.tv.account.signin.internal.nav;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvAccountSignInNavigatorImpl_Factory implements Factory<TvAccountSignInNavigatorImpl> {
  private final Provider<Activity> activityProvider;

  public TvAccountSignInNavigatorImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TvAccountSignInNavigatorImpl get() {
    return newInstance(activityProvider.get());
  }

  public static TvAccountSignInNavigatorImpl_Factory create(Provider<Activity> activityProvider) {
    return new TvAccountSignInNavigatorImpl_Factory(activityProvider);
  }

  public static TvAccountSignInNavigatorImpl newInstance(Activity activity) {
    return new TvAccountSignInNavigatorImpl(activity);
  }
}
