/*
 * Turns the UV player flag on when the current video argument is a video item whose descriptor
 * equals a fixed string. Otherwise the incoming flag is kept, and every other config field is
 * copied through unchanged.
 */
package com.ralleria.android.neutron.player.mediator.wrapper.builder

import com.ralleria.android.neutron.modulesapi.player.initial.VideoActivityArgument
import com.ralleria.android.neutron.modulesapi.player.initial.VideoArgumentProvider
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerContextConfig
import com.quadafen.playplex.player.commons.context.ConfigMapper

import javax.inject.Inject

class ConfigMapperImpl @Inject constructor(
    private val videoArgumentProvider: VideoArgumentProvider
) : ConfigMapper {

    /**
     * Because || short-circuits, getUvpFlag runs only when the incoming flag is false, so an
     * already-true flag never touches the provider.
     */
    override fun map(playerConfig: PlayerContextConfig): PlayerContextConfig =
        playerConfig.copy(
            uvPlayerEnabled = playerConfig.uvPlayerEnabled || getUvpFlag()
        )

    private fun getUvpFlag(): Boolean {
        val videoArgument = videoArgumentProvider.getArgument()
            .blockingGet()
        return if (videoArgument is VideoActivityArgument.VideoItemArgument) {
            videoArgument.videoItem.videoDescriptor == "PlutoTvLive"
        } else {
            false
        }
    }
}
