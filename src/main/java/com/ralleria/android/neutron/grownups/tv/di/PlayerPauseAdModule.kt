/*
 * Provides the pause-ad player configuration, enabled or disabled from the pauseAdsEnabled field
 * of the held app configuration.
 */
package com.ralleria.android.neutron.grownups.tv.di

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.android.player.pauseads.configuration.PlayerPauseAdConfiguration
import com.quadafen.playplex.domain.configuration.model.AppConfiguration

import dagger.Module
import dagger.Provides

@Module
class PlayerPauseAdModule {

    /**
     * Dagger binds by return type, so this supplies PlayerPauseAdConfiguration; the flag is read
     * once when the configuration is built.
     */
    @Provides
    fun providePlayerPlaybackPositionSaverConfig(
        appConfigHolder: ReferenceHolder<AppConfiguration>
    ): PlayerPauseAdConfiguration = PlayerPauseAdConfiguration(
        enabled = appConfigHolder.get().pauseAdsEnabled
    )
}
