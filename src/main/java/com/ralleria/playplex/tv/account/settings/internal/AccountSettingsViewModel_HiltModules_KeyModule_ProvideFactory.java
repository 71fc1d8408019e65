/*
 * Wraps KeyModule.provide as a Dagger Factory of String. It needs no providers, so create always
 * returns one shared instance.
 */
package com.ralleria.playplex.tv.account.settings.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null. Since provide returns a fixed literal, the check always
    // passes.
    return Preconditions.checkNotNullFromProvides(AccountSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Creates the single factory the first time create touches this holder, relying on the JVM's
   * class initialisation to do it exactly once across threads.
   */
  private static final class InstanceHolder {
    private static final AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
