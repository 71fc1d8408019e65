/*
 * Supplies an ExternalViewModelProvider for ScreenOverlayViewModel, created from the
 * FragmentActivity by TvUiPlayerActivityModule's Companion object. The factory stores only the
 * activity provider and builds a fresh result through the Companion on each get().
 */
package com.ralleria.playplex.tv.player.internal.dagger;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.player.ScreenOverlayViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvUiPlayerActivityModule_Companion_ProvideScreenOverlayViewModelProviderFactory implements Factory<ExternalViewModelProvider<ScreenOverlayViewModel>> {
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public TvUiPlayerActivityModule_Companion_ProvideScreenOverlayViewModelProviderFactory(
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public ExternalViewModelProvider<ScreenOverlayViewModel> get() {
    // Resolving the activity is deferred until this call, so constructing the factory touches no
    // activity.
    return provideScreenOverlayViewModelProvider(fragmentActivityProvider.get());
  }

  public static TvUiPlayerActivityModule_Companion_ProvideScreenOverlayViewModelProviderFactory create(
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new TvUiPlayerActivityModule_Companion_ProvideScreenOverlayViewModelProviderFactory(fragmentActivityProvider);
  }

  public static ExternalViewModelProvider<ScreenOverlayViewModel> provideScreenOverlayViewModelProvider(
      FragmentActivity fragmentActivity) {
    // Accepts an already-resolved activity. A null from the Companion turns into a
    // NullPointerException rather than a null binding.
    return Preconditions.checkNotNullFromProvides(TvUiPlayerActivityModule.Companion.provideScreenOverlayViewModelProvider(fragmentActivity));
  }
}
