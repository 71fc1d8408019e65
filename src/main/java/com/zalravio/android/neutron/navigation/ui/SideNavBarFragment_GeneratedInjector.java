package com.zalravio.android.neutron.navigation.ui;

/**
 * Lets a component fill the injected fields of {@link SideNavBarFragment}, which the platform constructs.
 */
public interface SideNavBarFragment_GeneratedInjector {
  void injectSideNavBarFragment(SideNavBarFragment sideNavBarFragment);
}
