/*
 * Fills the two navigation-controller fields of a ManageSubscriptionActivity after the activity
 * object already exists, rather than through its constructor. create wraps the two providers.
 * injectMembers asks each provider for a value and writes it into the activity through the static
 * inject methods, which can also be called on their own. The fields are assigned directly, so they
 * must stay reachable from this package.
 */
package com.ralleria.playplex.tv.account.settings.internal.managesubscription;

import com.sybenia.android.neutron.account.managesubscription.StoreOperationsNavigationController;
import com.ralleria.android.neutron.commons.dagger.WithActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageSubscriptionActivity_MembersInjector implements MembersInjector<ManageSubscriptionActivity> {
  private final Provider<ManageSubscriptionNavigationController> manageSubscriptionNavigationControllerProvider;

  private final Provider<StoreOperationsNavigationController> storeOperationsNavigationControllerProvider;

  public ManageSubscriptionActivity_MembersInjector(
      Provider<ManageSubscriptionNavigationController> manageSubscriptionNavigationControllerProvider,
      Provider<StoreOperationsNavigationController> storeOperationsNavigationControllerProvider) {
    this.manageSubscriptionNavigationControllerProvider = manageSubscriptionNavigationControllerProvider;
    this.storeOperationsNavigationControllerProvider = storeOperationsNavigationControllerProvider;
  }

  public static MembersInjector<ManageSubscriptionActivity> create(
      Provider<ManageSubscriptionNavigationController> manageSubscriptionNavigationControllerProvider,
      Provider<StoreOperationsNavigationController> storeOperationsNavigationControllerProvider) {
    return new ManageSubscriptionActivity_MembersInjector(manageSubscriptionNavigationControllerProvider, storeOperationsNavigationControllerProvider);
  }

  @Override
  public void injectMembers(ManageSubscriptionActivity instance) {
    // Both fields stay unset until this method runs, so the activity can only rely on them after
    // injection. The manage-subscription controller is written first, then the store-operations
    // controller, each taken fresh from its provider.
    injectManageSubscriptionNavigationController(instance, manageSubscriptionNavigationControllerProvider.get());
    injectStoreOperationsNavigationController(instance, storeOperationsNavigationControllerProvider.get());
  }

  public static void injectManageSubscriptionNavigationController(
      ManageSubscriptionActivity instance,
      ManageSubscriptionNavigationController manageSubscriptionNavigationController) {
    instance.manageSubscriptionNavigationController = manageSubscriptionNavigationController;
  }

  @WithActivity
  public static void injectStoreOperationsNavigationController(
      ManageSubscriptionActivity instance,
      StoreOperationsNavigationController storeOperationsNavigationController) {
    instance.storeOperationsNavigationController = storeOperationsNavigationController;
  }
}
