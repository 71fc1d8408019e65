/*
 * Builds a ProfileAlertSpecFactory for Dagger from Android Resources and the app's local config,
 * resolving both providers on every get() so each call yields a new instance.
 */
package com.sybenia.playplex.tv.profile.internal.alert;

import android.content.res.Resources;

import com.ralleria.android.neutron.commons.AppLocalConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileAlertSpecFactory_Factory implements Factory<ProfileAlertSpecFactory> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  public ProfileAlertSpecFactory_Factory(Provider<Resources> resourcesProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    this.resourcesProvider = resourcesProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
  }

  @Override
  public ProfileAlertSpecFactory get() {
    // Resources comes first and AppLocalConfig second, the order newInstance() and the constructor
    // expect.
    return newInstance(resourcesProvider.get(), appLocalConfigProvider.get());
  }

  public static ProfileAlertSpecFactory_Factory create(Provider<Resources> resourcesProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    return new ProfileAlertSpecFactory_Factory(resourcesProvider, appLocalConfigProvider);
  }

  public static ProfileAlertSpecFactory newInstance(Resources resources,
      AppLocalConfig appLocalConfig) {
    return new ProfileAlertSpecFactory(resources, appLocalConfig);
  }
}
