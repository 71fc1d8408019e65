/*
 * Supplies FetchLiveTvListUseCaseStub for dependency injection; with no dependencies, get() and
 * newInstance() each construct a fresh stub, and create() returns the single factory held by the
 * lazily initialized InstanceHolder.
 */
package com.ralleria.android.neutron.tv.live;

import dagger.internal.Factory;

public final class FetchLiveTvListUseCaseStub_Factory implements Factory<FetchLiveTvListUseCaseStub> {
  @Override
  public FetchLiveTvListUseCaseStub get() {
    return newInstance();
  }

  public static FetchLiveTvListUseCaseStub_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FetchLiveTvListUseCaseStub newInstance() {
    return new FetchLiveTvListUseCaseStub();
  }

  private static final class InstanceHolder {
    private static final FetchLiveTvListUseCaseStub_Factory INSTANCE = new FetchLiveTvListUseCaseStub_Factory();
  }
}
