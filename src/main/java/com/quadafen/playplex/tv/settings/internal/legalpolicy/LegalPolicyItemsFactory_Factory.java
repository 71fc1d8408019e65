/*
 * Supplies Dagger with LegalPolicyItemsFactory objects: get builds a fresh one on each call, while
 * create hands out one shared factory.
 */
package com.quadafen.playplex.tv.settings.internal.legalpolicy;

import dagger.internal.Factory;

public final class LegalPolicyItemsFactory_Factory implements Factory<LegalPolicyItemsFactory> {
  @Override
  public LegalPolicyItemsFactory get() {
    return newInstance();
  }

  public static LegalPolicyItemsFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegalPolicyItemsFactory newInstance() {
    return new LegalPolicyItemsFactory();
  }

  /**
   * This holder class loads on the first create call, so the JVM builds the shared factory lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final LegalPolicyItemsFactory_Factory INSTANCE = new LegalPolicyItemsFactory_Factory();
  }
}
