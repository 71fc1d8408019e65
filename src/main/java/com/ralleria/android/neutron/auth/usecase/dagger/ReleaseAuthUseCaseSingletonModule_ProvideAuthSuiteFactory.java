package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.auth.api.AuthSuite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the AuthSuite binding. It has no dependencies, so one shared factory instance serves
 * every caller; the component keeps the single AuthSuite.
 */
public final class ReleaseAuthUseCaseSingletonModule_ProvideAuthSuiteFactory implements Factory<AuthSuite> {
  @Override
  public AuthSuite get() {
    return provideAuthSuite();
  }

  public static ReleaseAuthUseCaseSingletonModule_ProvideAuthSuiteFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthSuite provideAuthSuite() {
    return Preconditions.checkNotNullFromProvides(ReleaseAuthUseCaseSingletonModule.INSTANCE.provideAuthSuite());
  }

  private static final class InstanceHolder {
    private static final ReleaseAuthUseCaseSingletonModule_ProvideAuthSuiteFactory INSTANCE = new ReleaseAuthUseCaseSingletonModule_ProvideAuthSuiteFactory();
  }
}
