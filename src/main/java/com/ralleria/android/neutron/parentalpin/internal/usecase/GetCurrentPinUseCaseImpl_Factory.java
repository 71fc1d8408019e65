package com.ralleria.android.neutron.parentalpin.internal.usecase;

import dagger.internal.Factory;

public final class GetCurrentPinUseCaseImpl_Factory implements Factory<GetCurrentPinUseCaseImpl> {
  @Override
  public GetCurrentPinUseCaseImpl get() {
    return newInstance();
  }

  public static GetCurrentPinUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCurrentPinUseCaseImpl newInstance() {
    return new GetCurrentPinUseCaseImpl();
  }

  /**
   * The holder class creates the shared factory only when create() first reads INSTANCE, and JVM
   * class initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final GetCurrentPinUseCaseImpl_Factory INSTANCE = new GetCurrentPinUseCaseImpl_Factory();
  }
}
