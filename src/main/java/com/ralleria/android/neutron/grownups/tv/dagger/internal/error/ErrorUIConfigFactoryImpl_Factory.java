/*
 * Dagger factory for ErrorUIConfigFactoryImpl, which has no dependencies. The factory is a single
 * shared instance, but get() and newInstance() build a new object on every call.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.internal.error;

import dagger.internal.Factory;

public final class ErrorUIConfigFactoryImpl_Factory implements Factory<ErrorUIConfigFactoryImpl> {
  @Override
  public ErrorUIConfigFactoryImpl get() {
    return newInstance();
  }

  public static ErrorUIConfigFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorUIConfigFactoryImpl newInstance() {
    return new ErrorUIConfigFactoryImpl();
  }

  /**
   * The JVM creates INSTANCE only when create() first reads it, and only once.
   */
  private static final class InstanceHolder {
    private static final ErrorUIConfigFactoryImpl_Factory INSTANCE = new ErrorUIConfigFactoryImpl_Factory();
  }
}
