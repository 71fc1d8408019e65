package com.ralleria.android.neutron.brand.module.seeall;

/**
 * Lets a component fill the injected fields of {@link SeeAllActivity}, which the platform constructs.
 */
public interface SeeAllActivity_GeneratedInjector {
  void injectSeeAllActivity(SeeAllActivity seeAllActivity);
}
