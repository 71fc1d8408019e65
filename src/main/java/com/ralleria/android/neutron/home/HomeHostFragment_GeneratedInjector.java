package com.ralleria.android.neutron.home;

/**
 * Lets a component fill the injected fields of {@link HomeHostFragment}, which the platform constructs.
 */
public interface HomeHostFragment_GeneratedInjector {
  void injectHomeHostFragment(HomeHostFragment homeHostFragment);
}
