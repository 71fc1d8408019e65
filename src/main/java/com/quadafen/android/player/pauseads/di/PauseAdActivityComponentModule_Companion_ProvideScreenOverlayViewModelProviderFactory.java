/*
 * Dagger factory that supplies an ExternalViewModelProvider for ScreenOverlayViewModel, built from
 * the current FragmentActivity. get() resolves the activity through its provider and hands it to
 * the static provide method. That method delegates to the companion function of
 * PauseAdActivityComponentModule and null-checks the result.
 */
package com.quadafen.android.player.pauseads.di;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.player.ScreenOverlayViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PauseAdActivityComponentModule_Companion_ProvideScreenOverlayViewModelProviderFactory implements Factory<ExternalViewModelProvider<ScreenOverlayViewModel>> {
  /**
   * The activity is resolved only inside get(), so every request asks the provider for the
   * activity at that moment.
   */
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public PauseAdActivityComponentModule_Companion_ProvideScreenOverlayViewModelProviderFactory(
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public ExternalViewModelProvider<ScreenOverlayViewModel> get() {
    return provideScreenOverlayViewModelProvider(fragmentActivityProvider.get());
  }

  public static PauseAdActivityComponentModule_Companion_ProvideScreenOverlayViewModelProviderFactory create(
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new PauseAdActivityComponentModule_Companion_ProvideScreenOverlayViewModelProviderFactory(fragmentActivityProvider);
  }

  public static ExternalViewModelProvider<ScreenOverlayViewModel> provideScreenOverlayViewModelProvider(
      FragmentActivity fragmentActivity) {
    // checkNotNullFromProvides throws if the companion method returns null, so the graph never
    // hands out a null provider.
    return Preconditions.checkNotNullFromProvides(PauseAdActivityComponentModule.Companion.provideScreenOverlayViewModelProvider(fragmentActivity));
  }
}
