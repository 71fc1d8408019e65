/*
 * Adapts FragmentModule's provideFragmentManager to a Factory, getting the fragment from its
 * provider at each get() and returning the module's manager for it, uncached.
 */
package com.ralleria.android.neutron.commons.dagger.module;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the fragment's child fragment manager as its @WithFragment FragmentManager.
 */
public final class FragmentModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final FragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProvideFragmentManagerFactory(FragmentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * The fragment is looked up per call and never stored.
   */
  @Override
  public FragmentManager get() {
    return provideFragmentManager(module, fragmentProvider.get());
  }

  public static FragmentModule_ProvideFragmentManagerFactory create(FragmentModule module, Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProvideFragmentManagerFactory(module, fragmentProvider);
  }

  /**
   * Also usable directly with a fragment in hand. A null manager from the module throws a
   * NullPointerException instead of reaching injection sites.
   */
  public static FragmentManager provideFragmentManager(FragmentModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentManager(fragment));
  }
}
