/*
 * Reports whether the UVP player should be used: it is on when either the app configuration or the
 * TV dev settings override enables it.
 */
package com.quadafen.playplex.video.config

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.tv.modulesapi.devsettings.TvDevSettings
import javax.inject.Inject

class UvpPlayerInfo @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val tvDevSettings: TvDevSettings
){

    /**
     * Both flags are re-read from the holder's current configuration on every access, so the
     * result is never cached.
     */
    val uvpPlayerEnabled
        get() = appConfigurationHolder.get().uvpPlayerEnabled || tvDevSettings.isCbsiPlayerEnabled
}
