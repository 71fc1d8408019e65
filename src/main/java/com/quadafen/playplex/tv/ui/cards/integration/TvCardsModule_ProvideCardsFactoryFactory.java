/*
 * Builds a TvCardsViewModelFactory for dependency injection by delegating to
 * TvCardsModule.provideCardsFactory. The constructor stores the module and five providers. get()
 * asks every provider for a value at call time, in field order, and passes those values with the
 * module to the static provideCardsFactory. Callers that already hold the five dependencies can
 * use that static method directly, without providers. This class caches nothing, so whether
 * repeated get() calls share one result depends only on the module and the providers.
 */
package com.quadafen.playplex.tv.ui.cards.integration;

import android.content.res.Resources;

import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase;
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.quadafen.playplex.AccessibilityTextUtils;
import com.quadafen.playplex.tv.modulesapi.cards.TvCardsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvCardsModule_ProvideCardsFactoryFactory implements Factory<TvCardsViewModelFactory> {
  private final TvCardsModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ShouldDisplayLockUseCase> shouldDisplayLockIconUseCaseProvider;

  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  private final Provider<CustomItemTagProvider> itemTagProvider;

  private final Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider;

  public TvCardsModule_ProvideCardsFactoryFactory(TvCardsModule module,
      Provider<Resources> resourcesProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockIconUseCaseProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<CustomItemTagProvider> itemTagProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.shouldDisplayLockIconUseCaseProvider = shouldDisplayLockIconUseCaseProvider;
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
    this.itemTagProvider = itemTagProvider;
    this.accessibilityTextUtilsProvider = accessibilityTextUtilsProvider;
  }

  @Override
  public TvCardsViewModelFactory get() {
    // Provider values are fetched here, not in the constructor, so each dependency is resolved
    // only when a TvCardsViewModelFactory is actually requested.
    return provideCardsFactory(module, resourcesProvider.get(), shouldDisplayLockIconUseCaseProvider.get(), tvFeaturesConfigProvider.get(), itemTagProvider.get(), accessibilityTextUtilsProvider.get());
  }

  public static TvCardsModule_ProvideCardsFactoryFactory create(TvCardsModule module,
      Provider<Resources> resourcesProvider,
      Provider<ShouldDisplayLockUseCase> shouldDisplayLockIconUseCaseProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<CustomItemTagProvider> itemTagProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider) {
    // create only wraps its arguments. No provider is called until get() runs.
    return new TvCardsModule_ProvideCardsFactoryFactory(module, resourcesProvider, shouldDisplayLockIconUseCaseProvider, tvFeaturesConfigProvider, itemTagProvider, accessibilityTextUtilsProvider);
  }

  public static TvCardsViewModelFactory provideCardsFactory(TvCardsModule instance,
      Resources resources, ShouldDisplayLockUseCase shouldDisplayLockUseCase,
      TvFeaturesConfig tvFeaturesConfig, CustomItemTagProvider itemTagProvider,
      AccessibilityTextUtils accessibilityTextUtils) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null factory never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCardsFactory(resources, shouldDisplayLockUseCase, tvFeaturesConfig, itemTagProvider, accessibilityTextUtils));
  }
}
