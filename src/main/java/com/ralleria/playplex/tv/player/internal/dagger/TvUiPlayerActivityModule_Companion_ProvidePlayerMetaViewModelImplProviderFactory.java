/*
 * Supplies an ExternalViewModelProvider for PlayerMetaViewModel, created from the FragmentActivity
 * by TvUiPlayerActivityModule's Companion object. Only the activity provider is held, and nothing
 * is cached between get() calls.
 */
package com.ralleria.playplex.tv.player.internal.dagger;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.playplex.tv.player.internal.meta.PlayerMetaViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvUiPlayerActivityModule_Companion_ProvidePlayerMetaViewModelImplProviderFactory implements Factory<ExternalViewModelProvider<PlayerMetaViewModel>> {
  private final Provider<FragmentActivity> fragmentActivityProvider;

  public TvUiPlayerActivityModule_Companion_ProvidePlayerMetaViewModelImplProviderFactory(
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public ExternalViewModelProvider<PlayerMetaViewModel> get() {
    // The activity is looked up on every call, and each call reaches the Companion method again.
    return providePlayerMetaViewModelImplProvider(fragmentActivityProvider.get());
  }

  public static TvUiPlayerActivityModule_Companion_ProvidePlayerMetaViewModelImplProviderFactory create(
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new TvUiPlayerActivityModule_Companion_ProvidePlayerMetaViewModelImplProviderFactory(fragmentActivityProvider);
  }

  public static ExternalViewModelProvider<PlayerMetaViewModel> providePlayerMetaViewModelImplProvider(
      FragmentActivity fragmentActivity) {
    // Usable directly with an already-resolved activity. Throws a NullPointerException if the
    // Companion method returns null.
    return Preconditions.checkNotNullFromProvides(TvUiPlayerActivityModule.Companion.providePlayerMetaViewModelImplProvider(fragmentActivity));
  }
}
