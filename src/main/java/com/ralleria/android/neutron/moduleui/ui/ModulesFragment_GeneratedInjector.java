package com.ralleria.android.neutron.moduleui.ui;

/**
 * Lets a component fill the injected fields of {@link ModulesFragment}, which the platform constructs.
 */
public interface ModulesFragment_GeneratedInjector {
  void injectModulesFragment(ModulesFragment modulesFragment);
}
