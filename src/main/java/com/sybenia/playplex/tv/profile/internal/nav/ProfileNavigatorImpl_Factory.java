/*
 * Creates ProfileNavigatorImpl objects directly through its constructor, feeding it an Activity
 * and an IntentFactory taken from providers. get builds a new instance on each call; newInstance
 * lets callers that already hold both values skip the providers.
 */
package com.sybenia.playplex.tv.profile.internal.nav;

import android.app.Activity;

import com.sybenia.shared.android.util.intent.IntentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileNavigatorImpl_Factory implements Factory<ProfileNavigatorImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  public ProfileNavigatorImpl_Factory(Provider<Activity> activityProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.activityProvider = activityProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public ProfileNavigatorImpl get() {
    return newInstance(activityProvider.get(), intentFactoryProvider.get());
  }

  public static ProfileNavigatorImpl_Factory create(Provider<Activity> activityProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    return new ProfileNavigatorImpl_Factory(activityProvider, intentFactoryProvider);
  }

  public static ProfileNavigatorImpl newInstance(Activity activity, IntentFactory intentFactory) {
    // Unlike the module-backed factories, no null check is needed, because a constructor call
    // cannot yield null.
    return new ProfileNavigatorImpl(activity, intentFactory);
  }
}
