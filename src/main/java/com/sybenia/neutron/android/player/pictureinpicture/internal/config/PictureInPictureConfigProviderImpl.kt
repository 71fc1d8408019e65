package com.sybenia.neutron.android.player.pictureinpicture.internal.config

import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.playplex.tv.dev.settings.api.DebugTvDevSettings
import com.sybenia.neutron.android.player.pictureinpicture.api.PictureInPictureConfigProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * The flavor's picture-in-picture setting; debug builds read the developer settings' toggle,
 * whose default is that same flavor setting. Read on each access, so a toggle counts at once.
 */
internal class PictureInPictureConfigProviderImpl @Inject constructor(
    private val appLocalConfig: AppLocalConfig,
    private val flavorConfig: FlavorConfig,
    private val debugTvDevSettings: Provider<DebugTvDevSettings>
) : PictureInPictureConfigProvider {

    override val pictureInPictureEnabled: Boolean
        get() = if (appLocalConfig.isDebug) {
            debugTvDevSettings.get().pictureInPictureEnabled
        } else {
            flavorConfig.pictureInPictureConfig.pictureInPictureEnabled
        }
}
