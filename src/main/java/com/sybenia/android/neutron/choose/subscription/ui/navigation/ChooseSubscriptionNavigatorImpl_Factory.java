/*
 * Supplies ChooseSubscriptionNavigatorImpl instances to Dagger: the factory holds a provider of
 * the FragmentActivity and, on each get(), pulls the current activity and passes it to the
 * navigator's constructor through newInstance.
 */
package com.sybenia.android.neutron.choose.subscription.ui.navigation;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseSubscriptionNavigatorImpl_Factory implements Factory<ChooseSubscriptionNavigatorImpl> {
  private final Provider<FragmentActivity> activityProvider;

  public ChooseSubscriptionNavigatorImpl_Factory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ChooseSubscriptionNavigatorImpl get() {
    return newInstance(activityProvider.get());
  }

  public static ChooseSubscriptionNavigatorImpl_Factory create(
      Provider<FragmentActivity> activityProvider) {
    return new ChooseSubscriptionNavigatorImpl_Factory(activityProvider);
  }

  /**
   * Builds the navigator directly from an activity without going through a provider, for callers
   * that already hold one.
   */
  public static ChooseSubscriptionNavigatorImpl newInstance(FragmentActivity activity) {
    return new ChooseSubscriptionNavigatorImpl(activity);
  }
}
