/*
 * Translates the flavor's list of session-supporting entity types into the position saver's own
 * SessionSupportingType values and wraps them in its config.
 */
package com.ralleria.android.neutron.grownups.tv.di

import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig
import com.quadafen.android.player.playback.position.saver.config.PlayerPlaybackPositionSaverConfig
import com.quadafen.android.player.playback.position.saver.config.SessionSupportingType
import com.quadafen.playplex.domain.model.universalitem.EntityType

import dagger.Module
import dagger.Provides

@Module
class PlayerPlaybackPositionSaverModule {

    /**
     * The result keeps the input's order and length, and several unmatched entity types each
     * become Other, so Other can appear more than once.
     */
    @Provides
    fun providePlayerPlaybackPositionSaverConfig(
        playerFlavorConfig: PlayerFlavorConfig
    ): PlayerPlaybackPositionSaverConfig = PlayerPlaybackPositionSaverConfig(
        sessionSupportingTypes = playerFlavorConfig.sessionSupportingTypes.map { entityType ->
            when (entityType) {
                // Matched by equality, so only these three entity types get a specific session
                // type; every other value falls through to Other.
                EntityType.ShowVideo.Clip -> SessionSupportingType.Clip
                EntityType.Episode -> SessionSupportingType.Episode
                EntityType.Movie -> SessionSupportingType.Movie
                else -> SessionSupportingType.Other
            }
        }
    )
}
