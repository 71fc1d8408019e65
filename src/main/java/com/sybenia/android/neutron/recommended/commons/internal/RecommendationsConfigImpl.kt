package com.sybenia.android.neutron.recommended.commons.internal

import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.player.recommendations.RecommendationsConfig
import javax.inject.Inject

/**
 * The configuration's number of recommendations over the player's end: one is the single mode.
 */
class RecommendationsConfigImpl @Inject constructor(
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
) : RecommendationsConfig {
    override val isSingleMode: Boolean
        get() = appConfigurationHolder.get().videoOverlayRecNumber == SINGLE

    private companion object {
        const val SINGLE = "1"
    }
}
