/*
 * Creates HomeNavigatorImpl around a NavController. get() asks the provider for the NavController
 * at call time and newInstance wraps it, so each navigator is built on whichever controller the
 * provider returns then. create keeps the provider unresolved, so the factory can exist before any
 * NavController is available.
 */
package com.quadafen.playplex.tv.home.internal;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNavigatorImpl_Factory implements Factory<HomeNavigatorImpl> {
  private final Provider<NavController> navControllerProvider;

  public HomeNavigatorImpl_Factory(Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public HomeNavigatorImpl get() {
    // A new navigator is built on each call. Two calls may wrap different controllers if the
    // provider's result changes between them.
    return newInstance(navControllerProvider.get());
  }

  public static HomeNavigatorImpl_Factory create(Provider<NavController> navControllerProvider) {
    return new HomeNavigatorImpl_Factory(navControllerProvider);
  }

  public static HomeNavigatorImpl newInstance(NavController navController) {
    return new HomeNavigatorImpl(navController);
  }
}
