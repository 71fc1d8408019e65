/*
 * Builds AccountSettingsTextProvider objects from one AppLocalConfig. get resolves the config
 * provider on each call and passes it to newInstance, so every get makes a new text provider,
 * while the config it receives depends on how its own provider is bound.
 */
package com.ralleria.playplex.tv.account.settings.internal;

import com.ralleria.android.neutron.commons.AppLocalConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsTextProvider_Factory implements Factory<AccountSettingsTextProvider> {
  private final Provider<AppLocalConfig> appLocalConfigProvider;

  public AccountSettingsTextProvider_Factory(Provider<AppLocalConfig> appLocalConfigProvider) {
    this.appLocalConfigProvider = appLocalConfigProvider;
  }

  @Override
  public AccountSettingsTextProvider get() {
    return newInstance(appLocalConfigProvider.get());
  }

  public static AccountSettingsTextProvider_Factory create(
      Provider<AppLocalConfig> appLocalConfigProvider) {
    return new AccountSettingsTextProvider_Factory(appLocalConfigProvider);
  }

  /**
   * Wraps an AppLocalConfig the caller already holds, with no provider involved.
   */
  public static AccountSettingsTextProvider newInstance(AppLocalConfig appLocalConfig) {
    return new AccountSettingsTextProvider(appLocalConfig);
  }
}
