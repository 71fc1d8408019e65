/*
 * Dagger factory for the Connectivities binding, which it derives from a ConnectionTypeObserver
 * through OgAdapterModule.Companion. The method name says receiver, but the bound type is
 * Connectivities.
 */
package com.ralleria.android.neutron.tv.dagger.module;

import com.ralleria.android.neutron.commons.network.Connectivities;
import com.ralleria.android.neutron.commons.utils.ConnectionTypeObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OgAdapterModule_Companion_ProvideConnectivityReceiverFactory implements Factory<Connectivities> {
  /**
   * Resolved only inside get, so the observer is not created when the factory itself is built.
   */
  private final Provider<ConnectionTypeObserver> connectionTypeObserverProvider;

  public OgAdapterModule_Companion_ProvideConnectivityReceiverFactory(
      Provider<ConnectionTypeObserver> connectionTypeObserverProvider) {
    this.connectionTypeObserverProvider = connectionTypeObserverProvider;
  }

  @Override
  public Connectivities get() {
    return provideConnectivityReceiver(connectionTypeObserverProvider.get());
  }

  public static OgAdapterModule_Companion_ProvideConnectivityReceiverFactory create(
      Provider<ConnectionTypeObserver> connectionTypeObserverProvider) {
    return new OgAdapterModule_Companion_ProvideConnectivityReceiverFactory(connectionTypeObserverProvider);
  }

  public static Connectivities provideConnectivityReceiver(
      ConnectionTypeObserver connectionTypeObserver) {
    // A null from the companion raises NullPointerException here, which keeps Connectivities
    // non-null for every consumer.
    return Preconditions.checkNotNullFromProvides(OgAdapterModule.Companion.provideConnectivityReceiver(connectionTypeObserver));
  }
}
