/*
 * Dagger factory that supplies an ExternalViewModelProvider of TvProfileGridViewModel from an
 * activity. get pulls the current FragmentActivity from its provider and hands it to the module's
 * providesProfileGridViewModel. The static helper passes the result through
 * checkNotNullFromProvides, which throws rather than returning null.
 */
package com.sybenia.playplex.tv.profile.grid.integrationapi;

import androidx.fragment.app.FragmentActivity;

import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridViewModel;
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TvProfileGridActivityModule_ProvidesProfileGridViewModelFactory implements Factory<ExternalViewModelProvider<TvProfileGridViewModel>> {
  private final TvProfileGridActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  public TvProfileGridActivityModule_ProvidesProfileGridViewModelFactory(
      TvProfileGridActivityModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ExternalViewModelProvider<TvProfileGridViewModel> get() {
    // The activity is fetched from its provider on each call, and the result is not cached here.
    return providesProfileGridViewModel(module, activityProvider.get());
  }

  public static TvProfileGridActivityModule_ProvidesProfileGridViewModelFactory create(
      TvProfileGridActivityModule module, Provider<FragmentActivity> activityProvider) {
    // Unlike the no-argument factories, each call builds a new factory around the given module and
    // provider.
    return new TvProfileGridActivityModule_ProvidesProfileGridViewModelFactory(module, activityProvider);
  }

  public static ExternalViewModelProvider<TvProfileGridViewModel> providesProfileGridViewModel(
      TvProfileGridActivityModule instance, FragmentActivity activity) {
    // This static form lets callers with an activity in hand skip the provider.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileGridViewModel(activity));
  }
}
