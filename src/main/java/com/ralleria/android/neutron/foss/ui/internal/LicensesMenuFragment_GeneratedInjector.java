package com.ralleria.android.neutron.foss.ui.internal;

/**
 * Lets a component fill the injected fields of {@link LicensesMenuFragment}, which the platform constructs.
 */
public interface LicensesMenuFragment_GeneratedInjector {
  void injectLicensesMenuFragment(LicensesMenuFragment licensesMenuFragment);
}
