/*
 * Dagger factory that constructs CastConnectInitializer from a CastConnectManager and an Android
 * Context, both pulled from providers on each get.
 */
package com.quadafen.playplex.tv.cast.connect.internal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastConnectInitializer_Factory implements Factory<CastConnectInitializer> {
  private final Provider<CastConnectManager> castConnectManagerProvider;

  private final Provider<Context> contextProvider;

  public CastConnectInitializer_Factory(Provider<CastConnectManager> castConnectManagerProvider,
      Provider<Context> contextProvider) {
    this.castConnectManagerProvider = castConnectManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CastConnectInitializer get() {
    // The manager is resolved before the context, matching the constructor's parameter order. A
    // new initializer is created on every call.
    return newInstance(castConnectManagerProvider.get(), contextProvider.get());
  }

  public static CastConnectInitializer_Factory create(
      Provider<CastConnectManager> castConnectManagerProvider,
      Provider<Context> contextProvider) {
    return new CastConnectInitializer_Factory(castConnectManagerProvider, contextProvider);
  }

  /**
   * Direct construction path used when a component already holds both dependencies.
   */
  public static CastConnectInitializer newInstance(CastConnectManager castConnectManager,
      Context context) {
    return new CastConnectInitializer(castConnectManager, context);
  }
}
