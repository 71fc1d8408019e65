package com.ralleria.android.neutron.settings.premium.ui.internal.main;

/**
 * Lets a component fill the injected fields of {@link PremiumSettingsFragment}, which the platform constructs.
 */
public interface PremiumSettingsFragment_GeneratedInjector {
  void injectPremiumSettingsFragment(PremiumSettingsFragment premiumSettingsFragment);
}
