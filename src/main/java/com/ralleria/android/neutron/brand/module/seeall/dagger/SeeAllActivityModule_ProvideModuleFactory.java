/*
 * Creates a ModuleProvider from the hosting FragmentActivity by delegating to
 * SeeAllActivityModule.provideModule. get() resolves the activity on each call, and the static
 * helper rejects a null result.
 */
package com.ralleria.android.neutron.brand.module.seeall.dagger;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.brand.module.ModuleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeeAllActivityModule_ProvideModuleFactory implements Factory<ModuleProvider> {
  private final SeeAllActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public SeeAllActivityModule_ProvideModuleFactory(SeeAllActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ModuleProvider get() {
    // There is no caching: each get() asks the activity provider again and makes a new call to the
    // module.
    return provideModule(module, activityProvider.get());
  }

  public static SeeAllActivityModule_ProvideModuleFactory create(SeeAllActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    return new SeeAllActivityModule_ProvideModuleFactory(module, activityProvider);
  }

  public static ModuleProvider provideModule(SeeAllActivityModule instance,
      FragmentActivity activity) {
    // Throws a NullPointerException if provideModule returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModule(activity));
  }
}
