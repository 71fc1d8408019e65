/*
 * Supplies an InAppPurchasePlugin to Dagger, built from an AuthSuite, a StoreClient source and
 * StoreClientSettings. On get(), the suite and the settings are resolved at once, but the
 * StoreClient provider is passed through unresolved, so the module method decides when, and how
 * often, a StoreClient is obtained. The static provideInAppPurchasePlugin has the same shape: it
 * takes a Provider<StoreClient> rather than a StoreClient.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.auth.api.AuthSuite;
import com.ralleria.android.auth.inapppurchase.api.InAppPurchasePlugin;
import com.ralleria.android.auth.inapppurchase.api.StoreClient;
import com.ralleria.android.auth.inapppurchase.api.StoreClientSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthInAppPurchaseModule_ProvideInAppPurchasePluginFactory implements Factory<InAppPurchasePlugin> {
  private final AuthInAppPurchaseModule module;

  private final Provider<AuthSuite> authSuiteProvider;

  /**
   * This provider is stored and passed on but never called in this class.
   */
  private final Provider<StoreClient> storeClientProvider;

  private final Provider<StoreClientSettings> storeClientSettingsProvider;

  public AuthInAppPurchaseModule_ProvideInAppPurchasePluginFactory(AuthInAppPurchaseModule module,
      Provider<AuthSuite> authSuiteProvider, Provider<StoreClient> storeClientProvider,
      Provider<StoreClientSettings> storeClientSettingsProvider) {
    this.module = module;
    this.authSuiteProvider = authSuiteProvider;
    this.storeClientProvider = storeClientProvider;
    this.storeClientSettingsProvider = storeClientSettingsProvider;
  }

  @Override
  public InAppPurchasePlugin get() {
    // The arguments must follow the module method's order: suite, store client provider, settings.
    // Java evaluates arguments left to right, so authSuiteProvider.get() runs before
    // storeClientSettingsProvider.get().
    return provideInAppPurchasePlugin(module, authSuiteProvider.get(), storeClientProvider, storeClientSettingsProvider.get());
  }

  public static AuthInAppPurchaseModule_ProvideInAppPurchasePluginFactory create(
      AuthInAppPurchaseModule module, Provider<AuthSuite> authSuiteProvider,
      Provider<StoreClient> storeClientProvider,
      Provider<StoreClientSettings> storeClientSettingsProvider) {
    return new AuthInAppPurchaseModule_ProvideInAppPurchasePluginFactory(module, authSuiteProvider, storeClientProvider, storeClientSettingsProvider);
  }

  public static InAppPurchasePlugin provideInAppPurchasePlugin(AuthInAppPurchaseModule instance,
      AuthSuite authSuite, Provider<StoreClient> storeClient, StoreClientSettings storeClientSettings) {
    // checkNotNullFromProvides throws if the module returns a null plugin.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppPurchasePlugin(authSuite, storeClient, storeClientSettings));
  }
}
