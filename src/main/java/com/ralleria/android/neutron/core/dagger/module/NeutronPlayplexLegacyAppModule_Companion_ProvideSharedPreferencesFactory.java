/*
 * Turns the companion's provideSharedPreferences into a Factory holding only an Application
 * provider. Each get() passes the Application to the companion, which opens the file named after
 * the package name plus "_preferences" in MODE_PRIVATE. Android returns the same SharedPreferences
 * object for the same name within a process, so repeated get() calls share one store.
 */
package com.ralleria.android.neutron.core.dagger.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the application's SharedPreferences through the NeutronPlayplexLegacyAppModule companion.
 */
public final class NeutronPlayplexLegacyAppModule_Companion_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public NeutronPlayplexLegacyAppModule_Companion_ProvideSharedPreferencesFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(applicationProvider.get());
  }

  public static NeutronPlayplexLegacyAppModule_Companion_ProvideSharedPreferencesFactory create(
      Provider<Application> applicationProvider) {
    return new NeutronPlayplexLegacyAppModule_Companion_ProvideSharedPreferencesFactory(applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(Application application) {
    return Preconditions.checkNotNullFromProvides(NeutronPlayplexLegacyAppModule.Companion.provideSharedPreferences(application));
  }
}
