package com.ralleria.android.neutron.modulesapi.player.configuration

/**
 * Adapts a video service URL to the stream-protection check the current configuration asks for.
 */
interface TopazDpCheckMapper {
    fun mappedTopazDpCheck(videoServiceUrl: String): String
}
