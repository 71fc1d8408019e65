/*
 * Supplies a TvBirthdayInputNavigatorImpl for Dagger, built from an Activity. create stores the
 * provider, and each get reads it and hands the value to newInstance, which calls the constructor.
 */
package com.sybenia.playplex.tv.birthdayinput.internal.navigation;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvBirthdayInputNavigatorImpl_Factory implements Factory<TvBirthdayInputNavigatorImpl> {
  private final Provider<Activity> activityProvider;

  public TvBirthdayInputNavigatorImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TvBirthdayInputNavigatorImpl get() {
    // Each call returns a new navigator, built with whatever Activity the provider returns at that
    // moment.
    return newInstance(activityProvider.get());
  }

  public static TvBirthdayInputNavigatorImpl_Factory create(Provider<Activity> activityProvider) {
    return new TvBirthdayInputNavigatorImpl_Factory(activityProvider);
  }

  public static TvBirthdayInputNavigatorImpl newInstance(Activity activity) {
    return new TvBirthdayInputNavigatorImpl(activity);
  }
}
