package com.ralleria.android.neutron.commons.dagger.module;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the application's Resources through the SingletonModule companion. The call is static,
 * so no module instance is held.
 */
public final class SingletonModule_Companion_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public SingletonModule_Companion_ProvideResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(contextProvider.get());
  }

  public static SingletonModule_Companion_ProvideResourcesFactory create(
      Provider<Context> contextProvider) {
    return new SingletonModule_Companion_ProvideResourcesFactory(contextProvider);
  }

  public static Resources provideResources(Context context) {
    return Preconditions.checkNotNullFromProvides(SingletonModule.Companion.provideResources(context));
  }
}
