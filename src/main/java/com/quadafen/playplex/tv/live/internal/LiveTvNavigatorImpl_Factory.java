/*
 * Supplies LiveTvNavigatorImpl instances for Dagger by reading a NavController from the stored
 * Provider on each get() and passing it to the constructor through newInstance. create and
 * newInstance are static entry points for building the factory or the navigator directly.
 */
package com.quadafen.playplex.tv.live.internal;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveTvNavigatorImpl_Factory implements Factory<LiveTvNavigatorImpl> {
  private final Provider<NavController> navControllerProvider;

  public LiveTvNavigatorImpl_Factory(Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public LiveTvNavigatorImpl get() {
    return newInstance(navControllerProvider.get());
  }

  public static LiveTvNavigatorImpl_Factory create(Provider<NavController> navControllerProvider) {
    return new LiveTvNavigatorImpl_Factory(navControllerProvider);
  }

  public static LiveTvNavigatorImpl newInstance(NavController navController) {
    return new LiveTvNavigatorImpl(navController);
  }
}
