/*
 * Creates a ThemeInfoProvider from the hosting FragmentActivity through
 * SeeAllActivityModule.provideThemeInfoProvider. It has the same shape as the ModuleProvider
 * factory: it stores the module and the activity provider, resolves the activity on each get()
 * call and null-checks the result.
 */
package com.ralleria.android.neutron.brand.module.seeall.dagger;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.brand.module.ThemeInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeeAllActivityModule_ProvideThemeInfoProviderFactory implements Factory<ThemeInfoProvider> {
  private final SeeAllActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public SeeAllActivityModule_ProvideThemeInfoProviderFactory(SeeAllActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ThemeInfoProvider get() {
    // Two get() calls resolve the activity twice and call the module twice; any sharing comes from
    // the module or the surrounding binding.
    return provideThemeInfoProvider(module, activityProvider.get());
  }

  public static SeeAllActivityModule_ProvideThemeInfoProviderFactory create(
      SeeAllActivityModule module, Provider<FragmentActivity> activityProvider) {
    return new SeeAllActivityModule_ProvideThemeInfoProviderFactory(module, activityProvider);
  }

  public static ThemeInfoProvider provideThemeInfoProvider(SeeAllActivityModule instance,
      FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideThemeInfoProvider(activity));
  }
}
