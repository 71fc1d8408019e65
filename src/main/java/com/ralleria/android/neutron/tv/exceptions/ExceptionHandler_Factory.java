/*
 * Supplies ExceptionHandler instances for dependency injection: get() and newInstance() both build
 * a fresh no-argument ExceptionHandler, while create() hands out one shared factory object.
 */
package com.ralleria.android.neutron.tv.exceptions;

import dagger.internal.Factory;

public final class ExceptionHandler_Factory implements Factory<ExceptionHandler> {
  @Override
  public ExceptionHandler get() {
    return newInstance();
  }

  public static ExceptionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExceptionHandler newInstance() {
    return new ExceptionHandler();
  }

  private static final class InstanceHolder {
    private static final ExceptionHandler_Factory INSTANCE = new ExceptionHandler_Factory();
  }
}
