/*
 * Injects a SideNavHostFragment with its NavigationFlavorConfig resolved at once and its
 * SideNavNavigationController wrapped in a Lazy, so injection never builds the controller.
 */
package com.zalravio.android.neutron.navigation.ui;

import com.zalravio.android.neutron.navigation.NavigationFlavorConfig;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SideNavHostFragment_MembersInjector implements MembersInjector<SideNavHostFragment> {
  private final Provider<NavigationFlavorConfig> navigationFlavorConfigProvider;

  private final Provider<SideNavNavigationController> navigationControllerProvider;

  public SideNavHostFragment_MembersInjector(
      Provider<NavigationFlavorConfig> navigationFlavorConfigProvider,
      Provider<SideNavNavigationController> navigationControllerProvider) {
    this.navigationFlavorConfigProvider = navigationFlavorConfigProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<SideNavHostFragment> create(
      Provider<NavigationFlavorConfig> navigationFlavorConfigProvider,
      Provider<SideNavNavigationController> navigationControllerProvider) {
    return new SideNavHostFragment_MembersInjector(navigationFlavorConfigProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(SideNavHostFragment instance) {
    // The flavor config is resolved during injection, before the fragment can read it.
    injectNavigationFlavorConfig(instance, navigationFlavorConfigProvider.get());
    // DoubleCheck.lazy wraps the provider so the controller is built on the first Lazy.get() and
    // the same object comes back on later calls. Until then, none of the controller's thirteen
    // dependencies are resolved.
    injectNavigationController(instance, DoubleCheck.lazy(navigationControllerProvider));
  }

  public static void injectNavigationFlavorConfig(SideNavHostFragment instance,
      NavigationFlavorConfig navigationFlavorConfig) {
    instance.navigationFlavorConfig = navigationFlavorConfig;
  }

  public static void injectNavigationController(SideNavHostFragment instance,
      Lazy<SideNavNavigationController> navigationController) {
    // The field holds the Lazy, not the controller, so code in the fragment must call get() to
    // reach it.
    instance.navigationController = navigationController;
  }
}
