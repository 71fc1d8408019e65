/*
 * Supplies NavItemValidatorImpl objects to Dagger from a provider of the app configuration holder.
 * The factory keeps only that provider. get resolves it and hands the holder to newInstance, which
 * calls the constructor, so a caller that already has a holder can skip the factory.
 */
package com.sybenia.android.neutron.bottom.navigation.api;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavItemValidatorImpl_Factory implements Factory<NavItemValidatorImpl> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public NavItemValidatorImpl_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  @Override
  public NavItemValidatorImpl get() {
    // The provider is read on every call, so each validator receives whatever holder the provider
    // returns at that moment.
    return newInstance(appConfigurationHolderProvider.get());
  }

  public static NavItemValidatorImpl_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new NavItemValidatorImpl_Factory(appConfigurationHolderProvider);
  }

  public static NavItemValidatorImpl newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    return new NavItemValidatorImpl(appConfigurationHolder);
  }
}
