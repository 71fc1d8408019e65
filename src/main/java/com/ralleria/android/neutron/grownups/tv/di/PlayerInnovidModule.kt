/*
 * Builds the Innovid player configuration from the innovidAdsEnabled field of the held app
 * configuration.
 */
package com.ralleria.android.neutron.grownups.tv.di

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.android.player.innovid.PlayerInnovidConfiguration
import com.quadafen.playplex.domain.configuration.model.AppConfiguration

import dagger.Module
import dagger.Provides

/**
 * Provides Player dependencies related to Innovid library for Grown-Ups application
 */
@Module
class PlayerInnovidModule {
    /**
     * With no scope annotation, Dagger calls this for each injection, so a new configuration reads
     * the holder again, while an instance already handed out keeps the value it was built with.
     */
    @Provides
    fun providePlayerInnovidConfig(appConfigHolder: ReferenceHolder<AppConfiguration>): PlayerInnovidConfiguration = PlayerInnovidConfiguration(
        enabled = appConfigHolder.get().innovidAdsEnabled
    )
}
