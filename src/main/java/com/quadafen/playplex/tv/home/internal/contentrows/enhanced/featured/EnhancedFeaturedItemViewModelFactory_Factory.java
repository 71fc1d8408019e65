/*
 * Builds EnhancedFeaturedItemViewModelFactory objects for Dagger from nine dependency providers.
 * The constructor, or the static create wrapper, only stores the providers. Each get() call then
 * pulls one value from every provider and passes them through newInstance to the
 * EnhancedFeaturedItemViewModelFactory constructor. Nothing is cached here, so whether repeated
 * get() calls share dependency instances depends on how each supplied Provider behaves.
 */
package com.quadafen.playplex.tv.home.internal.contentrows.enhanced.featured;

import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardActionFactory;
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardDataFactory;
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCarouselOperations;
import com.sybenia.shared.android.device.DisplayInfo;
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.quadafen.executor.CoroutineDispatcherProvider;
import com.quadafen.playplex.domain.watchlist.usecase.ObserveWatchlistPresenceUseCase;
import com.quadafen.playplex.domain.watchlist.usecase.UpdateWatchlistPresenceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the object graph can request an
 * EnhancedFeaturedItemViewModelFactory through get(); after construction the class holds only
 * final fields.
 */
public final class EnhancedFeaturedItemViewModelFactory_Factory implements Factory<EnhancedFeaturedItemViewModelFactory> {
  private final Provider<UpdateWatchlistPresenceUseCase> updateWatchlistPresenceUseCaseProvider;

  private final Provider<ObserveWatchlistPresenceUseCase> observeWatchlistPresenceUseCaseProvider;

  private final Provider<FeaturedCarouselOperations> featuredCarouselOperationsProvider;

  private final Provider<FeaturedCardActionFactory> featuredCardActionFactoryProvider;

  private final Provider<FeaturedCardDataFactory> featuredCardDataFactoryProvider;

  private final Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider;

  /**
   * This is a Provider wrapping a FeatureFlagValueProvider, so its get() yields the flag source
   * itself, which is passed on unchanged.
   */
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  /**
   * Supplies the CoroutineDispatcherProvider that reaches the target constructor under the
   * parameter name dispatcher.
   */
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<DisplayInfo> displayInfoProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs; a
   * null provider would only surface as a NullPointerException on the first get().
   */
  public EnhancedFeaturedItemViewModelFactory_Factory(
      Provider<UpdateWatchlistPresenceUseCase> updateWatchlistPresenceUseCaseProvider,
      Provider<ObserveWatchlistPresenceUseCase> observeWatchlistPresenceUseCaseProvider,
      Provider<FeaturedCarouselOperations> featuredCarouselOperationsProvider,
      Provider<FeaturedCardActionFactory> featuredCardActionFactoryProvider,
      Provider<FeaturedCardDataFactory> featuredCardDataFactoryProvider,
      Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<DisplayInfo> displayInfoProvider) {
    this.updateWatchlistPresenceUseCaseProvider = updateWatchlistPresenceUseCaseProvider;
    this.observeWatchlistPresenceUseCaseProvider = observeWatchlistPresenceUseCaseProvider;
    this.featuredCarouselOperationsProvider = featuredCarouselOperationsProvider;
    this.featuredCardActionFactoryProvider = featuredCardActionFactoryProvider;
    this.featuredCardDataFactoryProvider = featuredCardDataFactoryProvider;
    this.authCheckInfoSharedStatePublisherProvider = authCheckInfoSharedStatePublisherProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.displayInfoProvider = displayInfoProvider;
  }

  @Override
  public EnhancedFeaturedItemViewModelFactory get() {
    // Arguments are evaluated left to right, so the providers are queried in newInstance's
    // parameter order, once per call, and a fresh object is built every time; if one provider
    // throws, the later ones are never called and nothing is built.
    return newInstance(updateWatchlistPresenceUseCaseProvider.get(), observeWatchlistPresenceUseCaseProvider.get(), featuredCarouselOperationsProvider.get(), featuredCardActionFactoryProvider.get(), featuredCardDataFactoryProvider.get(), authCheckInfoSharedStatePublisherProvider.get(), featureFlagValueProvider.get(), dispatcherProvider.get(), displayInfoProvider.get());
  }

  /**
   * Static equivalent of the constructor, for wiring code that obtains the factory through create
   * rather than new.
   */
  public static EnhancedFeaturedItemViewModelFactory_Factory create(
      Provider<UpdateWatchlistPresenceUseCase> updateWatchlistPresenceUseCaseProvider,
      Provider<ObserveWatchlistPresenceUseCase> observeWatchlistPresenceUseCaseProvider,
      Provider<FeaturedCarouselOperations> featuredCarouselOperationsProvider,
      Provider<FeaturedCardActionFactory> featuredCardActionFactoryProvider,
      Provider<FeaturedCardDataFactory> featuredCardDataFactoryProvider,
      Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<DisplayInfo> displayInfoProvider) {
    return new EnhancedFeaturedItemViewModelFactory_Factory(updateWatchlistPresenceUseCaseProvider, observeWatchlistPresenceUseCaseProvider, featuredCarouselOperationsProvider, featuredCardActionFactoryProvider, featuredCardDataFactoryProvider, authCheckInfoSharedStatePublisherProvider, featureFlagValueProvider, dispatcherProvider, displayInfoProvider);
  }

  /**
   * Builds the target directly from already-resolved values with no providers involved; get()
   * delegates here, so this is the single call to the target constructor and any change to its
   * parameters needs matching changes here, in get(), in create and in this class's constructor.
   */
  public static EnhancedFeaturedItemViewModelFactory newInstance(
      UpdateWatchlistPresenceUseCase updateWatchlistPresenceUseCase,
      ObserveWatchlistPresenceUseCase observeWatchlistPresenceUseCase,
      FeaturedCarouselOperations featuredCarouselOperations,
      FeaturedCardActionFactory featuredCardActionFactory,
      FeaturedCardDataFactory featuredCardDataFactory,
      AuthCheckInfoSharedStatePublisher authCheckInfoSharedStatePublisher,
      FeatureFlagValueProvider featureFlagValueProvider,
      CoroutineDispatcherProvider dispatcher, DisplayInfo displayInfo) {
    return new EnhancedFeaturedItemViewModelFactory(updateWatchlistPresenceUseCase, observeWatchlistPresenceUseCase, featuredCarouselOperations, featuredCardActionFactory, featuredCardDataFactory, authCheckInfoSharedStatePublisher, featureFlagValueProvider, dispatcher, displayInfo);
  }
}
