/*
 * Dagger module that builds the card view model factory, passing it two visibility flags taken
 * from the features config rather than the config itself.
 */
package com.quadafen.playplex.tv.ui.cards.integration

import android.content.res.Resources

import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.details.CustomItemTagProvider
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.AccessibilityTextUtils
import com.quadafen.playplex.tv.modulesapi.cards.TvCardsViewModelFactory
import com.quadafen.playplex.tv.ui.cards.internal.TvCardsViewModelFactoryImpl

import dagger.Module
import dagger.Provides

@Module
class TvCardsModule {

    /**
     * This method has no scope, so each injection builds a new factory, and the two flags are read
     * from the config at that moment.
     */
    @Provides
    fun provideCardsFactory(
        resources: Resources,
        shouldDisplayLockIconUseCase: ShouldDisplayLockUseCase,
        tvFeaturesConfig: TvFeaturesConfig,
        itemTagProvider: CustomItemTagProvider,
        accessibilityTextUtils: AccessibilityTextUtils
    ): TvCardsViewModelFactory =
        TvCardsViewModelFactoryImpl(
            resources,
            shouldDisplayLockIconUseCase,
            tvFeaturesConfig.detailCardSubtitleVisible,
            tvFeaturesConfig.airDateVisible,
            itemTagProvider,
            accessibilityTextUtils
        )

}
