/*
 * Wraps the BottomNavigationModule method that builds a BottomNavMenuCreator in a Dagger factory,
 * one step after the configurator factory. A NavItemValidator feeds the configurator, and the
 * configurator feeds this menu creator. get resolves the configurator provider, and the static
 * helper calls the module method with it and checks that the result is not null.
 */
package com.sybenia.android.neutron.bottom.navigation.dagger;

import com.sybenia.android.neutron.bottom.navigation.api.BottomNavItemsConfigurator;
import com.sybenia.android.neutron.bottom.navigation.api.BottomNavMenuCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BottomNavigationModule_ProvidesBottomNavMenuCreator$neutron_bottom_navigation_explicitConfigReleaseFactory implements Factory<BottomNavMenuCreator> {
  private final BottomNavigationModule module;

  private final Provider<BottomNavItemsConfigurator> bottomNavItemsConfiguratorProvider;

  public BottomNavigationModule_ProvidesBottomNavMenuCreator$neutron_bottom_navigation_explicitConfigReleaseFactory(
      BottomNavigationModule module,
      Provider<BottomNavItemsConfigurator> bottomNavItemsConfiguratorProvider) {
    this.module = module;
    this.bottomNavItemsConfiguratorProvider = bottomNavItemsConfiguratorProvider;
  }

  @Override
  public BottomNavMenuCreator get() {
    // The module only serves as the receiver of the call, while the configurator is fetched from
    // its provider each time get runs.
    return providesBottomNavMenuCreator$neutron_bottom_navigation_explicitConfigRelease(module, bottomNavItemsConfiguratorProvider.get());
  }

  public static BottomNavigationModule_ProvidesBottomNavMenuCreator$neutron_bottom_navigation_explicitConfigReleaseFactory create(
      BottomNavigationModule module,
      Provider<BottomNavItemsConfigurator> bottomNavItemsConfiguratorProvider) {
    return new BottomNavigationModule_ProvidesBottomNavMenuCreator$neutron_bottom_navigation_explicitConfigReleaseFactory(module, bottomNavItemsConfiguratorProvider);
  }

  public static BottomNavMenuCreator providesBottomNavMenuCreator$neutron_bottom_navigation_explicitConfigRelease(
      BottomNavigationModule instance, BottomNavItemsConfigurator bottomNavItemsConfigurator) {
    // A null return from the module method becomes a NullPointerException here, so a null menu
    // creator is never injected.
    return Preconditions.checkNotNullFromProvides(instance.providesBottomNavMenuCreator$neutron_bottom_navigation_explicitConfigRelease(bottomNavItemsConfigurator));
  }
}
