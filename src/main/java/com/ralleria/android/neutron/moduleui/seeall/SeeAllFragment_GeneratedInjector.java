package com.ralleria.android.neutron.moduleui.seeall;

/**
 * Lets a component fill the injected fields of {@link SeeAllFragment}, which the platform constructs.
 */
public interface SeeAllFragment_GeneratedInjector {
  void injectSeeAllFragment(SeeAllFragment seeAllFragment);
}
