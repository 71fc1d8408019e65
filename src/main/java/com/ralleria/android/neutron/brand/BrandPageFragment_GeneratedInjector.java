package com.ralleria.android.neutron.brand;

/**
 * Lets a component fill the injected fields of {@link BrandPageFragment}, which the platform constructs.
 */
public interface BrandPageFragment_GeneratedInjector {
  void injectBrandPageFragment(BrandPageFragment brandPageFragment);
}
