package com.sybenia.android.neutron.home.grownups.commons.dagger

import com.sybenia.android.neutron.enhancedcards.cards.CardDataFactory
import com.sybenia.android.neutron.home.grownups.commons.modules.regular.CardDataModuleFactory
import com.sybenia.android.neutron.home.grownups.commons.update.PlaybackInfoUpdateStrategyFactoryImpl
import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategyFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The home rows' commons: a regular row's cards are made by [CardDataModuleFactory], and a card's
 * progress follows the live schedule or the stored sessions.
 */
@Module
@InstallIn(SingletonComponent::class)
internal interface GrownupsCommonsModule {
    @Binds
    fun bindCardDataFactory(impl: CardDataModuleFactory): CardDataFactory

    @Binds
    fun bindPlaybackInfoUpdateStrategyFactory(impl: PlaybackInfoUpdateStrategyFactoryImpl): PlaybackInfoUpdateStrategyFactory
}
