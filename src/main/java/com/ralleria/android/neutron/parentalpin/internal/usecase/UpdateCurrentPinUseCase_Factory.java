package com.ralleria.android.neutron.parentalpin.internal.usecase;

import dagger.internal.Factory;

/**
 * One factory instance can be shared because it holds no dependencies, but each get() still builds
 * a new UpdateCurrentPinUseCase.
 */
public final class UpdateCurrentPinUseCase_Factory implements Factory<UpdateCurrentPinUseCase> {
  @Override
  public UpdateCurrentPinUseCase get() {
    return newInstance();
  }

  public static UpdateCurrentPinUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateCurrentPinUseCase newInstance() {
    return new UpdateCurrentPinUseCase();
  }

  private static final class InstanceHolder {
    private static final UpdateCurrentPinUseCase_Factory INSTANCE = new UpdateCurrentPinUseCase_Factory();
  }
}
