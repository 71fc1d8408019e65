/*
 * Supplies PolicyTypeToEdenButtonIdMapper objects to Dagger. The mapper needs no dependencies, so
 * one shared factory, created lazily, builds a new mapper on each get call.
 */
package com.quadafen.playplex.tv.settings.internal.legalpolicy.reporting;

import dagger.internal.Factory;

public final class PolicyTypeToEdenButtonIdMapper_Factory implements Factory<PolicyTypeToEdenButtonIdMapper> {
  @Override
  public PolicyTypeToEdenButtonIdMapper get() {
    return newInstance();
  }

  public static PolicyTypeToEdenButtonIdMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PolicyTypeToEdenButtonIdMapper newInstance() {
    return new PolicyTypeToEdenButtonIdMapper();
  }

  /**
   * This holder initializes on the first create call, so the JVM builds the shared factory once.
   */
  private static final class InstanceHolder {
    private static final PolicyTypeToEdenButtonIdMapper_Factory INSTANCE = new PolicyTypeToEdenButtonIdMapper_Factory();
  }
}
