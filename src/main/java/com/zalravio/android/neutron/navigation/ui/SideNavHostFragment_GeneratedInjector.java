package com.zalravio.android.neutron.navigation.ui;

/**
 * Lets a component fill the injected fields of {@link SideNavHostFragment}, which the platform constructs.
 */
public interface SideNavHostFragment_GeneratedInjector {
  void injectSideNavHostFragment(SideNavHostFragment sideNavHostFragment);
}
