/*
 * Adapts the module's provideConnectivityManager$neutron_connectivity_manager_release method into
 * a Dagger Factory of NeutronConnectivityManager. get() resolves a Context and a
 * RemoteHostObserver from their providers and passes them, with the stored module instance, to the
 * static helper. That helper calls the module method and rejects a null result before returning
 * it.
 */
package com.ralleria.android.neutron.connectivitymanager.dagger;

import android.content.Context;

import com.ralleria.android.neutron.connectivitymanager.internal.RemoteHostObserver;
import com.ralleria.android.neutron.modulesapi.connectivitymanager.NeutronConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectivityManagerModule_ProvideConnectivityManager$neutron_connectivity_manager_releaseFactory implements Factory<NeutronConnectivityManager> {
  /**
   * The module is kept as an object rather than a provider, so every get() call invokes the
   * provides method on this same instance.
   */
  private final ConnectivityManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteHostObserver> remoteHostObserverProvider;

  public ConnectivityManagerModule_ProvideConnectivityManager$neutron_connectivity_manager_releaseFactory(
      ConnectivityManagerModule module, Provider<Context> contextProvider,
      Provider<RemoteHostObserver> remoteHostObserverProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.remoteHostObserverProvider = remoteHostObserverProvider;
  }

  @Override
  public NeutronConnectivityManager get() {
    return provideConnectivityManager$neutron_connectivity_manager_release(module, contextProvider.get(), remoteHostObserverProvider.get());
  }

  public static ConnectivityManagerModule_ProvideConnectivityManager$neutron_connectivity_manager_releaseFactory create(
      ConnectivityManagerModule module, Provider<Context> contextProvider,
      Provider<RemoteHostObserver> remoteHostObserverProvider) {
    return new ConnectivityManagerModule_ProvideConnectivityManager$neutron_connectivity_manager_releaseFactory(module, contextProvider, remoteHostObserverProvider);
  }

  public static NeutronConnectivityManager provideConnectivityManager$neutron_connectivity_manager_release(
      ConnectivityManagerModule instance, Context context,
      RemoteHostObserver remoteHostObserver) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers of NeutronConnectivityManager never get null through this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager$neutron_connectivity_manager_release(context, remoteHostObserver));
  }
}
