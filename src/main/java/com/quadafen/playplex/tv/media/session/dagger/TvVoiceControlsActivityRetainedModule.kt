/*
 * Provides a PlayerMediaSession by passing the features config to the factory. The method has no
 * scope annotation, so each injection calls create again.
 */
package com.quadafen.playplex.tv.media.session.dagger

import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.tv.modulesapi.mediasession.PlayerMediaSession
import com.quadafen.playplex.tv.modulesapi.mediasession.PlayerMediaSessionFactory
import dagger.Module
import dagger.Provides

@Module
class TvVoiceControlsActivityRetainedModule {
    @Provides
    fun providePlayerMediaSession(
        playerMediaSessionFactory: PlayerMediaSessionFactory,
        featuresConfig: TvFeaturesConfig
    ): PlayerMediaSession = playerMediaSessionFactory.create(featuresConfig)
}
