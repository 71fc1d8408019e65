/*
 * Supplies an AccountActionCallsReporter to Dagger. On each get() it pulls an
 * AccountActionCallsReporterFactory from its provider and hands it to
 * SettingsGrownupsModule.Companion.accountActionCallsReporter. The static method lets callers that
 * already hold a factory skip the provider step.
 */
package com.ralleria.android.neutron.settings.grownups.integrationapi;

import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporter;
import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsGrownupsModule_Companion_AccountActionCallsReporterFactory implements Factory<AccountActionCallsReporter> {
  /**
   * This provider is read anew on every get(), so whatever scope the graph gives the factory
   * decides whether callers share one.
   */
  private final Provider<AccountActionCallsReporterFactory> accountActionCallsReporterFactoryProvider;

  public SettingsGrownupsModule_Companion_AccountActionCallsReporterFactory(
      Provider<AccountActionCallsReporterFactory> accountActionCallsReporterFactoryProvider) {
    this.accountActionCallsReporterFactoryProvider = accountActionCallsReporterFactoryProvider;
  }

  @Override
  public AccountActionCallsReporter get() {
    return accountActionCallsReporter(accountActionCallsReporterFactoryProvider.get());
  }

  public static SettingsGrownupsModule_Companion_AccountActionCallsReporterFactory create(
      Provider<AccountActionCallsReporterFactory> accountActionCallsReporterFactoryProvider) {
    return new SettingsGrownupsModule_Companion_AccountActionCallsReporterFactory(accountActionCallsReporterFactoryProvider);
  }

  public static AccountActionCallsReporter accountActionCallsReporter(
      AccountActionCallsReporterFactory accountActionCallsReporterFactory) {
    // A null from the module method raises a NullPointerException here, so a null reporter never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(SettingsGrownupsModule.Companion.accountActionCallsReporter(accountActionCallsReporterFactory));
  }
}
