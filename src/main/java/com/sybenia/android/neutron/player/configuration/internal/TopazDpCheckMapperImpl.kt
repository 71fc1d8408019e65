package com.sybenia.android.neutron.player.configuration.internal

import com.ralleria.android.neutron.modulesapi.player.configuration.TopazDpCheckMapper
import javax.inject.Inject

/**
 * The stream-protection check of a video service URL as the backend gives it: a release build
 * overrides no Topaz check, so the URL is played as it is.
 */
internal class TopazDpCheckMapperImpl @Inject constructor() : TopazDpCheckMapper {

    override fun mappedTopazDpCheck(videoServiceUrl: String): String = videoServiceUrl
}
