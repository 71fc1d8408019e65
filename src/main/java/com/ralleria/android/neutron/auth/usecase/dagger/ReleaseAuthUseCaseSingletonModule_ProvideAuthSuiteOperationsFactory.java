/*
 * Dagger factory that gets an AuthSuite from its provider and returns that suite's operations
 * object through the module's provider method.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.auth.api.AuthSuite;
import com.ralleria.android.auth.api.AuthSuiteOperations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the AuthSuiteOperations binding: the account operations of the AuthSuite its provider
 * gives, read again on each call.
 */
public final class ReleaseAuthUseCaseSingletonModule_ProvideAuthSuiteOperationsFactory implements Factory<AuthSuiteOperations> {
  /**
   * The provider itself is kept, not a value taken from it, so the AuthSuite is looked up again on
   * every get.
   */
  private final Provider<AuthSuite> authSuiteProvider;

  public ReleaseAuthUseCaseSingletonModule_ProvideAuthSuiteOperationsFactory(Provider<AuthSuite> authSuiteProvider) {
    this.authSuiteProvider = authSuiteProvider;
  }

  @Override
  public AuthSuiteOperations get() {
    // Nothing is cached here, so each get reads the operations of whatever AuthSuite the provider
    // returns at that moment.
    return provideAuthSuiteOperations(authSuiteProvider.get());
  }

  public static ReleaseAuthUseCaseSingletonModule_ProvideAuthSuiteOperationsFactory create(Provider<AuthSuite> authSuiteProvider) {
    return new ReleaseAuthUseCaseSingletonModule_ProvideAuthSuiteOperationsFactory(authSuiteProvider);
  }

  public static AuthSuiteOperations provideAuthSuiteOperations(AuthSuite authSuite) {
    // Throws if the module method returns null, because the binding promises a non-null value.
    return Preconditions.checkNotNullFromProvides(ReleaseAuthUseCaseSingletonModule.INSTANCE.provideAuthSuiteOperations(authSuite));
  }
}
