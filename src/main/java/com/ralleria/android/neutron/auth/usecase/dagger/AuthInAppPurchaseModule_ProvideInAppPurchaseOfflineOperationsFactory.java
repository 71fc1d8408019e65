/*
 * Supplies InAppPurchaseOfflineOperations to Dagger, built by the module from an
 * InAppPurchasePlugin. Each get() first resolves the plugin through its provider and then hands it
 * to provideInAppPurchaseOfflineOperations, so the plugin exists before the module method runs.
 * Callers can also use the static methods to build the factory or run the provision with a plugin
 * they already hold.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOfflineOperations;
import com.ralleria.android.auth.inapppurchase.api.InAppPurchasePlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthInAppPurchaseModule_ProvideInAppPurchaseOfflineOperationsFactory implements Factory<InAppPurchaseOfflineOperations> {
  private final AuthInAppPurchaseModule module;

  private final Provider<InAppPurchasePlugin> inAppPurchasePluginProvider;

  public AuthInAppPurchaseModule_ProvideInAppPurchaseOfflineOperationsFactory(
      AuthInAppPurchaseModule module,
      Provider<InAppPurchasePlugin> inAppPurchasePluginProvider) {
    this.module = module;
    this.inAppPurchasePluginProvider = inAppPurchasePluginProvider;
  }

  @Override
  public InAppPurchaseOfflineOperations get() {
    // If the plugin provider throws, the exception leaves get() before the module method is
    // called. Each call resolves the plugin again.
    return provideInAppPurchaseOfflineOperations(module, inAppPurchasePluginProvider.get());
  }

  public static AuthInAppPurchaseModule_ProvideInAppPurchaseOfflineOperationsFactory create(
      AuthInAppPurchaseModule module,
      Provider<InAppPurchasePlugin> inAppPurchasePluginProvider) {
    return new AuthInAppPurchaseModule_ProvideInAppPurchaseOfflineOperationsFactory(module, inAppPurchasePluginProvider);
  }

  public static InAppPurchaseOfflineOperations provideInAppPurchaseOfflineOperations(
      AuthInAppPurchaseModule instance, InAppPurchasePlugin inAppPurchasePlugin) {
    // A null from the module method makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppPurchaseOfflineOperations(inAppPurchasePlugin));
  }
}
