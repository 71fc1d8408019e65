package com.quadafen.playplex.tv.home.internal;

/**
 * Lets a component fill the injected fields of {@link HomeFragment}, which the platform constructs.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
