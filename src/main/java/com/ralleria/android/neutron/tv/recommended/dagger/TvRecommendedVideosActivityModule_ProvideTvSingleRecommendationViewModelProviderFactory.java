/*
 * Exposes TvRecommendedVideosActivityModule's provideTvSingleRecommendationViewModelProvider as a
 * factory for ExternalViewModelProvider<TvSingleRecommendationViewModel>. It keeps the module and
 * a FragmentActivity provider. get() obtains the activity at call time and forwards it with the
 * module to the static method, which delegates to the module and null-checks the result. It
 * mirrors the ScreenOverlayViewModel factory in the same package and differs only in which module
 * method it calls and in the view model type.
 */
package com.ralleria.android.neutron.tv.recommended.dagger;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider;
import com.ralleria.android.neutron.modulesapi.player.recommendations.tv.TvSingleRecommendationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvRecommendedVideosActivityModule_ProvideTvSingleRecommendationViewModelProviderFactory implements Factory<ExternalViewModelProvider<TvSingleRecommendationViewModel>> {
  private final TvRecommendedVideosActivityModule module;

  private final Provider<FragmentActivity> fragmentActivityProvider;

  public TvRecommendedVideosActivityModule_ProvideTvSingleRecommendationViewModelProviderFactory(
      TvRecommendedVideosActivityModule module,
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.module = module;
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  /**
   * The activity is fetched on each call, so the result is tied to whatever FragmentActivity the
   * provider returns at that moment.
   */
  @Override
  public ExternalViewModelProvider<TvSingleRecommendationViewModel> get() {
    return provideTvSingleRecommendationViewModelProvider(module, fragmentActivityProvider.get());
  }

  public static TvRecommendedVideosActivityModule_ProvideTvSingleRecommendationViewModelProviderFactory create(
      TvRecommendedVideosActivityModule module,
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new TvRecommendedVideosActivityModule_ProvideTvSingleRecommendationViewModelProviderFactory(module, fragmentActivityProvider);
  }

  public static ExternalViewModelProvider<TvSingleRecommendationViewModel> provideTvSingleRecommendationViewModelProvider(
      TvRecommendedVideosActivityModule module, FragmentActivity fragmentActivity) {
    return Preconditions.checkNotNullFromProvides(module.provideTvSingleRecommendationViewModelProvider(fragmentActivity));
  }
}
