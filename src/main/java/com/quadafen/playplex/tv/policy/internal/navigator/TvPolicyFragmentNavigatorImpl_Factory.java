/*
 * Builds TvPolicyFragmentNavigatorImpl objects for Dagger from a Fragment, a NavController and a
 * FossNavigator. On each call, get() reads the three providers in that order and hands the values
 * to newInstance. newInstance constructs a new navigator every time and can be used directly when
 * the values are already known.
 */
package com.quadafen.playplex.tv.policy.internal.navigator;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.ralleria.android.neutron.modulesapi.foss.FossNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvPolicyFragmentNavigatorImpl_Factory implements Factory<TvPolicyFragmentNavigatorImpl> {
  private final Provider<Fragment> fragmentProvider;

  /**
   * Despite the name, get() passes on whatever this provider returns, null included, with no check
   * here.
   */
  private final Provider<NavController> optionalNavControllerProvider;

  private final Provider<FossNavigator> fossNavigatorProvider;

  public TvPolicyFragmentNavigatorImpl_Factory(Provider<Fragment> fragmentProvider,
      Provider<NavController> optionalNavControllerProvider,
      Provider<FossNavigator> fossNavigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.optionalNavControllerProvider = optionalNavControllerProvider;
    this.fossNavigatorProvider = fossNavigatorProvider;
  }

  @Override
  public TvPolicyFragmentNavigatorImpl get() {
    return newInstance(fragmentProvider.get(), optionalNavControllerProvider.get(), fossNavigatorProvider.get());
  }

  public static TvPolicyFragmentNavigatorImpl_Factory create(
      Provider<Fragment> fragmentProvider, Provider<NavController> optionalNavControllerProvider,
      Provider<FossNavigator> fossNavigatorProvider) {
    return new TvPolicyFragmentNavigatorImpl_Factory(fragmentProvider, optionalNavControllerProvider, fossNavigatorProvider);
  }

  /**
   * Parameter order mirrors the constructor, and create and get() keep the same order: fragment,
   * then controller, then foss navigator.
   */
  public static TvPolicyFragmentNavigatorImpl newInstance(Fragment fragment,
      NavController optionalNavController, FossNavigator fossNavigator) {
    return new TvPolicyFragmentNavigatorImpl(fragment, optionalNavController, fossNavigator);
  }
}
