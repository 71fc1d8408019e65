package com.quadafen.playplex.tv.modulesapi.mediasession

import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig

/** Makes the media session the features call for, or PlayerMediaSession.EMPTY. */
interface PlayerMediaSessionFactory {
    fun create(featuresConfig: TvFeaturesConfig): PlayerMediaSession
}
