/*
 * Builds PolicyTypeToNavIdMapper instances for Dagger from a single AppLocalConfig dependency. The
 * provider is stored at construction and resolved on each get call, which passes the result
 * through newInstance to the mapper's constructor.
 */
package com.quadafen.playplex.tv.settings.internal.legalpolicy.reporting;

import com.ralleria.android.neutron.commons.AppLocalConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyTypeToNavIdMapper_Factory implements Factory<PolicyTypeToNavIdMapper> {
  private final Provider<AppLocalConfig> appLocalConfigProvider;

  public PolicyTypeToNavIdMapper_Factory(Provider<AppLocalConfig> appLocalConfigProvider) {
    this.appLocalConfigProvider = appLocalConfigProvider;
  }

  @Override
  public PolicyTypeToNavIdMapper get() {
    return newInstance(appLocalConfigProvider.get());
  }

  /**
   * Unlike the dependency-free factories here, this returns a new factory on each call, because it
   * must hold the given provider.
   */
  public static PolicyTypeToNavIdMapper_Factory create(
      Provider<AppLocalConfig> appLocalConfigProvider) {
    return new PolicyTypeToNavIdMapper_Factory(appLocalConfigProvider);
  }

  public static PolicyTypeToNavIdMapper newInstance(AppLocalConfig appLocalConfig) {
    return new PolicyTypeToNavIdMapper(appLocalConfig);
  }
}
