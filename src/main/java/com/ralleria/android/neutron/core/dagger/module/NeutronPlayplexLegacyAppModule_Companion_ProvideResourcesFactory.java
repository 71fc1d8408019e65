/*
 * Turns the companion's provideResources into a Factory that keeps only an Application provider,
 * since the method lives on the companion and needs no module instance. Each get() asks for the
 * Application and the static helper returns its resources, with checkNotNullFromProvides throwing
 * on a null.
 */
package com.ralleria.android.neutron.core.dagger.module;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the application's Resources through the NeutronPlayplexLegacyAppModule companion.
 */
public final class NeutronPlayplexLegacyAppModule_Companion_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Application> applicationProvider;

  public NeutronPlayplexLegacyAppModule_Companion_ProvideResourcesFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return provideResources(applicationProvider.get());
  }

  public static NeutronPlayplexLegacyAppModule_Companion_ProvideResourcesFactory create(
      Provider<Application> applicationProvider) {
    return new NeutronPlayplexLegacyAppModule_Companion_ProvideResourcesFactory(applicationProvider);
  }

  public static Resources provideResources(Application application) {
    return Preconditions.checkNotNullFromProvides(NeutronPlayplexLegacyAppModule.Companion.provideResources(application));
  }
}
