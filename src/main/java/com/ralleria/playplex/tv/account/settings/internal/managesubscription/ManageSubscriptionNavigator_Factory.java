/*
 * Creates a ManageSubscriptionNavigator around a plain Activity. Each get call reads the activity
 * provider at that moment and passes the value through newInstance to the constructor. It asks for
 * android.app.Activity, not the FragmentActivity that the navigation controller factory next to it
 * needs.
 */
package com.ralleria.playplex.tv.account.settings.internal.managesubscription;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageSubscriptionNavigator_Factory implements Factory<ManageSubscriptionNavigator> {
  private final Provider<Activity> activityProvider;

  public ManageSubscriptionNavigator_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ManageSubscriptionNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static ManageSubscriptionNavigator_Factory create(Provider<Activity> activityProvider) {
    return new ManageSubscriptionNavigator_Factory(activityProvider);
  }

  public static ManageSubscriptionNavigator newInstance(Activity activity) {
    return new ManageSubscriptionNavigator(activity);
  }
}
