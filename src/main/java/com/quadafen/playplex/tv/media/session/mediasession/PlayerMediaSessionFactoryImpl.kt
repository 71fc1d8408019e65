/*
 * Chooses between a working media session and the EMPTY placeholder, based on feature flags and
 * the device type. The working session gets a new PlayerMediaSessionCallback on every call; the
 * callback is not injected.
 */
package com.quadafen.playplex.tv.media.session.mediasession

import com.sybenia.shared.android.device.HardwareConfig
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig
import com.quadafen.playplex.tv.modulesapi.mediasession.MediaSessionPendingIntentProvider
import com.quadafen.playplex.tv.modulesapi.mediasession.PlayerMediaSession
import com.quadafen.playplex.tv.modulesapi.mediasession.PlayerMediaSessionFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class PlayerMediaSessionFactoryImpl @Inject constructor(
    private val hardwareConfig: HardwareConfig,
    private val pendingIntentProvider: MediaSessionPendingIntentProvider
) : PlayerMediaSessionFactory {

    override fun create(featuresConfig: TvFeaturesConfig): PlayerMediaSession {
        // && binds tighter than ||, so voice controls count only when isRunningOnFireTv is false.
        // For example, voice on with that flag true and the other two flags off gives EMPTY, while
        // castConnectEnabled alone gives a real session.
        return if (featuresConfig.voiceControlsEnabled && !hardwareConfig.isRunningOnFireTv ||
            featuresConfig.isAlexaAppOnlyFeaturesEnabled ||
            featuresConfig.castConnectEnabled
        ) {
            PlayerMediaSessionImpl(
                PlayerMediaSessionCallback(),
                pendingIntentProvider
            )
        } else {
            PlayerMediaSession.EMPTY
        }
    }
}
