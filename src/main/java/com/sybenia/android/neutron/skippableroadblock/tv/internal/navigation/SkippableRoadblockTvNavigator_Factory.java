/*
 * Supplies SkippableRoadblockTvNavigator for Dagger by resolving a NavController from the stored
 * provider inside get() and passing it to the navigator's constructor through newInstance.
 * create() only wraps the provider.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.internal.navigation;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkippableRoadblockTvNavigator_Factory implements Factory<SkippableRoadblockTvNavigator> {
  private final Provider<NavController> navControllerProvider;

  public SkippableRoadblockTvNavigator_Factory(Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public SkippableRoadblockTvNavigator get() {
    // The NavController is looked up on each call, so a navigator built later gets whatever
    // controller the provider returns at that time.
    return newInstance(navControllerProvider.get());
  }

  public static SkippableRoadblockTvNavigator_Factory create(
      Provider<NavController> navControllerProvider) {
    return new SkippableRoadblockTvNavigator_Factory(navControllerProvider);
  }

  public static SkippableRoadblockTvNavigator newInstance(NavController navController) {
    return new SkippableRoadblockTvNavigator(navController);
  }
}
