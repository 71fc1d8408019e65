/*
 * Supplies SideNavBarViewModel instances through Dagger's Factory contract. The factory holds five
 * providers: the screens validator, the navigation flavor config, the side-nav reporter, the
 * content-context updater and the current-screen provider. Each get() resolves all five and passes
 * them positionally to newInstance, which always builds a fresh view model. The
 * SideNavBarScreensValidator argument can itself come from SideNavBarScreensValidator_Factory,
 * which chains the two factories. create and the public constructor are interchangeable ways to
 * build this factory.
 */
package com.zalravio.android.neutron.navigation;

import com.zalravio.android.neutron.navigation.reporting.SideNavReporter;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SideNavBarViewModel_Factory implements Factory<SideNavBarViewModel> {
  private final Provider<SideNavBarScreensValidator> screensValidatorProvider;

  private final Provider<NavigationFlavorConfig> navigationFlavorConfigProvider;

  private final Provider<SideNavReporter> reporterProvider;

  private final Provider<AppContentContextUpdater> appContentContextUpdaterProvider;

  /**
   * The injected CurrentNavBarScreenProvider is itself obtained through a javax Provider, so it is
   * resolved once for each get() call like the other four.
   */
  private final Provider<CurrentNavBarScreenProvider> currentNavBarScreenProvider;

  public SideNavBarViewModel_Factory(Provider<SideNavBarScreensValidator> screensValidatorProvider,
      Provider<NavigationFlavorConfig> navigationFlavorConfigProvider,
      Provider<SideNavReporter> reporterProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<CurrentNavBarScreenProvider> currentNavBarScreenProvider) {
    this.screensValidatorProvider = screensValidatorProvider;
    this.navigationFlavorConfigProvider = navigationFlavorConfigProvider;
    this.reporterProvider = reporterProvider;
    this.appContentContextUpdaterProvider = appContentContextUpdaterProvider;
    this.currentNavBarScreenProvider = currentNavBarScreenProvider;
  }

  @Override
  public SideNavBarViewModel get() {
    // All five dependencies are resolved on every call in declaration order, so get() produces a
    // new view model with freshly provided collaborators each time.
    return newInstance(screensValidatorProvider.get(), navigationFlavorConfigProvider.get(), reporterProvider.get(), appContentContextUpdaterProvider.get(), currentNavBarScreenProvider.get());
  }

  public static SideNavBarViewModel_Factory create(
      Provider<SideNavBarScreensValidator> screensValidatorProvider,
      Provider<NavigationFlavorConfig> navigationFlavorConfigProvider,
      Provider<SideNavReporter> reporterProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<CurrentNavBarScreenProvider> currentNavBarScreenProvider) {
    // The static entry point for wiring code; it adds no behaviour beyond calling the constructor.
    return new SideNavBarViewModel_Factory(screensValidatorProvider, navigationFlavorConfigProvider, reporterProvider, appContentContextUpdaterProvider, currentNavBarScreenProvider);
  }

  public static SideNavBarViewModel newInstance(SideNavBarScreensValidator screensValidator,
      NavigationFlavorConfig navigationFlavorConfig, SideNavReporter reporter,
      AppContentContextUpdater appContentContextUpdater,
      CurrentNavBarScreenProvider currentNavBarScreenProvider) {
    // Parameter order mirrors the SideNavBarViewModel constructor; changing that constructor
    // requires matching changes here, in get() and in create.
    return new SideNavBarViewModel(screensValidator, navigationFlavorConfig, reporter, appContentContextUpdater, currentNavBarScreenProvider);
  }
}
