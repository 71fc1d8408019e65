/*
 * Exposes SingleRecommendationUseCaseModule's provideSingleRecommendationsUseCase method as a
 * factory for ShouldShowEndActionUseCase. The factory keeps the module instance and a provider of
 * SingleRecommendationAvailableDetector. get() pulls a detector and hands both to the static
 * method, which calls the module and rejects a null result. The caller receives the use case
 * through its ShouldShowEndActionUseCase type, and what that use case actually does is decided
 * inside the module.
 */
package com.ralleria.android.neutron.tv.recommended.dagger;

import com.ralleria.android.neutron.modulesapi.player.endactions.ShouldShowEndActionUseCase;
import com.ralleria.android.neutron.tv.recommended.internal.SingleRecommendationAvailableDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleRecommendationUseCaseModule_ProvideSingleRecommendationsUseCaseFactory implements Factory<ShouldShowEndActionUseCase> {
  /**
   * The module is held directly rather than through a Provider because its method is an instance
   * method called on every get().
   */
  private final SingleRecommendationUseCaseModule module;

  private final Provider<SingleRecommendationAvailableDetector> recommendationAvailableDetectorProvider;

  public SingleRecommendationUseCaseModule_ProvideSingleRecommendationsUseCaseFactory(
      SingleRecommendationUseCaseModule module,
      Provider<SingleRecommendationAvailableDetector> recommendationAvailableDetectorProvider) {
    this.module = module;
    this.recommendationAvailableDetectorProvider = recommendationAvailableDetectorProvider;
  }

  @Override
  public ShouldShowEndActionUseCase get() {
    return provideSingleRecommendationsUseCase(module, recommendationAvailableDetectorProvider.get());
  }

  public static SingleRecommendationUseCaseModule_ProvideSingleRecommendationsUseCaseFactory create(
      SingleRecommendationUseCaseModule module,
      Provider<SingleRecommendationAvailableDetector> recommendationAvailableDetectorProvider) {
    return new SingleRecommendationUseCaseModule_ProvideSingleRecommendationsUseCaseFactory(module, recommendationAvailableDetectorProvider);
  }

  public static ShouldShowEndActionUseCase provideSingleRecommendationsUseCase(
      SingleRecommendationUseCaseModule module,
      SingleRecommendationAvailableDetector recommendationAvailableDetector) {
    return Preconditions.checkNotNullFromProvides(module.provideSingleRecommendationsUseCase(recommendationAvailableDetector));
  }
}
