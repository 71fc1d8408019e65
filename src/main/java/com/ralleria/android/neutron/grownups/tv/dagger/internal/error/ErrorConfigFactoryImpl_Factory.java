/*
 * Dagger factory for ErrorConfigFactoryImpl, which has no dependencies. create() returns one
 * shared factory, while get() and newInstance() build a new object on each call.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.internal.error;

import dagger.internal.Factory;

public final class ErrorConfigFactoryImpl_Factory implements Factory<ErrorConfigFactoryImpl> {
  @Override
  public ErrorConfigFactoryImpl get() {
    return newInstance();
  }

  public static ErrorConfigFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorConfigFactoryImpl newInstance() {
    return new ErrorConfigFactoryImpl();
  }

  /**
   * Lazy holder: the JVM builds INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final ErrorConfigFactoryImpl_Factory INSTANCE = new ErrorConfigFactoryImpl_Factory();
  }
}
