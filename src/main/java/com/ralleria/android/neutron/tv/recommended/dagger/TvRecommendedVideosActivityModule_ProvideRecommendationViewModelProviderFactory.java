/*
 * Exposes TvRecommendedVideosActivityModule's provideRecommendationViewModelProvider as a factory
 * for ExternalViewModelProvider<ScreenOverlayViewModel>. It stores the module and a
 * FragmentActivity provider. Each get() fetches the activity and passes it with the module to the
 * static method, which calls the module and fails if it returns null.
 */
package com.ralleria.android.neutron.tv.recommended.dagger;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.player.ScreenOverlayViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvRecommendedVideosActivityModule_ProvideRecommendationViewModelProviderFactory implements Factory<ExternalViewModelProvider<ScreenOverlayViewModel>> {
  private final TvRecommendedVideosActivityModule module;

  private final Provider<FragmentActivity> fragmentActivityProvider;

  public TvRecommendedVideosActivityModule_ProvideRecommendationViewModelProviderFactory(
      TvRecommendedVideosActivityModule module,
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.module = module;
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public ExternalViewModelProvider<ScreenOverlayViewModel> get() {
    return provideRecommendationViewModelProvider(module, fragmentActivityProvider.get());
  }

  public static TvRecommendedVideosActivityModule_ProvideRecommendationViewModelProviderFactory create(
      TvRecommendedVideosActivityModule module,
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new TvRecommendedVideosActivityModule_ProvideRecommendationViewModelProviderFactory(module, fragmentActivityProvider);
  }

  /**
   * Static so that callers already holding a module and an activity can obtain the provider
   * without a factory; Preconditions.checkNotNullFromProvides throws a NullPointerException rather
   * than passing a null provider on to injected code.
   */
  public static ExternalViewModelProvider<ScreenOverlayViewModel> provideRecommendationViewModelProvider(
      TvRecommendedVideosActivityModule module, FragmentActivity fragmentActivity) {
    return Preconditions.checkNotNullFromProvides(module.provideRecommendationViewModelProvider(fragmentActivity));
  }
}
