/*
 * Supplies an AccountActionCallsReporter by passing an AccountActionCallsReporterFactory, resolved
 * on each get() call, to AuthRoadblockFragmentModule.accountActionCallsReporter. The module
 * decides how the factory is used; this class only wires the provider to that method and rejects a
 * null result.
 */
package com.ralleria.android.neutron.auth.ui.internal;

import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporter;
import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthRoadblockFragmentModule_AccountActionCallsReporterFactory implements Factory<AccountActionCallsReporter> {
  private final AuthRoadblockFragmentModule module;

  /**
   * Resolved lazily, so the reporter factory is not obtained until a reporter is requested.
   */
  private final Provider<AccountActionCallsReporterFactory> accountActionCallsReporterFactoryProvider;

  public AuthRoadblockFragmentModule_AccountActionCallsReporterFactory(
      AuthRoadblockFragmentModule module,
      Provider<AccountActionCallsReporterFactory> accountActionCallsReporterFactoryProvider) {
    this.module = module;
    this.accountActionCallsReporterFactoryProvider = accountActionCallsReporterFactoryProvider;
  }

  @Override
  public AccountActionCallsReporter get() {
    // Each call asks the module again; no reporter is cached here.
    return accountActionCallsReporter(module, accountActionCallsReporterFactoryProvider.get());
  }

  public static AuthRoadblockFragmentModule_AccountActionCallsReporterFactory create(
      AuthRoadblockFragmentModule module,
      Provider<AccountActionCallsReporterFactory> accountActionCallsReporterFactoryProvider) {
    return new AuthRoadblockFragmentModule_AccountActionCallsReporterFactory(module, accountActionCallsReporterFactoryProvider);
  }

  public static AccountActionCallsReporter accountActionCallsReporter(
      AuthRoadblockFragmentModule module,
      AccountActionCallsReporterFactory accountActionCallsReporterFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.accountActionCallsReporter(accountActionCallsReporterFactory));
  }
}
