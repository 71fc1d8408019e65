/*
 * Creates AdmAvailabilityChecker instances through its no-argument constructor, and the factory
 * itself is one stateless instance that a holder class initializes on first use.
 */
package com.ralleria.playplex.adm.internal;

import dagger.internal.Factory;

public final class AdmAvailabilityChecker_Factory implements Factory<AdmAvailabilityChecker> {
  @Override
  public AdmAvailabilityChecker get() {
    // Every call constructs a new checker.
    return newInstance();
  }

  public static AdmAvailabilityChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdmAvailabilityChecker newInstance() {
    return new AdmAvailabilityChecker();
  }

  private static final class InstanceHolder {
    private static final AdmAvailabilityChecker_Factory INSTANCE = new AdmAvailabilityChecker_Factory();
  }
}
