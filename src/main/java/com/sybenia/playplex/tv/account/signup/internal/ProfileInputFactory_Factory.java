/*
 * Supplies ProfileInputFactory objects, which need no dependencies. One shared factory object
 * serves every caller of create(), while each get() still builds a new ProfileInputFactory.
 */
package com.sybenia.playplex.tv.account.signup.internal;

import dagger.internal.Factory;

public final class ProfileInputFactory_Factory implements Factory<ProfileInputFactory> {
  @Override
  public ProfileInputFactory get() {
    return newInstance();
  }

  public static ProfileInputFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileInputFactory newInstance() {
    return new ProfileInputFactory();
  }

  /**
   * The holder is loaded the first time create() touches INSTANCE, so the shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ProfileInputFactory_Factory INSTANCE = new ProfileInputFactory_Factory();
  }
}
