package com.ralleria.android.neutron.settings.premium.ui.internal.main;

/**
 * Lets a component fill the injected fields of {@link BasePremiumSettingsFragment}.
 */
public interface BasePremiumSettingsFragment_GeneratedInjector {
  void injectBasePremiumSettingsFragment(BasePremiumSettingsFragment basePremiumSettingsFragment);
}
