package com.ralleria.android.neutron.foss.ui.internal;

/**
 * Lets a component fill the injected fields of {@link LicensesActivity}, which the platform constructs.
 */
public interface LicensesActivity_GeneratedInjector {
  void injectLicensesActivity(LicensesActivity licensesActivity);
}
