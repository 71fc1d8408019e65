/*
 * Constructs SubscriptionAlertSpecFactory from Android resources, the app's local config and a
 * holder of the app configuration. get reads each of the three providers once per call, in the
 * constructor's argument order. It then passes the values to newInstance, which calls the
 * constructor, so each get returns a new spec factory.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.alert;

import android.content.res.Resources;

import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionAlertSpecFactory_Factory implements Factory<SubscriptionAlertSpecFactory> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  /**
   * The holder itself is injected rather than an AppConfiguration value, so no configuration is
   * read while this factory builds the spec factory.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public SubscriptionAlertSpecFactory_Factory(Provider<Resources> resourcesProvider,
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.resourcesProvider = resourcesProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  @Override
  public SubscriptionAlertSpecFactory get() {
    // Provider values are taken at the moment of the call, so each spec factory sees the resources
    // and config the providers return then.
    return newInstance(resourcesProvider.get(), appLocalConfigProvider.get(), appConfigurationHolderProvider.get());
  }

  public static SubscriptionAlertSpecFactory_Factory create(
      Provider<Resources> resourcesProvider, Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new SubscriptionAlertSpecFactory_Factory(resourcesProvider, appLocalConfigProvider, appConfigurationHolderProvider);
  }

  /**
   * Direct path used by get, and also usable when all three values are already in hand.
   */
  public static SubscriptionAlertSpecFactory newInstance(Resources resources,
      AppLocalConfig appLocalConfig, ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    return new SubscriptionAlertSpecFactory(resources, appLocalConfig, appConfigurationHolder);
  }
}
