/*
 * Assigns purchaseFlowController and navController on a CTVChooseSubscriptionFragment after the
 * fragment has been constructed. injectMembers resolves both providers on each call and writes the
 * flow controller first, then the navigation controller. Each static inject method writes one
 * field by direct assignment, so both fields must stay visible within this package.
 */
package com.sybenia.android.neutron.choose.subscription.ui;

import com.sybenia.android.neutron.choose.subscription.PurchaseFlowController;
import com.sybenia.android.neutron.choose.subscription.ui.navigation.CtvChooseSubscriptionNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CTVChooseSubscriptionFragment_MembersInjector implements MembersInjector<CTVChooseSubscriptionFragment> {
  private final Provider<PurchaseFlowController> purchaseFlowControllerProvider;

  private final Provider<CtvChooseSubscriptionNavigationController> navControllerProvider;

  public CTVChooseSubscriptionFragment_MembersInjector(
      Provider<PurchaseFlowController> purchaseFlowControllerProvider,
      Provider<CtvChooseSubscriptionNavigationController> navControllerProvider) {
    this.purchaseFlowControllerProvider = purchaseFlowControllerProvider;
    this.navControllerProvider = navControllerProvider;
  }

  public static MembersInjector<CTVChooseSubscriptionFragment> create(
      Provider<PurchaseFlowController> purchaseFlowControllerProvider,
      Provider<CtvChooseSubscriptionNavigationController> navControllerProvider) {
    return new CTVChooseSubscriptionFragment_MembersInjector(purchaseFlowControllerProvider, navControllerProvider);
  }

  /**
   * Nothing else shown here assigns these fields, so the fragment must not use them before this
   * runs. Calling it again replaces both fields with new values from the providers.
   */
  @Override
  public void injectMembers(CTVChooseSubscriptionFragment instance) {
    injectPurchaseFlowController(instance, purchaseFlowControllerProvider.get());
    injectNavController(instance, navControllerProvider.get());
  }

  public static void injectPurchaseFlowController(CTVChooseSubscriptionFragment instance,
      PurchaseFlowController purchaseFlowController) {
    instance.purchaseFlowController = purchaseFlowController;
  }

  public static void injectNavController(CTVChooseSubscriptionFragment instance,
      CtvChooseSubscriptionNavigationController navController) {
    instance.navController = navController;
  }
}
