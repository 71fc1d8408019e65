/*
 * Supplies, as a Dagger Factory<String>, the manage-subscription view model key that
 * ManageSubscriptionPageViewViewModel_HiltModules.KeyModule provides, so get() and the static
 * provide() return the same name.
 */
package com.sybenia.android.neutron.account.managesubscription.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageSubscriptionPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageSubscriptionPageViewViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when provide() gives null, so a null key never reaches the
    // set.
    return Preconditions.checkNotNullFromProvides(ManageSubscriptionPageViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ManageSubscriptionPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageSubscriptionPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
