/*
 * Wraps FragmentModule's provideNavController as a Factory. get() fetches the fragment from its
 * provider and returns the controller the module gives for it, with no caching between calls.
 */
package com.ralleria.android.neutron.commons.dagger.module;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the NavController of the graph hosting the fragment; throws when none hosts it.
 */
public final class FragmentModule_ProvideNavControllerFactory implements Factory<NavController> {
  private final FragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProvideNavControllerFactory(FragmentModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * The fragment passed on is whichever one the provider gives at request time.
   */
  @Override
  public NavController get() {
    return provideNavController(module, fragmentProvider.get());
  }

  public static FragmentModule_ProvideNavControllerFactory create(FragmentModule module, Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProvideNavControllerFactory(module, fragmentProvider);
  }

  /**
   * Static path shared with get(). If the module returns null, checkNotNullFromProvides throws a
   * NullPointerException rather than yielding a null controller.
   */
  public static NavController provideNavController(FragmentModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavController(fragment));
  }
}
