/*
 * Declares the Dagger module that builds ContentGridCardViewModelFactory for the content grid. It
 * collects the display, date, progress and card-meta collaborators and passes them through. From
 * TvFeaturesConfig it passes only the useShortTitle flag.
 */
package com.ralleria.playplex.tv.contentgrid.internal.dagger

import com.sybenia.shared.android.device.DisplayInfo
import com.ralleria.android.neutron.commons.utils.DateFormatter
import com.ralleria.playplex.tv.contentgrid.internal.cards.CardProgressHandlerFactory
import com.ralleria.playplex.tv.contentgrid.internal.cards.ContentGridCardViewModelFactory
import com.ralleria.playplex.tv.contentgrid.internal.cards.DetailCardMetaProvider
import com.ralleria.playplex.tv.contentgrid.internal.cards.FeatureCardMetaProvider
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.tv.modulesapi.cards.TvCardsViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class TvContentGridInternalModule {

    /**
     * The method has no scope annotation, so Dagger builds a new factory on each request.
     * useShortTitle is read from the config at that moment and then stays fixed inside the
     * factory, so later config changes don't reach a factory that already exists. The arguments
     * are named, so their order differs from the parameter list without any effect.
     */
    @Provides
    fun provideContentGridCardViewModelFactory(
        displayInfo: DisplayInfo,
        dateFormatter: DateFormatter,
        cardsViewModelFactory: TvCardsViewModelFactory,
        tvConfig: TvFeaturesConfig,
        cardProgressHandlerFactory: CardProgressHandlerFactory,
        featureCardMetaProvider: FeatureCardMetaProvider,
        detailCardMetaProvider: DetailCardMetaProvider
    ) = ContentGridCardViewModelFactory(
        displayInfo = displayInfo,
        dateFormatter = dateFormatter,
        cardProgressHandlerFactory = cardProgressHandlerFactory,
        cardsViewModelFactory = cardsViewModelFactory,
        useShortTitle = tvConfig.useShortTitle,
        featureCardMetaProvider = featureCardMetaProvider,
        detailCardMetaProvider = detailCardMetaProvider
    )
}
