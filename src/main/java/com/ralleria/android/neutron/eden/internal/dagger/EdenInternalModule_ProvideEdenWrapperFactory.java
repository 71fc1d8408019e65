/*
 * Adapts the module's provides method to the Factory interface: get() pulls a fresh
 * EdenWrapper.Factory from its provider on each call and hands it to the module, and the static
 * provideEdenWrapper lets callers do the same without an instance.
 */
package com.ralleria.android.neutron.eden.internal.dagger;

import com.ralleria.android.neutron.eden.internal.wrapper.EdenWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the one EdenWrapper through the module from the injected factory; the component keeps
 * the result as a singleton.
 */
public final class EdenInternalModule_ProvideEdenWrapperFactory implements Factory<EdenWrapper> {
  private final EdenInternalModule module;

  private final Provider<EdenWrapper.Factory> factoryProvider;

  public EdenInternalModule_ProvideEdenWrapperFactory(EdenInternalModule module,
      Provider<EdenWrapper.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public EdenWrapper get() {
    return provideEdenWrapper(module, factoryProvider.get());
  }

  public static EdenInternalModule_ProvideEdenWrapperFactory create(EdenInternalModule module,
      Provider<EdenWrapper.Factory> factoryProvider) {
    return new EdenInternalModule_ProvideEdenWrapperFactory(module, factoryProvider);
  }

  public static EdenWrapper provideEdenWrapper(EdenInternalModule instance,
      EdenWrapper.Factory factory) {
    // Throws if the module's method returns null, so a null wrapper never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideEdenWrapper(factory));
  }
}
