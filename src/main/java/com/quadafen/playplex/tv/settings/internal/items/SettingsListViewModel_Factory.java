/*
 * Builds SettingsListViewModel objects for Dagger from five providers: the items factory, a
 * CurrentTimeProvider, the list reporter, the TvSettingsSectionNameHolder and a NavIdParamUpdater.
 * The providers are only stored at construction. Each get asks every one of them for a value, in
 * constructor order, and passes the results to newInstance. The holder type is also a dependency
 * of SettingsListReporter, so whether the view model and its reporter see one holder depends on
 * how that binding is scoped.
 */
package com.quadafen.playplex.tv.settings.internal.items;

import com.sybenia.shared.datetime.CurrentTimeProvider;
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.quadafen.playplex.tv.reporting.settings.TvSettingsSectionNameHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsListViewModel_Factory implements Factory<SettingsListViewModel> {
  private final Provider<SettingsItemsFactory> settingsItemsFactoryProvider;

  /**
   * A Provider named timeProvider that yields a CurrentTimeProvider. The view model receives the
   * CurrentTimeProvider itself, not this Provider wrapper.
   */
  private final Provider<CurrentTimeProvider> timeProvider;

  private final Provider<SettingsListReporter> settingsListReporterProvider;

  private final Provider<TvSettingsSectionNameHolder> settingsMenuItemSelectionSaverProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  public SettingsListViewModel_Factory(
      Provider<SettingsItemsFactory> settingsItemsFactoryProvider,
      Provider<CurrentTimeProvider> timeProvider,
      Provider<SettingsListReporter> settingsListReporterProvider,
      Provider<TvSettingsSectionNameHolder> settingsMenuItemSelectionSaverProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider) {
    this.settingsItemsFactoryProvider = settingsItemsFactoryProvider;
    this.timeProvider = timeProvider;
    this.settingsListReporterProvider = settingsListReporterProvider;
    this.settingsMenuItemSelectionSaverProvider = settingsMenuItemSelectionSaverProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
  }

  /**
   * Each call resolves all five dependencies afresh, and Java evaluates every argument before
   * newInstance runs. So if any provider throws, no view model is created.
   */
  @Override
  public SettingsListViewModel get() {
    return newInstance(settingsItemsFactoryProvider.get(), timeProvider.get(), settingsListReporterProvider.get(), settingsMenuItemSelectionSaverProvider.get(), navIdParamUpdaterProvider.get());
  }

  public static SettingsListViewModel_Factory create(
      Provider<SettingsItemsFactory> settingsItemsFactoryProvider,
      Provider<CurrentTimeProvider> timeProvider,
      Provider<SettingsListReporter> settingsListReporterProvider,
      Provider<TvSettingsSectionNameHolder> settingsMenuItemSelectionSaverProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider) {
    return new SettingsListViewModel_Factory(settingsItemsFactoryProvider, timeProvider, settingsListReporterProvider, settingsMenuItemSelectionSaverProvider, navIdParamUpdaterProvider);
  }

  /**
   * Constructs the view model from values already in hand, skipping the providers. Nothing is
   * null-checked on the way.
   */
  public static SettingsListViewModel newInstance(SettingsItemsFactory settingsItemsFactory,
      CurrentTimeProvider timeProvider, SettingsListReporter settingsListReporter,
      TvSettingsSectionNameHolder settingsMenuItemSelectionSaver,
      NavIdParamUpdater navIdParamUpdater) {
    return new SettingsListViewModel(settingsItemsFactory, timeProvider, settingsListReporter, settingsMenuItemSelectionSaver, navIdParamUpdater);
  }
}
