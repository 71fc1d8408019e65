/*
 * Produces ManageSubscriptionNavigationController objects from three inputs: the current
 * FragmentActivity, a MultiTypeAlertNavigatorFactory and a ManageSubscriptionAlertSpecFactory. The
 * constructor and create only keep the three providers. get resolves them and routes the values
 * through newInstance to the controller constructor. The activity provider must therefore be able
 * to supply a FragmentActivity at the moment get is called, not when this factory is built.
 */
package com.ralleria.playplex.tv.account.settings.internal.managesubscription;

import androidx.fragment.app.FragmentActivity;

import com.sybenia.playplex.tv.alert.util.MultiTypeAlertNavigatorFactory;
import com.ralleria.playplex.tv.account.settings.internal.managesubscription.alert.ManageSubscriptionAlertSpecFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageSubscriptionNavigationController_Factory implements Factory<ManageSubscriptionNavigationController> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<MultiTypeAlertNavigatorFactory> alertNavigatorFactoryProvider;

  private final Provider<ManageSubscriptionAlertSpecFactory> manageSubscriptionAlertSpecFactoryProvider;

  public ManageSubscriptionNavigationController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<MultiTypeAlertNavigatorFactory> alertNavigatorFactoryProvider,
      Provider<ManageSubscriptionAlertSpecFactory> manageSubscriptionAlertSpecFactoryProvider) {
    this.activityProvider = activityProvider;
    this.alertNavigatorFactoryProvider = alertNavigatorFactoryProvider;
    this.manageSubscriptionAlertSpecFactoryProvider = manageSubscriptionAlertSpecFactoryProvider;
  }

  @Override
  public ManageSubscriptionNavigationController get() {
    // Arguments are resolved left to right, activity first, and only when get runs, so each call
    // yields a newly constructed controller rather than a stored one.
    return newInstance(activityProvider.get(), alertNavigatorFactoryProvider.get(), manageSubscriptionAlertSpecFactoryProvider.get());
  }

  public static ManageSubscriptionNavigationController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<MultiTypeAlertNavigatorFactory> alertNavigatorFactoryProvider,
      Provider<ManageSubscriptionAlertSpecFactory> manageSubscriptionAlertSpecFactoryProvider) {
    return new ManageSubscriptionNavigationController_Factory(activityProvider, alertNavigatorFactoryProvider, manageSubscriptionAlertSpecFactoryProvider);
  }

  /**
   * The parameter order matches the controller's constructor. Because the three types all differ,
   * swapping two arguments fails to compile instead of quietly wiring the wrong object.
   */
  public static ManageSubscriptionNavigationController newInstance(FragmentActivity activity,
      MultiTypeAlertNavigatorFactory alertNavigatorFactory,
      ManageSubscriptionAlertSpecFactory manageSubscriptionAlertSpecFactory) {
    return new ManageSubscriptionNavigationController(activity, alertNavigatorFactory, manageSubscriptionAlertSpecFactory);
  }
}
