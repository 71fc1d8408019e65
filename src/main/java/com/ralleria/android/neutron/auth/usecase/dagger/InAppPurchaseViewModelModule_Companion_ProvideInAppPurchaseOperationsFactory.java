/*
 * Supplies InAppPurchaseOperations to Dagger by resolving an InAppPurchaseOperationsFactory and
 * passing it to provideInAppPurchaseOperations on InAppPurchaseViewModelModule.Companion. No
 * module instance is stored, because the provision is reached through the Companion field and not
 * through a module passed to the constructor. The only dependency is the provider of that factory.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations;
import com.ralleria.android.neutron.auth.usecase.purchase.InAppPurchaseOperationsFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InAppPurchaseViewModelModule_Companion_ProvideInAppPurchaseOperationsFactory implements Factory<InAppPurchaseOperations> {
  private final Provider<InAppPurchaseOperationsFactory> inAppPurchaseOperationsFactoryProvider;

  public InAppPurchaseViewModelModule_Companion_ProvideInAppPurchaseOperationsFactory(
      Provider<InAppPurchaseOperationsFactory> inAppPurchaseOperationsFactoryProvider) {
    this.inAppPurchaseOperationsFactoryProvider = inAppPurchaseOperationsFactoryProvider;
  }

  @Override
  public InAppPurchaseOperations get() {
    // The operations factory is resolved again on every call, and no result is kept.
    return provideInAppPurchaseOperations(inAppPurchaseOperationsFactoryProvider.get());
  }

  public static InAppPurchaseViewModelModule_Companion_ProvideInAppPurchaseOperationsFactory create(
      Provider<InAppPurchaseOperationsFactory> inAppPurchaseOperationsFactoryProvider) {
    return new InAppPurchaseViewModelModule_Companion_ProvideInAppPurchaseOperationsFactory(inAppPurchaseOperationsFactoryProvider);
  }

  public static InAppPurchaseOperations provideInAppPurchaseOperations(
      InAppPurchaseOperationsFactory inAppPurchaseOperationsFactory) {
    // A null returned by the Companion method makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(InAppPurchaseViewModelModule.Companion.provideInAppPurchaseOperations(inAppPurchaseOperationsFactory));
  }
}
