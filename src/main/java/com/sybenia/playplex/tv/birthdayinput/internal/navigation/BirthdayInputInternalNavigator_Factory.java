/*
 * Builds a BirthdayInputInternalNavigator for Dagger from an Activity and an IntentFactory. The
 * graph calls create once with two providers and then calls get on each request. get reads both
 * providers and passes the values to newInstance, which calls the navigator's constructor.
 */
package com.sybenia.playplex.tv.birthdayinput.internal.navigation;

import android.app.Activity;

import com.sybenia.shared.android.util.intent.IntentFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BirthdayInputInternalNavigator_Factory implements Factory<BirthdayInputInternalNavigator> {
  private final Provider<Activity> activityProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  public BirthdayInputInternalNavigator_Factory(Provider<Activity> activityProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.activityProvider = activityProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public BirthdayInputInternalNavigator get() {
    // Nothing is cached, so each call reads both providers, activity first, and returns a new
    // navigator.
    return newInstance(activityProvider.get(), intentFactoryProvider.get());
  }

  public static BirthdayInputInternalNavigator_Factory create(
      Provider<Activity> activityProvider, Provider<IntentFactory> intentFactoryProvider) {
    return new BirthdayInputInternalNavigator_Factory(activityProvider, intentFactoryProvider);
  }

  public static BirthdayInputInternalNavigator newInstance(Activity activity,
      IntentFactory intentFactory) {
    return new BirthdayInputInternalNavigator(activity, intentFactory);
  }
}
