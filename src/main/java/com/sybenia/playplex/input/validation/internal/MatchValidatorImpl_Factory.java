/*
 * Dagger factory for MatchValidatorImpl, which takes no constructor arguments; get delegates to
 * newInstance and returns a new validator each time.
 */
package com.sybenia.playplex.input.validation.internal;

import dagger.internal.Factory;

public final class MatchValidatorImpl_Factory implements Factory<MatchValidatorImpl> {
  @Override
  public MatchValidatorImpl get() {
    return newInstance();
  }

  public static MatchValidatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MatchValidatorImpl newInstance() {
    return new MatchValidatorImpl();
  }

  /**
   * Delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MatchValidatorImpl_Factory INSTANCE = new MatchValidatorImpl_Factory();
  }
}
