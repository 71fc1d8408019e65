/*
 * Builds SettingsListReporter objects for Dagger from two providers, one for the
 * TvSettingsSectionNameHolder and one for the NavigationClickedReporter. Neither provider is read
 * until get, which takes one value from each in that order and hands them to newInstance, so every
 * get gives a new reporter.
 */
package com.quadafen.playplex.tv.settings.internal.items;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.quadafen.playplex.tv.reporting.settings.TvSettingsSectionNameHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsListReporter_Factory implements Factory<SettingsListReporter> {
  /**
   * Supplies the TvSettingsSectionNameHolder, which the reporter receives as its first constructor
   * argument. SettingsListViewModel_Factory requests the same type.
   */
  private final Provider<TvSettingsSectionNameHolder> settingsMenuItemSelectionSaverProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public SettingsListReporter_Factory(
      Provider<TvSettingsSectionNameHolder> settingsMenuItemSelectionSaverProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.settingsMenuItemSelectionSaverProvider = settingsMenuItemSelectionSaverProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public SettingsListReporter get() {
    return newInstance(settingsMenuItemSelectionSaverProvider.get(), navigationClickedReporterProvider.get());
  }

  public static SettingsListReporter_Factory create(
      Provider<TvSettingsSectionNameHolder> settingsMenuItemSelectionSaverProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new SettingsListReporter_Factory(settingsMenuItemSelectionSaverProvider, navigationClickedReporterProvider);
  }

  /**
   * Builds the reporter directly and skips the providers. Because get delegates here, both paths
   * build the reporter the same way.
   */
  public static SettingsListReporter newInstance(
      TvSettingsSectionNameHolder settingsMenuItemSelectionSaver,
      NavigationClickedReporter navigationClickedReporter) {
    return new SettingsListReporter(settingsMenuItemSelectionSaver, navigationClickedReporter);
  }
}
