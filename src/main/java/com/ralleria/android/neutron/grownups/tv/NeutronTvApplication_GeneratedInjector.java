package com.ralleria.android.neutron.grownups.tv;

/**
 * Lets a component fill the injected fields of {@link NeutronTvApplication}, which the platform constructs.
 */
public interface NeutronTvApplication_GeneratedInjector {
  void injectNeutronTvApplication(NeutronTvApplication neutronTvApplication);
}
