/*
 * Supplies HomeContentGridViewModelFactory instances to Dagger from seventeen injected providers.
 * They cover resources, card and item view-model factories, module delegate factories, paging,
 * accessibility text, scroll and character navigation reporting, a promo item use case, an
 * executor, image URL rewriting and carousel height. The constructor stores each provider once.
 * get() resolves all seventeen in declaration order and passes the results to newInstance, which
 * calls the target's constructor with the same argument order. Beyond those final provider
 * references, no state lives between calls.
 */
package com.quadafen.playplex.tv.home.internal.contentrows;

import android.content.res.Resources;

import com.sybenia.android.neutron.enhancedcards.module.ModuleCarouselViewHeightProvider;
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.EnhancedFeaturedModuleViewModelDelegateFactory;
import com.sybenia.android.neutron.home.grownups.commons.modules.multiple.SpotlightMultipleModuleViewModelDelegateFactory;
import com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleModuleViewModelDelegateFactory;
import com.ralleria.android.neutron.character.navigation.internal.reporting.CharacterNavigationReporter;
import com.ralleria.android.neutron.images.domain.usecases.CreateModifiedImageUrlUseCase;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPromoItemUseCase;
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler;
import com.ralleria.playplex.tv.contentgrid.internal.PagedListFactory;
import com.ralleria.playplex.tv.contentgrid.internal.cards.ContentGridCardViewModelFactory;
import com.quadafen.executor.CancellableExecutor;
import com.quadafen.playplex.AccessibilityTextUtils;
import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.featured.EnhancedFeaturedItemViewModelFactory;
import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.regular.TvEnhancedModuleItemViewModelFactory;
import com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.single.TvSpotlightSingleItemViewModelFactory;
import com.quadafen.playplex.tv.modulesapi.contentgrid.ContentGridViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeContentGridViewModelFactory_Factory implements Factory<HomeContentGridViewModelFactory> {
  /**
   * Every provider field is final and assigned only in the constructor, so the factory's
   * dependency sources are fixed for its lifetime. The field order matches the parameter order of
   * the constructor, create, get and newInstance, and all five must change together when a
   * dependency is added or removed.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<ContentGridCardViewModelFactory> cardViewModelFactoryProvider;

  private final Provider<EnhancedFeaturedItemViewModelFactory> enhancedFeaturedItemViewModelFactoryProvider;

  private final Provider<TvEnhancedModuleItemViewModelFactory> enhancedItemViewModelFactoryProvider;

  private final Provider<TvSpotlightSingleItemViewModelFactory> spotlightSingleItemViewModelFactoryProvider;

  private final Provider<PagedListFactory> pagedListFactoryProvider;

  private final Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider;

  private final Provider<SpotlightMultipleModuleViewModelDelegateFactory> spotlightMultipleDelegateFactoryProvider;

  private final Provider<EnhancedFeaturedModuleViewModelDelegateFactory> enhancedFeaturedDelegateFactoryProvider;

  private final Provider<SpotlightSingleModuleViewModelDelegateFactory> spotlightSingleDelegateFactoryProvider;

  /**
   * This provider supplies a separate grid view-model factory from the modules API. It is one
   * input to the home grid factory being built, not the type this class returns.
   */
  private final Provider<ContentGridViewModelFactory> contentGridViewModelFactoryProvider;

  /**
   * The same HomeScreenScrollMeasurementDataHandler type is also requested by
   * HomeViewModel_Factory in this package. Whether both receive one shared object depends on how
   * that binding is scoped.
   */
  private final Provider<HomeScreenScrollMeasurementDataHandler> scrollDataHandlerProvider;

  private final Provider<CharacterNavigationReporter> characterNavigationReporterProvider;

  private final Provider<GetPromoItemUseCase> getPromoItemUseCaseProvider;

  /**
   * HomeViewModel_Factory asks for the same CancellableExecutor type as its scroll event executor.
   * Whether the grid factory and the view model end up with one executor or two depends on the
   * binding's scope.
   */
  private final Provider<CancellableExecutor> cancellableExecutorProvider;

  private final Provider<CreateModifiedImageUrlUseCase> createModifiedImageUrlUseCaseProvider;

  /**
   * The field name lacks the Provider suffix that its siblings carry, but it still holds a
   * Provider. Call get() on it to reach the ModuleCarouselViewHeightProvider object itself.
   */
  private final Provider<ModuleCarouselViewHeightProvider> moduleCarouselViewHeightProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs. A null provider is accepted here and fails with a NullPointerException only when get()
   * dereferences it.
   */
  public HomeContentGridViewModelFactory_Factory(Provider<Resources> resourcesProvider,
      Provider<ContentGridCardViewModelFactory> cardViewModelFactoryProvider,
      Provider<EnhancedFeaturedItemViewModelFactory> enhancedFeaturedItemViewModelFactoryProvider,
      Provider<TvEnhancedModuleItemViewModelFactory> enhancedItemViewModelFactoryProvider,
      Provider<TvSpotlightSingleItemViewModelFactory> spotlightSingleItemViewModelFactoryProvider,
      Provider<PagedListFactory> pagedListFactoryProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider,
      Provider<SpotlightMultipleModuleViewModelDelegateFactory> spotlightMultipleDelegateFactoryProvider,
      Provider<EnhancedFeaturedModuleViewModelDelegateFactory> enhancedFeaturedDelegateFactoryProvider,
      Provider<SpotlightSingleModuleViewModelDelegateFactory> spotlightSingleDelegateFactoryProvider,
      Provider<ContentGridViewModelFactory> contentGridViewModelFactoryProvider,
      Provider<HomeScreenScrollMeasurementDataHandler> scrollDataHandlerProvider,
      Provider<CharacterNavigationReporter> characterNavigationReporterProvider,
      Provider<GetPromoItemUseCase> getPromoItemUseCaseProvider,
      Provider<CancellableExecutor> cancellableExecutorProvider,
      Provider<CreateModifiedImageUrlUseCase> createModifiedImageUrlUseCaseProvider,
      Provider<ModuleCarouselViewHeightProvider> moduleCarouselViewHeightProvider) {
    this.resourcesProvider = resourcesProvider;
    this.cardViewModelFactoryProvider = cardViewModelFactoryProvider;
    this.enhancedFeaturedItemViewModelFactoryProvider = enhancedFeaturedItemViewModelFactoryProvider;
    this.enhancedItemViewModelFactoryProvider = enhancedItemViewModelFactoryProvider;
    this.spotlightSingleItemViewModelFactoryProvider = spotlightSingleItemViewModelFactoryProvider;
    this.pagedListFactoryProvider = pagedListFactoryProvider;
    this.accessibilityTextUtilsProvider = accessibilityTextUtilsProvider;
    this.spotlightMultipleDelegateFactoryProvider = spotlightMultipleDelegateFactoryProvider;
    this.enhancedFeaturedDelegateFactoryProvider = enhancedFeaturedDelegateFactoryProvider;
    this.spotlightSingleDelegateFactoryProvider = spotlightSingleDelegateFactoryProvider;
    this.contentGridViewModelFactoryProvider = contentGridViewModelFactoryProvider;
    this.scrollDataHandlerProvider = scrollDataHandlerProvider;
    this.characterNavigationReporterProvider = characterNavigationReporterProvider;
    this.getPromoItemUseCaseProvider = getPromoItemUseCaseProvider;
    this.cancellableExecutorProvider = cancellableExecutorProvider;
    this.createModifiedImageUrlUseCaseProvider = createModifiedImageUrlUseCaseProvider;
    this.moduleCarouselViewHeightProvider = moduleCarouselViewHeightProvider;
  }

  @Override
  public HomeContentGridViewModelFactory get() {
    // Resolves every provider exactly once per call, left to right, and builds a fresh
    // HomeContentGridViewModelFactory. If any provider throws, the later providers are never asked
    // and no factory is returned. Because the arguments are positional, the order here must match
    // newInstance's parameter list exactly.
    return newInstance(resourcesProvider.get(), cardViewModelFactoryProvider.get(), enhancedFeaturedItemViewModelFactoryProvider.get(), enhancedItemViewModelFactoryProvider.get(), spotlightSingleItemViewModelFactoryProvider.get(), pagedListFactoryProvider.get(), accessibilityTextUtilsProvider.get(), spotlightMultipleDelegateFactoryProvider.get(), enhancedFeaturedDelegateFactoryProvider.get(), spotlightSingleDelegateFactoryProvider.get(), contentGridViewModelFactoryProvider.get(), scrollDataHandlerProvider.get(), characterNavigationReporterProvider.get(), getPromoItemUseCaseProvider.get(), cancellableExecutorProvider.get(), createModifiedImageUrlUseCaseProvider.get(), moduleCarouselViewHeightProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. Each call returns a
   * separate factory, so callers that want one shared factory must keep the returned instance.
   */
  public static HomeContentGridViewModelFactory_Factory create(Provider<Resources> resourcesProvider,
      Provider<ContentGridCardViewModelFactory> cardViewModelFactoryProvider,
      Provider<EnhancedFeaturedItemViewModelFactory> enhancedFeaturedItemViewModelFactoryProvider,
      Provider<TvEnhancedModuleItemViewModelFactory> enhancedItemViewModelFactoryProvider,
      Provider<TvSpotlightSingleItemViewModelFactory> spotlightSingleItemViewModelFactoryProvider,
      Provider<PagedListFactory> pagedListFactoryProvider,
      Provider<AccessibilityTextUtils> accessibilityTextUtilsProvider,
      Provider<SpotlightMultipleModuleViewModelDelegateFactory> spotlightMultipleDelegateFactoryProvider,
      Provider<EnhancedFeaturedModuleViewModelDelegateFactory> enhancedFeaturedDelegateFactoryProvider,
      Provider<SpotlightSingleModuleViewModelDelegateFactory> spotlightSingleDelegateFactoryProvider,
      Provider<ContentGridViewModelFactory> contentGridViewModelFactoryProvider,
      Provider<HomeScreenScrollMeasurementDataHandler> scrollDataHandlerProvider,
      Provider<CharacterNavigationReporter> characterNavigationReporterProvider,
      Provider<GetPromoItemUseCase> getPromoItemUseCaseProvider,
      Provider<CancellableExecutor> cancellableExecutorProvider,
      Provider<CreateModifiedImageUrlUseCase> createModifiedImageUrlUseCaseProvider,
      Provider<ModuleCarouselViewHeightProvider> moduleCarouselViewHeightProvider) {
    return new HomeContentGridViewModelFactory_Factory(resourcesProvider, cardViewModelFactoryProvider, enhancedFeaturedItemViewModelFactoryProvider, enhancedItemViewModelFactoryProvider, spotlightSingleItemViewModelFactoryProvider, pagedListFactoryProvider, accessibilityTextUtilsProvider, spotlightMultipleDelegateFactoryProvider, enhancedFeaturedDelegateFactoryProvider, spotlightSingleDelegateFactoryProvider, contentGridViewModelFactoryProvider, scrollDataHandlerProvider, characterNavigationReporterProvider, getPromoItemUseCaseProvider, cancellableExecutorProvider, createModifiedImageUrlUseCaseProvider, moduleCarouselViewHeightProvider);
  }

  /**
   * Builds the target directly from dependencies that are already resolved, bypassing the
   * providers. get() also routes through here, so the constructor call lives in one place.
   */
  public static HomeContentGridViewModelFactory newInstance(Resources resources,
      ContentGridCardViewModelFactory cardViewModelFactory,
      EnhancedFeaturedItemViewModelFactory enhancedFeaturedItemViewModelFactory,
      TvEnhancedModuleItemViewModelFactory enhancedItemViewModelFactory,
      TvSpotlightSingleItemViewModelFactory spotlightSingleItemViewModelFactory,
      PagedListFactory pagedListFactory, AccessibilityTextUtils accessibilityTextUtils,
      SpotlightMultipleModuleViewModelDelegateFactory spotlightMultipleDelegateFactory,
      EnhancedFeaturedModuleViewModelDelegateFactory enhancedFeaturedDelegateFactory,
      SpotlightSingleModuleViewModelDelegateFactory spotlightSingleDelegateFactory,
      ContentGridViewModelFactory contentGridViewModelFactory,
      HomeScreenScrollMeasurementDataHandler scrollDataHandler,
      CharacterNavigationReporter characterNavigationReporter,
      GetPromoItemUseCase getPromoItemUseCase, CancellableExecutor cancellableExecutor,
      CreateModifiedImageUrlUseCase createModifiedImageUrlUseCase,
      ModuleCarouselViewHeightProvider moduleCarouselViewHeightProvider) {
    return new HomeContentGridViewModelFactory(resources, cardViewModelFactory, enhancedFeaturedItemViewModelFactory, enhancedItemViewModelFactory, spotlightSingleItemViewModelFactory, pagedListFactory, accessibilityTextUtils, spotlightMultipleDelegateFactory, enhancedFeaturedDelegateFactory, spotlightSingleDelegateFactory, contentGridViewModelFactory, scrollDataHandler, characterNavigationReporter, getPromoItemUseCase, cancellableExecutor, createModifiedImageUrlUseCase, moduleCarouselViewHeightProvider);
  }
}
