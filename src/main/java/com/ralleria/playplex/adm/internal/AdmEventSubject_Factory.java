/*
 * Creates AdmEventSubject instances through its no-argument constructor, served by one stateless
 * factory instance that the holder class initializes on first use.
 */
package com.ralleria.playplex.adm.internal;

import dagger.internal.Factory;

public final class AdmEventSubject_Factory implements Factory<AdmEventSubject> {
  @Override
  public AdmEventSubject get() {
    return newInstance();
  }

  public static AdmEventSubject_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdmEventSubject newInstance() {
    return new AdmEventSubject();
  }

  private static final class InstanceHolder {
    private static final AdmEventSubject_Factory INSTANCE = new AdmEventSubject_Factory();
  }
}
