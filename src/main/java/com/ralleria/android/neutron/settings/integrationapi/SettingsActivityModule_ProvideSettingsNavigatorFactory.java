/*
 * Produces a SettingsNavigator for an activity-level graph. It holds a SettingsActivityModule
 * instance plus providers for a SettingsNavigatorFactory and the current Activity. On each get()
 * it resolves both providers and calls the module's instance method provideSettingsNavigator with
 * them.
 */
package com.ralleria.android.neutron.settings.integrationapi;

import android.app.Activity;

import com.ralleria.android.neutron.modulesapi.settings.SettingsNavigator;
import com.ralleria.android.neutron.modulesapi.settings.SettingsNavigatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsActivityModule_ProvideSettingsNavigatorFactory implements Factory<SettingsNavigator> {
  /**
   * The module instance is kept because provideSettingsNavigator is called on it, not statically.
   */
  private final SettingsActivityModule module;

  private final Provider<SettingsNavigatorFactory> navigatorFactoryProvider;

  private final Provider<Activity> activityProvider;

  public SettingsActivityModule_ProvideSettingsNavigatorFactory(SettingsActivityModule module,
      Provider<SettingsNavigatorFactory> navigatorFactoryProvider,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SettingsNavigator get() {
    // The navigator factory is resolved before the activity, and both come fresh from their
    // providers on every call.
    return provideSettingsNavigator(module, navigatorFactoryProvider.get(), activityProvider.get());
  }

  public static SettingsActivityModule_ProvideSettingsNavigatorFactory create(
      SettingsActivityModule module, Provider<SettingsNavigatorFactory> navigatorFactoryProvider,
      Provider<Activity> activityProvider) {
    return new SettingsActivityModule_ProvideSettingsNavigatorFactory(module, navigatorFactoryProvider, activityProvider);
  }

  public static SettingsNavigator provideSettingsNavigator(SettingsActivityModule instance,
      SettingsNavigatorFactory navigatorFactory, Activity activity) {
    // A null navigator from the module raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsNavigator(navigatorFactory, activity));
  }
}
