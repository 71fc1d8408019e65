/*
 * Supplies NeutronConfigReadyProvider for dependency injection; it takes no dependencies, so get()
 * and newInstance() simply construct a new object, and create() returns one factory shared through
 * the lazily loaded InstanceHolder.
 */
package com.ralleria.android.neutron.tv.initialization;

import dagger.internal.Factory;

public final class NeutronConfigReadyProvider_Factory implements Factory<NeutronConfigReadyProvider> {
  @Override
  public NeutronConfigReadyProvider get() {
    return newInstance();
  }

  public static NeutronConfigReadyProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NeutronConfigReadyProvider newInstance() {
    return new NeutronConfigReadyProvider();
  }

  private static final class InstanceHolder {
    private static final NeutronConfigReadyProvider_Factory INSTANCE = new NeutronConfigReadyProvider_Factory();
  }
}
