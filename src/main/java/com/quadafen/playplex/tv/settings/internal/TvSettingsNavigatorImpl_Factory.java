/*
 * Builds TvSettingsNavigatorImpl objects for Dagger around an androidx NavController. The provider
 * is stored as is and asked for a controller only inside get, so each get makes a new navigator
 * wrapping whatever NavController the provider returns at that moment.
 */
package com.quadafen.playplex.tv.settings.internal;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvSettingsNavigatorImpl_Factory implements Factory<TvSettingsNavigatorImpl> {
  private final Provider<NavController> navControllerProvider;

  public TvSettingsNavigatorImpl_Factory(Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public TvSettingsNavigatorImpl get() {
    return newInstance(navControllerProvider.get());
  }

  public static TvSettingsNavigatorImpl_Factory create(
      Provider<NavController> navControllerProvider) {
    return new TvSettingsNavigatorImpl_Factory(navControllerProvider);
  }

  public static TvSettingsNavigatorImpl newInstance(NavController navController) {
    return new TvSettingsNavigatorImpl(navController);
  }
}
