/*
 * Supplies TvSearchNavigatorImpl instances that wrap a NavController. get() fetches the
 * NavController from its provider on each call and builds a new navigator around it. newInstance
 * allows construction without a provider.
 */
package com.quadafen.playplex.tv.ui.search.internal;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvSearchNavigatorImpl_Factory implements Factory<TvSearchNavigatorImpl> {
  private final Provider<NavController> navControllerProvider;

  public TvSearchNavigatorImpl_Factory(Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public TvSearchNavigatorImpl get() {
    return newInstance(navControllerProvider.get());
  }

  public static TvSearchNavigatorImpl_Factory create(Provider<NavController> navControllerProvider) {
    return new TvSearchNavigatorImpl_Factory(navControllerProvider);
  }

  public static TvSearchNavigatorImpl newInstance(NavController navController) {
    return new TvSearchNavigatorImpl(navController);
  }
}
