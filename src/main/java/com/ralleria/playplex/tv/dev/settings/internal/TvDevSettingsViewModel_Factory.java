/*
 * Builds TvDevSettingsViewModel from six dependencies: the debug dev settings implementation, app
 * info, hardware config, feature flag debug data, flavor config and resources. get calls each
 * provider in constructor order on every call, so each call returns a new view model built from
 * whatever the providers hand back then.
 */
package com.ralleria.playplex.tv.dev.settings.internal;

import android.content.res.Resources;

import com.sybenia.shared.android.device.HardwareConfig;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagsDebugDataProvider;
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvDevSettingsViewModel_Factory implements Factory<TvDevSettingsViewModel> {
  /**
   * This is typed to the concrete DebugTvDevSettingsImpl class, so the view model is always built
   * with that implementation.
   */
  private final Provider<DebugTvDevSettingsImpl> devSettingsProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<HardwareConfig> hardwareConfigProvider;

  private final Provider<FeatureFlagsDebugDataProvider> featureFlagsDataProvider;

  private final Provider<FlavorConfig> flavorConfigProvider;

  private final Provider<Resources> resourcesProvider;

  public TvDevSettingsViewModel_Factory(Provider<DebugTvDevSettingsImpl> devSettingsProvider,
      Provider<AppInfo> appInfoProvider, Provider<HardwareConfig> hardwareConfigProvider,
      Provider<FeatureFlagsDebugDataProvider> featureFlagsDataProvider,
      Provider<FlavorConfig> flavorConfigProvider, Provider<Resources> resourcesProvider) {
    this.devSettingsProvider = devSettingsProvider;
    this.appInfoProvider = appInfoProvider;
    this.hardwareConfigProvider = hardwareConfigProvider;
    this.featureFlagsDataProvider = featureFlagsDataProvider;
    this.flavorConfigProvider = flavorConfigProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TvDevSettingsViewModel get() {
    // All six providers are called on every get, whether or not the view model later uses each
    // dependency.
    return newInstance(devSettingsProvider.get(), appInfoProvider.get(), hardwareConfigProvider.get(), featureFlagsDataProvider.get(), flavorConfigProvider.get(), resourcesProvider.get());
  }

  public static TvDevSettingsViewModel_Factory create(
      Provider<DebugTvDevSettingsImpl> devSettingsProvider, Provider<AppInfo> appInfoProvider,
      Provider<HardwareConfig> hardwareConfigProvider,
      Provider<FeatureFlagsDebugDataProvider> featureFlagsDataProvider,
      Provider<FlavorConfig> flavorConfigProvider, Provider<Resources> resourcesProvider) {
    return new TvDevSettingsViewModel_Factory(devSettingsProvider, appInfoProvider, hardwareConfigProvider, featureFlagsDataProvider, flavorConfigProvider, resourcesProvider);
  }

  /**
   * The parameter order follows the TvDevSettingsViewModel constructor; all six types differ, so a
   * mismatch fails to compile instead of silently swapping values.
   */
  public static TvDevSettingsViewModel newInstance(DebugTvDevSettingsImpl devSettings,
      AppInfo appInfo, HardwareConfig hardwareConfig,
      FeatureFlagsDebugDataProvider featureFlagsDataProvider, FlavorConfig flavorConfig,
      Resources resources) {
    return new TvDevSettingsViewModel(devSettings, appInfo, hardwareConfig, featureFlagsDataProvider, flavorConfig, resources);
  }
}
