/*
 * Exposes the module's provideContentGridCardViewModelFactory method as a Factory, so the graph
 * can obtain a ContentGridCardViewModelFactory on demand. create() captures the module instance
 * and seven providers. Each get() resolves those providers and passes the values, together with
 * the module, to the static helper. The helper calls the module's method and rejects a null
 * result. Nothing is cached, so each get() calls the module method again.
 */
package com.ralleria.playplex.tv.contentgrid.internal.dagger;

import com.sybenia.shared.android.device.DisplayInfo;
import com.ralleria.android.neutron.commons.utils.DateFormatter;
import com.ralleria.playplex.tv.contentgrid.internal.cards.CardProgressHandlerFactory;
import com.ralleria.playplex.tv.contentgrid.internal.cards.ContentGridCardViewModelFactory;
import com.ralleria.playplex.tv.contentgrid.internal.cards.DetailCardMetaProvider;
import com.ralleria.playplex.tv.contentgrid.internal.cards.FeatureCardMetaProvider;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.quadafen.playplex.tv.modulesapi.cards.TvCardsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvContentGridInternalModule_ProvideContentGridCardViewModelFactoryFactory implements Factory<ContentGridCardViewModelFactory> {
  /**
   * The module object is held directly rather than through a Provider, because the bound method is
   * an instance method on it. It must be non-null, or get() fails when the method is invoked.
   */
  private final TvContentGridInternalModule module;

  private final Provider<DisplayInfo> displayInfoProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<TvCardsViewModelFactory> cardsViewModelFactoryProvider;

  private final Provider<TvFeaturesConfig> tvConfigProvider;

  private final Provider<CardProgressHandlerFactory> cardProgressHandlerFactoryProvider;

  private final Provider<FeatureCardMetaProvider> featureCardMetaProvider;

  private final Provider<DetailCardMetaProvider> detailCardMetaProvider;

  public TvContentGridInternalModule_ProvideContentGridCardViewModelFactoryFactory(
      TvContentGridInternalModule module, Provider<DisplayInfo> displayInfoProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<TvCardsViewModelFactory> cardsViewModelFactoryProvider,
      Provider<TvFeaturesConfig> tvConfigProvider,
      Provider<CardProgressHandlerFactory> cardProgressHandlerFactoryProvider,
      Provider<FeatureCardMetaProvider> featureCardMetaProvider,
      Provider<DetailCardMetaProvider> detailCardMetaProvider) {
    this.module = module;
    this.displayInfoProvider = displayInfoProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.cardsViewModelFactoryProvider = cardsViewModelFactoryProvider;
    this.tvConfigProvider = tvConfigProvider;
    this.cardProgressHandlerFactoryProvider = cardProgressHandlerFactoryProvider;
    this.featureCardMetaProvider = featureCardMetaProvider;
    this.detailCardMetaProvider = detailCardMetaProvider;
  }

  @Override
  public ContentGridCardViewModelFactory get() {
    // Resolves the seven providers in the module method's parameter order, then delegates. The
    // module itself is passed as the receiver, not as a resolved value.
    return provideContentGridCardViewModelFactory(module, displayInfoProvider.get(), dateFormatterProvider.get(), cardsViewModelFactoryProvider.get(), tvConfigProvider.get(), cardProgressHandlerFactoryProvider.get(), featureCardMetaProvider.get(), detailCardMetaProvider.get());
  }

  /**
   * Stores the module and the providers without calling any of them, so wiring this factory does
   * not trigger the module method.
   */
  public static TvContentGridInternalModule_ProvideContentGridCardViewModelFactoryFactory create(
      TvContentGridInternalModule module, Provider<DisplayInfo> displayInfoProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<TvCardsViewModelFactory> cardsViewModelFactoryProvider,
      Provider<TvFeaturesConfig> tvConfigProvider,
      Provider<CardProgressHandlerFactory> cardProgressHandlerFactoryProvider,
      Provider<FeatureCardMetaProvider> featureCardMetaProvider,
      Provider<DetailCardMetaProvider> detailCardMetaProvider) {
    return new TvContentGridInternalModule_ProvideContentGridCardViewModelFactoryFactory(module, displayInfoProvider, dateFormatterProvider, cardsViewModelFactoryProvider, tvConfigProvider, cardProgressHandlerFactoryProvider, featureCardMetaProvider, detailCardMetaProvider);
  }

  /**
   * Static form for use with values that are already resolved. The instance parameter is the
   * module whose method does the actual construction.
   */
  public static ContentGridCardViewModelFactory provideContentGridCardViewModelFactory(
      TvContentGridInternalModule instance, DisplayInfo displayInfo, DateFormatter dateFormatter,
      TvCardsViewModelFactory cardsViewModelFactory, TvFeaturesConfig tvConfig,
      CardProgressHandlerFactory cardProgressHandlerFactory,
      FeatureCardMetaProvider featureCardMetaProvider,
      DetailCardMetaProvider detailCardMetaProvider) {
    // Rejects a null return from the module method with a NullPointerException, so get() never
    // yields null. The remaining arguments are forwarded unchanged and in order.
    return Preconditions.checkNotNullFromProvides(instance.provideContentGridCardViewModelFactory(displayInfo, dateFormatter, cardsViewModelFactory, tvConfig, cardProgressHandlerFactory, featureCardMetaProvider, detailCardMetaProvider));
  }
}
