/*
 * Creates a PurchaseFlowController bound to a FragmentActivity. The activity is taken from its
 * provider on each get call, and each call returns a new controller.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.navigation;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseFlowController_Factory implements Factory<PurchaseFlowController> {
  private final Provider<FragmentActivity> activityProvider;

  public PurchaseFlowController_Factory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PurchaseFlowController get() {
    return newInstance(activityProvider.get());
  }

  public static PurchaseFlowController_Factory create(Provider<FragmentActivity> activityProvider) {
    return new PurchaseFlowController_Factory(activityProvider);
  }

  /**
   * Builds the controller from an activity already in hand, bypassing the provider; get delegates
   * here.
   */
  public static PurchaseFlowController newInstance(FragmentActivity activity) {
    return new PurchaseFlowController(activity);
  }
}
