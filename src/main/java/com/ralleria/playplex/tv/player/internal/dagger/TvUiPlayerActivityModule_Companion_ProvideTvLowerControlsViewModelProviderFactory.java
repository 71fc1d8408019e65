/*
 * Supplies an ExternalViewModelProvider for LowerControlsViewModel, created from the
 * FragmentActivity by TvUiPlayerActivityModule's Companion object. It holds just the activity
 * provider, keeps no instance, and asks the Companion again on every get().
 */
package com.ralleria.playplex.tv.player.internal.dagger;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.playplex.tv.player.internal.mediacontrols.LowerControlsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvUiPlayerActivityModule_Companion_ProvideTvLowerControlsViewModelProviderFactory implements Factory<ExternalViewModelProvider<LowerControlsViewModel>> {
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public TvUiPlayerActivityModule_Companion_ProvideTvLowerControlsViewModelProviderFactory(
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public ExternalViewModelProvider<LowerControlsViewModel> get() {
    // The activity is fetched only when a provider is requested, never when the factory is built.
    return provideTvLowerControlsViewModelProvider(fragmentActivityProvider.get());
  }

  public static TvUiPlayerActivityModule_Companion_ProvideTvLowerControlsViewModelProviderFactory create(
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new TvUiPlayerActivityModule_Companion_ProvideTvLowerControlsViewModelProviderFactory(fragmentActivityProvider);
  }

  public static ExternalViewModelProvider<LowerControlsViewModel> provideTvLowerControlsViewModelProvider(
      FragmentActivity fragmentActivity) {
    // Lets callers with a resolved activity skip the provider. checkNotNullFromProvides throws a
    // NullPointerException if the Companion returns null.
    return Preconditions.checkNotNullFromProvides(TvUiPlayerActivityModule.Companion.provideTvLowerControlsViewModelProvider(fragmentActivity));
  }
}
