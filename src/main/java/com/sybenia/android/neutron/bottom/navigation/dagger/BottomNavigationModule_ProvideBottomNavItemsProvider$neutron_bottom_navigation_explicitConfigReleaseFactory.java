/*
 * Wraps the BottomNavigationModule method that builds a BottomNavItemsConfigurator in a Dagger
 * factory. The factory keeps the module instance and a NavItemValidator provider. get resolves the
 * validator and passes both to the static helper, which calls the module method and rejects a null
 * result.
 */
package com.sybenia.android.neutron.bottom.navigation.dagger;

import com.sybenia.android.neutron.bottom.navigation.api.BottomNavItemsConfigurator;
import com.sybenia.android.neutron.bottom.navigation.api.NavItemValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BottomNavigationModule_ProvideBottomNavItemsProvider$neutron_bottom_navigation_explicitConfigReleaseFactory implements Factory<BottomNavItemsConfigurator> {
  private final BottomNavigationModule module;

  private final Provider<NavItemValidator> navItemValidatorProvider;

  public BottomNavigationModule_ProvideBottomNavItemsProvider$neutron_bottom_navigation_explicitConfigReleaseFactory(
      BottomNavigationModule module, Provider<NavItemValidator> navItemValidatorProvider) {
    this.module = module;
    this.navItemValidatorProvider = navItemValidatorProvider;
  }

  @Override
  public BottomNavItemsConfigurator get() {
    // The validator is fetched from its provider on each get, and the module method runs again
    // every time.
    return provideBottomNavItemsProvider$neutron_bottom_navigation_explicitConfigRelease(module, navItemValidatorProvider.get());
  }

  public static BottomNavigationModule_ProvideBottomNavItemsProvider$neutron_bottom_navigation_explicitConfigReleaseFactory create(
      BottomNavigationModule module, Provider<NavItemValidator> navItemValidatorProvider) {
    return new BottomNavigationModule_ProvideBottomNavItemsProvider$neutron_bottom_navigation_explicitConfigReleaseFactory(module, navItemValidatorProvider);
  }

  public static BottomNavItemsConfigurator provideBottomNavItemsProvider$neutron_bottom_navigation_explicitConfigRelease(
      BottomNavigationModule instance, NavItemValidator navItemValidator) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null configurator is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideBottomNavItemsProvider$neutron_bottom_navigation_explicitConfigRelease(navItemValidator));
  }
}
