package com.ralleria.android.neutron.brand;

/**
 * Lets a component fill the injected fields of {@link HomeBrandFragment}, which the platform constructs.
 */
public interface HomeBrandFragment_GeneratedInjector {
  void injectHomeBrandFragment(HomeBrandFragment homeBrandFragment);
}
