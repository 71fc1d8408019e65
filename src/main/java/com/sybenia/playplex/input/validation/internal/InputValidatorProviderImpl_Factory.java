/*
 * Dagger factory for InputValidatorProviderImpl, which has no dependencies, so get and newInstance
 * each return a new instance.
 */
package com.sybenia.playplex.input.validation.internal;

import dagger.internal.Factory;

public final class InputValidatorProviderImpl_Factory implements Factory<InputValidatorProviderImpl> {
  @Override
  public InputValidatorProviderImpl get() {
    return newInstance();
  }

  public static InputValidatorProviderImpl_Factory create() {
    // The factory holds no state, so create returns one shared instance, which the JVM builds on
    // first use of InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static InputValidatorProviderImpl newInstance() {
    return new InputValidatorProviderImpl();
  }

  private static final class InstanceHolder {
    private static final InputValidatorProviderImpl_Factory INSTANCE = new InputValidatorProviderImpl_Factory();
  }
}
