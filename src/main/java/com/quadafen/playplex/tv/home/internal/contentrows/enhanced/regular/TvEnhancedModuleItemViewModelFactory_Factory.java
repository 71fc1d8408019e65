/*
 * Builds TvEnhancedModuleItemViewModelFactory objects from four providers so Dagger can inject
 * them. The constructor or create stores the providers; get() resolves each one and hands the
 * results to newInstance, which calls the TvEnhancedModuleItemViewModelFactory constructor. A new
 * object is built on every get() call, while sharing of the four dependencies is left to the
 * providers.
 */
package com.quadafen.playplex.tv.home.internal.contentrows.enhanced.regular;

import com.sybenia.android.neutron.enhancedcards.cards.CardDataFactory;
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategyFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvEnhancedModuleItemViewModelFactory_Factory implements Factory<TvEnhancedModuleItemViewModelFactory> {
  private final Provider<AppContentContextUpdater> appContentContextUpdaterProvider;

  /**
   * Supplies a CardDataFactory, which newInstance receives under the parameter name
   * cardDataModuleFactory.
   */
  private final Provider<CardDataFactory> cardDataModuleFactoryProvider;

  private final Provider<PlaybackInfoUpdateStrategyFactory> playbackInfoUpdateStrategyFactoryProvider;

  private final Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider;

  public TvEnhancedModuleItemViewModelFactory_Factory(
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<CardDataFactory> cardDataModuleFactoryProvider,
      Provider<PlaybackInfoUpdateStrategyFactory> playbackInfoUpdateStrategyFactoryProvider,
      Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider) {
    this.appContentContextUpdaterProvider = appContentContextUpdaterProvider;
    this.cardDataModuleFactoryProvider = cardDataModuleFactoryProvider;
    this.playbackInfoUpdateStrategyFactoryProvider = playbackInfoUpdateStrategyFactoryProvider;
    this.authCheckInfoSharedStatePublisherProvider = authCheckInfoSharedStatePublisherProvider;
  }

  @Override
  public TvEnhancedModuleItemViewModelFactory get() {
    // The four providers are queried left to right on each call, so each dependency is fetched
    // fresh or shared according to how its Provider is bound; an exception from one provider stops
    // the build before the later ones are called.
    return newInstance(appContentContextUpdaterProvider.get(), cardDataModuleFactoryProvider.get(), playbackInfoUpdateStrategyFactoryProvider.get(), authCheckInfoSharedStatePublisherProvider.get());
  }

  public static TvEnhancedModuleItemViewModelFactory_Factory create(
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider,
      Provider<CardDataFactory> cardDataModuleFactoryProvider,
      Provider<PlaybackInfoUpdateStrategyFactory> playbackInfoUpdateStrategyFactoryProvider,
      Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider) {
    return new TvEnhancedModuleItemViewModelFactory_Factory(appContentContextUpdaterProvider, cardDataModuleFactoryProvider, playbackInfoUpdateStrategyFactoryProvider, authCheckInfoSharedStatePublisherProvider);
  }

  /**
   * Direct construction from resolved values with no providers; get() delegates here, so both
   * paths share this one constructor call.
   */
  public static TvEnhancedModuleItemViewModelFactory newInstance(
      AppContentContextUpdater appContentContextUpdater, CardDataFactory cardDataModuleFactory,
      PlaybackInfoUpdateStrategyFactory playbackInfoUpdateStrategyFactory,
      AuthCheckInfoSharedStatePublisher authCheckInfoSharedStatePublisher) {
    return new TvEnhancedModuleItemViewModelFactory(appContentContextUpdater, cardDataModuleFactory, playbackInfoUpdateStrategyFactory, authCheckInfoSharedStatePublisher);
  }
}
