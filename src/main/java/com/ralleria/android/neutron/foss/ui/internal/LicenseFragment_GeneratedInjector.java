package com.ralleria.android.neutron.foss.ui.internal;

/**
 * Lets a component fill the injected fields of {@link LicenseFragment}, which the platform constructs.
 */
public interface LicenseFragment_GeneratedInjector {
  void injectLicenseFragment(LicenseFragment licenseFragment);
}
