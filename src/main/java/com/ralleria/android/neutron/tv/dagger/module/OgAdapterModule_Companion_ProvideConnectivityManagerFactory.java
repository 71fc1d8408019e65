/*
 * A Dagger factory for ConnectivityManager. get fetches a Context from its provider and hands it
 * to the module companion's provideConnectivityManager. The static method rejects a null result.
 */
package com.ralleria.android.neutron.tv.dagger.module;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Looks the connectivity service up again on every get().
 */
public final class OgAdapterModule_Companion_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  /**
   * Held as a Provider, so the Context is fetched on each get rather than at construction.
   */
  private final Provider<Context> contextProvider;

  public OgAdapterModule_Companion_ProvideConnectivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(contextProvider.get());
  }

  public static OgAdapterModule_Companion_ProvideConnectivityManagerFactory create(
      Provider<Context> contextProvider) {
    return new OgAdapterModule_Companion_ProvideConnectivityManagerFactory(contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(Context context) {
    // checkNotNullFromProvides throws if the provides method returned null, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(OgAdapterModule.Companion.provideConnectivityManager(context));
  }
}
