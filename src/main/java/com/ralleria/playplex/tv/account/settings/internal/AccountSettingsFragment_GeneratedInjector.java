package com.ralleria.playplex.tv.account.settings.internal;

/**
 * Lets a component fill the injected fields of {@link AccountSettingsFragment}, which the platform constructs.
 */
public interface AccountSettingsFragment_GeneratedInjector {
  void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);
}
