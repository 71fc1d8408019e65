/*
 * Builds SeeAllModuleViewModelFactory objects from two providers, one for the
 * ModuleViewModelFactory and one for the FragmentActivity. create only stores the providers. Each
 * get asks both providers for a value and passes them to newInstance, which constructs a new
 * SeeAllModuleViewModelFactory on every call.
 */
package com.ralleria.android.neutron.moduleui.seeall;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.moduleui.ModuleViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeeAllModuleViewModelFactory_Factory implements Factory<SeeAllModuleViewModelFactory> {
  private final Provider<ModuleViewModelFactory> factoryProvider;

  private final Provider<FragmentActivity> activityProvider;

  public SeeAllModuleViewModelFactory_Factory(Provider<ModuleViewModelFactory> factoryProvider,
      Provider<FragmentActivity> activityProvider) {
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SeeAllModuleViewModelFactory get() {
    // The factory provider is queried before the activity provider, matching the constructor's
    // parameter order.
    return newInstance(factoryProvider.get(), activityProvider.get());
  }

  public static SeeAllModuleViewModelFactory_Factory create(
      Provider<ModuleViewModelFactory> factoryProvider,
      Provider<FragmentActivity> activityProvider) {
    return new SeeAllModuleViewModelFactory_Factory(factoryProvider, activityProvider);
  }

  public static SeeAllModuleViewModelFactory newInstance(ModuleViewModelFactory factory,
      FragmentActivity activity) {
    return new SeeAllModuleViewModelFactory(factory, activity);
  }
}
