/*
 * Supplies TvDetailsFragmentNavigator instances, each bound to a NavController taken from the
 * injected provider.
 */
package com.sybenia.playplex.tv.containerdetail.internal.navigation;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvDetailsFragmentNavigator_Factory implements Factory<TvDetailsFragmentNavigator> {
  private final Provider<NavController> navControllerProvider;

  public TvDetailsFragmentNavigator_Factory(Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  /**
   * The NavController is fetched on each get() call, not when the factory is constructed. Each
   * navigator therefore receives whatever controller the provider returns at the moment it is
   * built.
   */
  @Override
  public TvDetailsFragmentNavigator get() {
    return newInstance(navControllerProvider.get());
  }

  public static TvDetailsFragmentNavigator_Factory create(
      Provider<NavController> navControllerProvider) {
    return new TvDetailsFragmentNavigator_Factory(navControllerProvider);
  }

  public static TvDetailsFragmentNavigator newInstance(NavController navController) {
    return new TvDetailsFragmentNavigator(navController);
  }
}
